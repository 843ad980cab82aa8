/*
 * Holds the class name that serves as the lazy map key for the KeyModule binding, matching the
 * BindsModule string.
 */
package io.homeassistant.companion.android.widgets.template;

public final class TemplateWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureViewModel";

  static TemplateWidgetConfigureViewModel keepFieldType;
}
