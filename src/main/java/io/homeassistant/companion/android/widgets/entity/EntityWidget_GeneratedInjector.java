package io.homeassistant.companion.android.widgets.entity;

/**
 * Interface through which the dependency graph injects the fields of an EntityWidget.
 */
public interface EntityWidget_GeneratedInjector {
  void injectEntityWidget(EntityWidget entityWidget);
}
