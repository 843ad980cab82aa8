/*
 * Member injector that sets the sensorRepository field on a HighAccuracyLocationReceiver that
 * already exists, rather than constructing the receiver. injectMembers takes the repository from
 * the stored provider and delegates to the static setter.
 */
package io.homeassistant.companion.android.location;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.sensors.SensorRepository;

public final class HighAccuracyLocationReceiver_MembersInjector implements MembersInjector<HighAccuracyLocationReceiver> {
  private final Provider<SensorRepository> sensorRepositoryProvider;

  private HighAccuracyLocationReceiver_MembersInjector(
      Provider<SensorRepository> sensorRepositoryProvider) {
    this.sensorRepositoryProvider = sensorRepositoryProvider;
  }

  @Override
  public void injectMembers(HighAccuracyLocationReceiver instance) {
    // The provider is asked on each call, so injecting two receivers asks it twice.
    injectSensorRepository(instance, sensorRepositoryProvider.get());
  }

  public static MembersInjector<HighAccuracyLocationReceiver> create(
      Provider<SensorRepository> sensorRepositoryProvider) {
    return new HighAccuracyLocationReceiver_MembersInjector(sensorRepositoryProvider);
  }

  /**
   * Writes the field directly, so the field must be visible from this package. Callers that
   * already hold a repository can use the static form alone.
   */
  public static void injectSensorRepository(HighAccuracyLocationReceiver instance,
      SensorRepository sensorRepository) {
    instance.sensorRepository = sensorRepository;
  }
}
