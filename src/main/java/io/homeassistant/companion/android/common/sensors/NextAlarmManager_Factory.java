/*
 * Supplies NextAlarmManager objects to Dagger from an application context, a sensor repository and
 * a server manager. The create method stores the providers. The get method resolves them in
 * constructor order and passes them to newInstance for construction.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class NextAlarmManager_Factory implements Factory<NextAlarmManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Private, so factories are obtained only through create.
   */
  private NextAlarmManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public NextAlarmManager get() {
    // A new NextAlarmManager is built on every call. No instance is retained by the factory.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static NextAlarmManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new NextAlarmManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * The argument order must stay aligned with the NextAlarmManager constructor.
   */
  public static NextAlarmManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new NextAlarmManager(applicationContext, sensorRepository, serverManager);
  }
}
