package io.homeassistant.companion.android.widgets.entity;

/**
 * Interface through which the dependency graph injects the fields of an
 * EntityWidgetConfigureActivity.
 */
public interface EntityWidgetConfigureActivity_GeneratedInjector {
  void injectEntityWidgetConfigureActivity(
      EntityWidgetConfigureActivity entityWidgetConfigureActivity);
}
