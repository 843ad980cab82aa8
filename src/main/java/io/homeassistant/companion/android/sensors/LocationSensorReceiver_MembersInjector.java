/*
 * Sets the locationSensorManager field on a LocationSensorReceiver that has already been created.
 * create wraps a provider in a new injector. injectMembers then fetches a manager from that
 * provider on every call and assigns it through the static injectLocationSensorManager, which can
 * also be called directly with a manager already in hand.
 */
package io.homeassistant.companion.android.sensors;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationSensorReceiver_MembersInjector implements MembersInjector<LocationSensorReceiver> {
  private final Provider<LocationSensorManager> locationSensorManagerProvider;

  private LocationSensorReceiver_MembersInjector(
      Provider<LocationSensorManager> locationSensorManagerProvider) {
    this.locationSensorManagerProvider = locationSensorManagerProvider;
  }

  @Override
  public void injectMembers(LocationSensorReceiver instance) {
    // A fresh provider lookup happens on each call, so re-injecting a receiver replaces its field
    // with the provider's latest result.
    injectLocationSensorManager(instance, locationSensorManagerProvider.get());
  }

  public static MembersInjector<LocationSensorReceiver> create(
      Provider<LocationSensorManager> locationSensorManagerProvider) {
    return new LocationSensorReceiver_MembersInjector(locationSensorManagerProvider);
  }

  public static void injectLocationSensorManager(LocationSensorReceiver instance,
      LocationSensorManager locationSensorManager) {
    // Writes the field directly, which requires locationSensorManager on the receiver to remain
    // non-private and reachable from this package.
    instance.locationSensorManager = locationSensorManager;
  }
}
