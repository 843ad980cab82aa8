/*
 * Pairs the BindsModule entry's lazy class key, held as the view model's fully qualified name,
 * with a static field typed as the view model.
 */
package io.homeassistant.companion.android.widgets.assist;

public final class AssistShortcutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AssistShortcutViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.widgets.assist.AssistShortcutViewModel";
}
