package io.homeassistant.companion.android.widgets.button;

/**
 * Interface through which the dependency graph injects the fields of a
 * ButtonWidgetConfigureActivity.
 */
public interface ButtonWidgetConfigureActivity_GeneratedInjector {
  void injectButtonWidgetConfigureActivity(
      ButtonWidgetConfigureActivity buttonWidgetConfigureActivity);
}
