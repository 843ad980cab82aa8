/*
 * Builds AndroidOsSensorManager objects for Dagger from an application context, a sensor
 * repository and a server manager. The create method only stores the three providers, and nothing
 * is resolved at that point. Each get call reads every provider once and passes the values to
 * newInstance, which is the only place the constructor is called.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class AndroidOsSensorManager_Factory implements Factory<AndroidOsSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private AndroidOsSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public AndroidOsSensorManager get() {
    // Values are resolved in constructor order: context, then repository, then server manager.
    // Each call returns a new manager rather than a cached one.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static AndroidOsSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new AndroidOsSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * Static, so code that already holds the three values can build a manager without a factory
   * instance.
   */
  public static AndroidOsSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new AndroidOsSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
