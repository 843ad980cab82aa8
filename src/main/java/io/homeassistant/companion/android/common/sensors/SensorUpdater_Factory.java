/*
 * Assembles SensorUpdater objects from six dependencies: a Context, a ServerManager, a
 * SensorRepository, an AppVersion, a Set of SensorManager instances and a
 * SensorSettingsIntentProvider. create() binds one provider per dependency, and get() resolves all
 * six and forwards them to newInstance(). newInstance() calls the constructor with the same
 * argument order.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.util.AppVersion;

import java.util.Set;

public final class SensorUpdater_Factory implements Factory<SensorUpdater> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<AppVersion> appVersionProvider;

  /**
   * Yields a Set of SensorManager objects, which the updater receives as one collection rather
   * than one manager at a time.
   */
  private final Provider<Set<SensorManager>> managersProvider;

  private final Provider<SensorSettingsIntentProvider> sensorSettingsIntentProvider;

  private SensorUpdater_Factory(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<AppVersion> appVersionProvider, Provider<Set<SensorManager>> managersProvider,
      Provider<SensorSettingsIntentProvider> sensorSettingsIntentProvider) {
    this.contextProvider = contextProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.appVersionProvider = appVersionProvider;
    this.managersProvider = managersProvider;
    this.sensorSettingsIntentProvider = sensorSettingsIntentProvider;
  }

  @Override
  public SensorUpdater get() {
    // Resolves the six providers left to right on each call. An exception from any of them stops
    // construction. No SensorUpdater is stored, so repeated calls build separate updaters.
    return newInstance(contextProvider.get(), serverManagerProvider.get(), sensorRepositoryProvider.get(), appVersionProvider.get(), managersProvider.get(), sensorSettingsIntentProvider.get());
  }

  public static SensorUpdater_Factory create(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<AppVersion> appVersionProvider, Provider<Set<SensorManager>> managersProvider,
      Provider<SensorSettingsIntentProvider> sensorSettingsIntentProvider) {
    return new SensorUpdater_Factory(contextProvider, serverManagerProvider, sensorRepositoryProvider, appVersionProvider, managersProvider, sensorSettingsIntentProvider);
  }

  /**
   * Argument order must match the SensorUpdater constructor, and get() relies on this method as
   * its only construction path.
   */
  public static SensorUpdater newInstance(Context context, ServerManager serverManager,
      SensorRepository sensorRepository, AppVersion appVersion, Set<SensorManager> managers,
      SensorSettingsIntentProvider sensorSettingsIntentProvider) {
    return new SensorUpdater(context, serverManager, sensorRepository, appVersion, managers, sensorSettingsIntentProvider);
  }
}
