/*
 * Holds NotificationViewModel's fully qualified class name as the lazy key for KeyModule's map
 * entry.
 */
package io.homeassistant.companion.android.settings.notification;

public final class NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NotificationViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.settings.notification.NotificationViewModel";
}
