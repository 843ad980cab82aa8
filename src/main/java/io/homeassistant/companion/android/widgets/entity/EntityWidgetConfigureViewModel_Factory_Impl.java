/*
 * Adapts EntityWidgetConfigureViewModel_Factory to the view model's own Factory interface, so code
 * that holds only that interface can still create view models with runtime arguments. create
 * forwards both arguments unchanged to the delegate's get. The two static methods each wrap a new
 * adapter in an InstanceFactory and differ only in whether they return the javax.inject or the
 * dagger.internal Provider type.
 */
package io.homeassistant.companion.android.widgets.entity;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EntityWidgetConfigureViewModel_Factory_Impl implements EntityWidgetConfigureViewModel.Factory {
  private final EntityWidgetConfigureViewModel_Factory delegateFactory;

  EntityWidgetConfigureViewModel_Factory_Impl(EntityWidgetConfigureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EntityWidgetConfigureViewModel create(int appWidgetId, String addToDashboardPath) {
    return delegateFactory.get(appWidgetId, addToDashboardPath);
  }

  /**
   * Each call builds a new adapter, and the returned provider gives back that same adapter on
   * every get.
   */
  public static Provider<EntityWidgetConfigureViewModel.Factory> create(
      EntityWidgetConfigureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EntityWidgetConfigureViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EntityWidgetConfigureViewModel.Factory> createFactoryProvider(
      EntityWidgetConfigureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EntityWidgetConfigureViewModel_Factory_Impl(delegateFactory));
  }
}
