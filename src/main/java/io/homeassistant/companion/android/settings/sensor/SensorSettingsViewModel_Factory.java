/*
 * Builds SensorSettingsViewModel instances from three dependency providers. create stores the
 * providers. Each get() call reads every provider once and passes the values to the static
 * newInstance, which calls the constructor.
 */
package io.homeassistant.companion.android.settings.sensor;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.sensors.SensorManager;
import io.homeassistant.companion.android.common.sensors.SensorRepository;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SensorSettingsViewModel_Factory implements Factory<SensorSettingsViewModel> {
  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<Set<SensorManager>> managersProvider;

  private final Provider<Application> applicationProvider;

  // Private, so instances come only through create. The providers are stored without null checks.
  private SensorSettingsViewModel_Factory(Provider<SensorRepository> sensorRepositoryProvider,
      Provider<Set<SensorManager>> managersProvider, Provider<Application> applicationProvider) {
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.managersProvider = managersProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SensorSettingsViewModel get() {
    // Reads providers in constructor order: repository, manager set, then application. That order
    // must match newInstance's parameters.
    return newInstance(sensorRepositoryProvider.get(), managersProvider.get(), applicationProvider.get());
  }

  public static SensorSettingsViewModel_Factory create(
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<Set<SensorManager>> managersProvider, Provider<Application> applicationProvider) {
    return new SensorSettingsViewModel_Factory(sensorRepositoryProvider, managersProvider, applicationProvider);
  }

  // Builds the view model from values the caller already holds, and skips the providers entirely.
  public static SensorSettingsViewModel newInstance(SensorRepository sensorRepository,
      Set<SensorManager> managers, Application application) {
    return new SensorSettingsViewModel(sensorRepository, managers, application);
  }
}
