/*
 * Pairs the KeyModule entry's lazy class key, held as the view model's fully qualified name, with
 * a static field typed as the view model.
 */
package io.homeassistant.companion.android.widgets.entity;

public final class EntityWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EntityWidgetConfigureViewModel keepFieldType;

  public static String lazyClassKeyName = "io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureViewModel";
}
