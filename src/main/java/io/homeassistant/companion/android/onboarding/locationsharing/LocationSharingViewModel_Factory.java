/*
 * Creates LocationSharingViewModel instances for Dagger from two stored providers, one for the
 * SavedStateHandle and one for the SensorRepository. The get method resolves both providers on
 * every call and hands the results to newInstance, which calls the constructor. The create method
 * only stores the providers and resolves nothing yet.
 */
package io.homeassistant.companion.android.onboarding.locationsharing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.sensors.SensorRepository;

public final class LocationSharingViewModel_Factory implements Factory<LocationSharingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private LocationSharingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SensorRepository> sensorRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
  }

  @Override
  public LocationSharingViewModel get() {
    // Java evaluates arguments left to right, so the SavedStateHandle provider is queried before
    // the sensor repository provider.
    return newInstance(savedStateHandleProvider.get(), sensorRepositoryProvider.get());
  }

  public static LocationSharingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SensorRepository> sensorRepositoryProvider) {
    return new LocationSharingViewModel_Factory(savedStateHandleProvider, sensorRepositoryProvider);
  }

  /**
   * Static, so code that already holds both objects can build the view model without any provider.
   */
  public static LocationSharingViewModel newInstance(SavedStateHandle savedStateHandle,
      SensorRepository sensorRepository) {
    return new LocationSharingViewModel(savedStateHandle, sensorRepository);
  }
}
