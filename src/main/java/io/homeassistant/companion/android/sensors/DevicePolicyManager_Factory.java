/*
 * Builds DevicePolicyManager objects for Dagger out of three providers: application context,
 * sensor repository and server manager. This is the DevicePolicyManager type of this package, not
 * any platform class of the same name. The private constructor leaves static create as the entry
 * point. get resolves each provider once per call and defers to newInstance.
 */
package io.homeassistant.companion.android.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.sensors.SensorRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DevicePolicyManager_Factory implements Factory<DevicePolicyManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  // Only keeps references to the providers, so no dependency is produced until get is called.
  private DevicePolicyManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public DevicePolicyManager get() {
    // Reads context, repository and server manager in that order, and returns a new
    // DevicePolicyManager on every invocation.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static DevicePolicyManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new DevicePolicyManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  // Static path for callers with ready values. It constructs the manager without validating its
  // inputs.
  public static DevicePolicyManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new DevicePolicyManager(applicationContext, sensorRepository, serverManager);
  }
}
