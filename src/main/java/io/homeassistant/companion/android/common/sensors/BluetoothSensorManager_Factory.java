/*
 * Produces BluetoothSensorManager objects for Dagger. Unlike the other inputs, the SensorUpdater
 * is wrapped in a Lazy. The context, repository and server manager are resolved in get, while the
 * updater is not created until the manager first asks the Lazy for it. The create method stores
 * the four providers, and newInstance is the single constructor call.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class BluetoothSensorManager_Factory implements Factory<BluetoothSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Held as a provider and never called directly. get wraps it instead of reading it.
   */
  private final Provider<SensorUpdater> sensorUpdaterProvider;

  private BluetoothSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<SensorUpdater> sensorUpdaterProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.sensorUpdaterProvider = sensorUpdaterProvider;
  }

  @Override
  public BluetoothSensorManager get() {
    // DoubleCheck.lazy returns a Lazy that calls the updater provider on its first get and returns
    // that same value afterward. The updater therefore does not exist when the manager is
    // constructed. Each manager built here gets its own Lazy.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get(), DoubleCheck.lazy(sensorUpdaterProvider));
  }

  public static BluetoothSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider, Provider<SensorUpdater> sensorUpdaterProvider) {
    return new BluetoothSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider, sensorUpdaterProvider);
  }

  /**
   * The fourth parameter is a Lazy rather than a SensorUpdater, so a caller can delay or skip
   * creating the updater.
   */
  public static BluetoothSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager, Lazy<SensorUpdater> sensorUpdater) {
    return new BluetoothSensorManager(applicationContext, sensorRepository, serverManager, sensorUpdater);
  }
}
