/*
 * Declares one callback that injects dependencies into a FirebaseCloudMessagingService instance.
 */
package io.homeassistant.companion.android.notifications;

public interface FirebaseCloudMessagingService_GeneratedInjector {
  void injectFirebaseCloudMessagingService(
      FirebaseCloudMessagingService firebaseCloudMessagingService);
}
