/*
 * Creates DynamicColorSensorManager objects for Dagger from four providers, one of which supplies
 * a Boolean flag named isAutomotive. create builds the factory, because its constructor is
 * private. get reads every provider once per call and passes the values, with the flag unboxed to
 * a primitive, to newInstance, which calls the manager constructor.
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
public final class DynamicColorSensorManager_Factory implements Factory<DynamicColorSensorManager> {
  private final Provider<Context> applicationContextProvider;

  // Boxed flag provider. Its value is later converted to a primitive boolean, so it must never
  // yield null.
  private final Provider<Boolean> isAutomotiveProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private DynamicColorSensorManager_Factory(Provider<Context> applicationContextProvider,
      Provider<Boolean> isAutomotiveProvider, Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.isAutomotiveProvider = isAutomotiveProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public DynamicColorSensorManager get() {
    // The flag sits second, between the context and the repository, to match the constructor. If
    // isAutomotiveProvider returned null, unboxing it for the boolean parameter would throw a
    // NullPointerException before the manager is built.
    return newInstance(applicationContextProvider.get(), isAutomotiveProvider.get(), sensorRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static DynamicColorSensorManager_Factory create(
      Provider<Context> applicationContextProvider, Provider<Boolean> isAutomotiveProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new DynamicColorSensorManager_Factory(applicationContextProvider, isAutomotiveProvider, sensorRepositoryProvider, serverManagerProvider);
  }

  // Takes a primitive boolean, so a direct caller cannot pass null for the flag. Any unboxing
  // happens at the call site instead.
  public static DynamicColorSensorManager newInstance(Context applicationContext,
      boolean isAutomotive, SensorRepository sensorRepository, ServerManager serverManager) {
    return new DynamicColorSensorManager(applicationContext, isAutomotive, sensorRepository, serverManager);
  }
}
