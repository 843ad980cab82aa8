package io.homeassistant.companion.android.widgets.button;

/**
 * Interface through which the dependency graph injects the fields of a ButtonWidget.
 */
public interface ButtonWidget_GeneratedInjector {
  void injectButtonWidget(ButtonWidget buttonWidget);
}
