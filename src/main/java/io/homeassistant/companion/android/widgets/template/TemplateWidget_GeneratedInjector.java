/*
 * Declares the method the component calls to fill in TemplateWidget's dependencies.
 */
package io.homeassistant.companion.android.widgets.template;

public interface TemplateWidget_GeneratedInjector {
  void injectTemplateWidget(TemplateWidget templateWidget);
}
