/*
 * Pairs a string naming ConversationViewModel's fully qualified class with a static field of that
 * type.
 */
package io.homeassistant.companion.android.conversation;

public final class ConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static ConversationViewModel keepFieldType;

  /**
   * The literal stops matching if ConversationViewModel is renamed or moved to another package.
   */
  public static String lazyClassKeyName = "io.homeassistant.companion.android.conversation.ConversationViewModel";
}
