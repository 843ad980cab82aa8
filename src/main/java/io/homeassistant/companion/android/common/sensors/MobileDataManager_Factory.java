/*
 * Produces MobileDataManager objects for Dagger from an application context, a sensor repository
 * and a server manager. The create method holds on to the providers. The get method reads each
 * provider once and calls newInstance, where the constructor runs.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class MobileDataManager_Factory implements Factory<MobileDataManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Only create calls this, keeping construction of the factory in one place.
   */
  private MobileDataManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public MobileDataManager get() {
    // Nothing is memoized. Each call resolves the providers anew and returns a new
    // MobileDataManager.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static MobileDataManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new MobileDataManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * Parameter order matches the constructor: context, repository, server manager.
   */
  public static MobileDataManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new MobileDataManager(applicationContext, sensorRepository, serverManager);
  }
}
