/*
 * Builds SensorDetailViewModel instances from seven dependency providers. create stores the
 * providers once. Each get() call then pulls one value from every provider in constructor order
 * and passes them to newInstance, which calls the constructor directly. newInstance is static, so
 * code that already holds ready values can build the view model without any providers.
 */
package io.homeassistant.companion.android.settings.sensor;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.sensors.SensorManager;
import io.homeassistant.companion.android.common.sensors.SensorRepository;
import io.homeassistant.companion.android.database.settings.SettingsDao;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SensorDetailViewModel_Factory implements Factory<SensorDetailViewModel> {
  // Supplies the SavedStateHandle. It is read on every get(), so each view model receives whatever
  // this provider yields at that call.
  private final Provider<SavedStateHandle> stateProvider;

  // Yields the whole set of SensorManager instances as one value, not one manager per call.
  private final Provider<Set<SensorManager>> managersProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  // Private, so instances come only through create. The seven providers are stored as given, with
  // no null checks.
  private SensorDetailViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<Set<SensorManager>> managersProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.stateProvider = stateProvider;
    this.managersProvider = managersProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SensorDetailViewModel get() {
    // Providers are queried left to right in constructor order, so any side effect of one
    // provider's get() happens before the next one runs.
    return newInstance(stateProvider.get(), managersProvider.get(), serverManagerProvider.get(), sensorRepositoryProvider.get(), settingsDaoProvider.get(), prefsRepositoryProvider.get(), applicationProvider.get());
  }

  public static SensorDetailViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<Set<SensorManager>> managersProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SensorDetailViewModel_Factory(stateProvider, managersProvider, serverManagerProvider, sensorRepositoryProvider, settingsDaoProvider, prefsRepositoryProvider, applicationProvider);
  }

  // Constructs the view model directly from ready values. get() funnels through here, so both
  // paths share a single construction point.
  public static SensorDetailViewModel newInstance(SavedStateHandle state,
      Set<SensorManager> managers, ServerManager serverManager,
      SensorRepository sensorRepository, SettingsDao settingsDao,
      PrefsRepository prefsRepository, Application application) {
    return new SensorDetailViewModel(state, managers, serverManager, sensorRepository, settingsDao, prefsRepository, application);
  }
}
