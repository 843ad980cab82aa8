/*
 * Creates NfcSensorManager instances for Dagger from an application context, a sensor repository
 * and a server manager. The providers are captured by create and are resolved only in get. The get
 * method then forwards the values to newInstance, which calls the constructor.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class NfcSensorManager_Factory implements Factory<NfcSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Final fields fix the providers for this factory's lifetime, and none is called here.
   */
  private NfcSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public NfcSensorManager get() {
    // Each get resolves all three providers and returns a separate NfcSensorManager.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static NfcSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new NfcSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * Static constructor wrapper, usable without a factory when the dependencies are already
   * resolved.
   */
  public static NfcSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new NfcSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
