/*
 * Declares the method the component calls to fill in TemplateWidgetConfigureActivity's
 * dependencies.
 */
package io.homeassistant.companion.android.widgets.template;

public interface TemplateWidgetConfigureActivity_GeneratedInjector {
  void injectTemplateWidgetConfigureActivity(
      TemplateWidgetConfigureActivity templateWidgetConfigureActivity);
}
