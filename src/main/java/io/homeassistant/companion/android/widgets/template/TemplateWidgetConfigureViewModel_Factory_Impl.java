/*
 * Adapts the delegate factory to TemplateWidgetConfigureViewModel.Factory, so callers see only
 * create(appWidgetId) while the delegate holds the injected providers. Both static methods wrap
 * one adapter in an InstanceFactory.
 */
package io.homeassistant.companion.android.widgets.template;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TemplateWidgetConfigureViewModel_Factory_Impl implements TemplateWidgetConfigureViewModel.Factory {
  private final TemplateWidgetConfigureViewModel_Factory delegateFactory;

  TemplateWidgetConfigureViewModel_Factory_Impl(
      TemplateWidgetConfigureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TemplateWidgetConfigureViewModel create(int appWidgetId) {
    // Each call builds a new view model through the delegate.
    return delegateFactory.get(appWidgetId);
  }

  public static Provider<TemplateWidgetConfigureViewModel.Factory> create(
      TemplateWidgetConfigureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TemplateWidgetConfigureViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns Dagger's internal Provider type instead of javax.inject.Provider; otherwise it is the
   * same as create.
   */
  public static dagger.internal.Provider<TemplateWidgetConfigureViewModel.Factory> createFactoryProvider(
      TemplateWidgetConfigureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TemplateWidgetConfigureViewModel_Factory_Impl(delegateFactory));
  }
}
