/*
 * Adapts the view model factory interface for assisted injection. The caller's webhook ID goes
 * through create(int) to the wrapped LocationForSecureConnectionViewModel_Factory, which adds the
 * server manager itself. The two static methods differ only in the provider type they return. Each
 * wraps one new instance in an InstanceFactory, which hands back that same object on every get.
 */
package io.homeassistant.companion.android.onboarding.locationforsecureconnection;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationForSecureConnectionViewModelFactory_Impl implements LocationForSecureConnectionViewModelFactory {
  private final LocationForSecureConnectionViewModel_Factory delegateFactory;

  LocationForSecureConnectionViewModelFactory_Impl(
      LocationForSecureConnectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationForSecureConnectionViewModel create(int webhookID) {
    // Every call builds a new view model, and only the wrapping factory object is shared between
    // calls.
    return delegateFactory.get(webhookID);
  }

  public static Provider<LocationForSecureConnectionViewModelFactory> create(
      LocationForSecureConnectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationForSecureConnectionViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LocationForSecureConnectionViewModelFactory> createFactoryProvider(
      LocationForSecureConnectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationForSecureConnectionViewModelFactory_Impl(delegateFactory));
  }
}
