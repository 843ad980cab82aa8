/*
 * Builds ActivitySensorManager objects for Dagger from four dependency providers held in final
 * fields. The constructor is private, so the static create method is the only way to get a
 * factory. Once it exists, get pulls one value from each provider in a fixed order and passes them
 * to newInstance, which calls the ActivitySensorManager constructor. Each get call constructs a
 * fresh manager, whatever the providers themselves return.
 */
package io.homeassistant.companion.android.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.sensors.SensorRepository;
import io.homeassistant.companion.android.database.settings.SettingsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivitySensorManager_Factory implements Factory<ActivitySensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  // Only stores the providers and resolves none of them, so making a factory builds no context,
  // repository, server manager or DAO until get runs.
  private ActivitySensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider, Provider<SettingsDao> settingsDaoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public ActivitySensorManager get() {
    // Providers are queried left to right: context, sensor repository, server manager, then
    // settings DAO. The four are distinct types, so an argument placed out of order would fail to
    // compile rather than pass the wrong object.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get(), settingsDaoProvider.get());
  }

  public static ActivitySensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider, Provider<SettingsDao> settingsDaoProvider) {
    return new ActivitySensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider, settingsDaoProvider);
  }

  // Lets a caller that already holds all four dependencies skip the providers. No null check is
  // made here, so whatever is passed reaches the constructor unchanged.
  public static ActivitySensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager, SettingsDao settingsDao) {
    return new ActivitySensorManager(applicationContext, sensorRepository, serverManager, settingsDao);
  }
}
