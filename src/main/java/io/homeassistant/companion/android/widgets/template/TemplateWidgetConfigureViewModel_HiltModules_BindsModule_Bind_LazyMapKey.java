/*
 * Holds the fully qualified class name that serves as the lazy map key for the BindsModule
 * binding.
 */
package io.homeassistant.companion.android.widgets.template;

public final class TemplateWidgetConfigureViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureViewModel";

  static TemplateWidgetConfigureViewModel keepFieldType;
}
