/*
 * Declares the hook that injects dependencies into a HaCarAppService instance.
 */
package io.homeassistant.companion.android.vehicle;

public interface HaCarAppService_GeneratedInjector {
  void injectHaCarAppService(HaCarAppService haCarAppService);
}
