package io.homeassistant.companion.android.widgets.assist;

/**
 * Pairs the KeyModule entry's lazy class key, held as the view model's fully qualified name, with
 * a static field typed as the view model.
 */
public final class AssistShortcutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AssistShortcutViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.widgets.assist.AssistShortcutViewModel";
}
