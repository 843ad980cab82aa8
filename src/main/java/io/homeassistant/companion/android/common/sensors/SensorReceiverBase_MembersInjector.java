/*
 * Fills in the dependencies of an existing SensorReceiverBase object rather than constructing one.
 * create() captures providers for a ServerManager, a SensorRepository, a LastUpdateManager, a
 * SettingsDao and a SensorUpdater. injectMembers() then reads each provider once and writes the
 * value into the matching field of the given receiver through the static inject methods. Those
 * methods assign the fields directly, so the fields must stay visible within this package.
 */
package io.homeassistant.companion.android.common.sensors;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.settings.SettingsDao;

public final class SensorReceiverBase_MembersInjector implements MembersInjector<SensorReceiverBase> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<LastUpdateManager> lastUpdateManagerProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<SensorUpdater> sensorUpdaterProvider;

  private SensorReceiverBase_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<LastUpdateManager> lastUpdateManagerProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<SensorUpdater> sensorUpdaterProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.lastUpdateManagerProvider = lastUpdateManagerProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.sensorUpdaterProvider = sensorUpdaterProvider;
  }

  /**
   * Returns the MembersInjector interface type. The constructor is private, so this is the only
   * way to build one.
   */
  public static MembersInjector<SensorReceiverBase> create(
      Provider<ServerManager> serverManagerProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<LastUpdateManager> lastUpdateManagerProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<SensorUpdater> sensorUpdaterProvider) {
    return new SensorReceiverBase_MembersInjector(serverManagerProvider, sensorRepositoryProvider, lastUpdateManagerProvider, settingsDaoProvider, sensorUpdaterProvider);
  }

  @Override
  public void injectMembers(SensorReceiverBase instance) {
    injectServerManager(instance, serverManagerProvider.get());
    injectSensorRepository(instance, sensorRepositoryProvider.get());
    injectLastUpdateManager(instance, lastUpdateManagerProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
    injectSensorUpdater(instance, sensorUpdaterProvider.get());
  }

  /**
   * Each static setter stores the value as given, including null, and can be called on its own to
   * set a single field.
   */
  public static void injectServerManager(SensorReceiverBase instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectSensorRepository(SensorReceiverBase instance,
      SensorRepository sensorRepository) {
    instance.sensorRepository = sensorRepository;
  }

  public static void injectLastUpdateManager(SensorReceiverBase instance,
      LastUpdateManager lastUpdateManager) {
    instance.lastUpdateManager = lastUpdateManager;
  }

  public static void injectSettingsDao(SensorReceiverBase instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  public static void injectSensorUpdater(SensorReceiverBase instance, SensorUpdater sensorUpdater) {
    instance.sensorUpdater = sensorUpdater;
  }
}
