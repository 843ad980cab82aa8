/*
 * Supplies AudioSensorManager instances to Dagger, each built from an application context, a
 * sensor repository and a server manager. The create method stores the providers in final fields.
 * When get is called it resolves them and hands them to newInstance, which does the construction.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class AudioSensorManager_Factory implements Factory<AudioSensorManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Private, so a factory can only be obtained through create.
   */
  private AudioSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public AudioSensorManager get() {
    // Nothing is cached here. Every get resolves all three providers and constructs a separate
    // manager.
    return newInstance(applicationContextProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static AudioSensorManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new AudioSensorManager_Factory(applicationContextProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  /**
   * The argument order must match the AudioSensorManager constructor: context, repository, then
   * server manager.
   */
  public static AudioSensorManager newInstance(Context applicationContext,
      SensorRepository sensorRepository, ServerManager serverManager) {
    return new AudioSensorManager(applicationContext, sensorRepository, serverManager);
  }
}
