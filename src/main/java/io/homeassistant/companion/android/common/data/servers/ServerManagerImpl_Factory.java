/*
 * Supplies ServerManagerImpl to Dagger by combining repository factories, DAOs, preferences,
 * sensor and local-storage dependencies, all held as providers. Nothing is resolved at
 * construction; get() resolves every provider and passes the values, in constructor order, to
 * newInstance. Among them is the ServerConnectionStateProviderFactory, through which the manager
 * can later build a connection-state provider for any server id. Per-server objects are therefore
 * made on demand rather than here.
 */
package io.homeassistant.companion.android.common.data.servers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.LocalStorage;
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepositoryFactory;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepositoryFactory;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepositoryFactory;
import io.homeassistant.companion.android.common.sensors.SensorRepository;
import io.homeassistant.companion.android.database.mediacontrol.MediaControlsDao;
import io.homeassistant.companion.android.database.server.ServerDao;
import io.homeassistant.companion.android.database.settings.SettingsDao;

public final class ServerManagerImpl_Factory implements Factory<ServerManagerImpl> {
  private final Provider<AuthenticationRepositoryFactory> authenticationRepositoryFactoryProvider;

  private final Provider<IntegrationRepositoryFactory> integrationRepositoryFactoryProvider;

  private final Provider<WebSocketRepositoryFactory> webSocketRepositoryFactoryProvider;

  /**
   * Holds the provider of the assisted factory, not of a state provider. A server id is required
   * before any ServerConnectionStateProviderImpl can exist, so the manager receives a factory and
   * calls create(serverId) itself.
   */
  private final Provider<ServerConnectionStateProviderFactory> serverConnectionStateProviderFactoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<ServerDao> serverDaoProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<MediaControlsDao> mediaControlsDaoProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Only stores the ten providers, so building this factory triggers no dependency lookups; those
   * happen each time get() runs.
   */
  private ServerManagerImpl_Factory(
      Provider<AuthenticationRepositoryFactory> authenticationRepositoryFactoryProvider,
      Provider<IntegrationRepositoryFactory> integrationRepositoryFactoryProvider,
      Provider<WebSocketRepositoryFactory> webSocketRepositoryFactoryProvider,
      Provider<ServerConnectionStateProviderFactory> serverConnectionStateProviderFactoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider, Provider<ServerDao> serverDaoProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<MediaControlsDao> mediaControlsDaoProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.authenticationRepositoryFactoryProvider = authenticationRepositoryFactoryProvider;
    this.integrationRepositoryFactoryProvider = integrationRepositoryFactoryProvider;
    this.webSocketRepositoryFactoryProvider = webSocketRepositoryFactoryProvider;
    this.serverConnectionStateProviderFactoryProvider = serverConnectionStateProviderFactoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.serverDaoProvider = serverDaoProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.mediaControlsDaoProvider = mediaControlsDaoProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ServerManagerImpl get() {
    // Resolves the providers left to right in the same order as the constructor parameters.
    // Because no value is cached here, a second get() resolves all ten again and builds a separate
    // ServerManagerImpl, so having a single shared manager depends on the scope applied around
    // this factory.
    return newInstance(authenticationRepositoryFactoryProvider.get(), integrationRepositoryFactoryProvider.get(), webSocketRepositoryFactoryProvider.get(), serverConnectionStateProviderFactoryProvider.get(), prefsRepositoryProvider.get(), serverDaoProvider.get(), sensorRepositoryProvider.get(), settingsDaoProvider.get(), mediaControlsDaoProvider.get(), localStorageProvider.get());
  }

  /**
   * The parameter order here, in the constructor and in newInstance must match. Since all ten
   * types differ, a mismatch fails to compile rather than wiring the wrong object.
   */
  public static ServerManagerImpl_Factory create(
      Provider<AuthenticationRepositoryFactory> authenticationRepositoryFactoryProvider,
      Provider<IntegrationRepositoryFactory> integrationRepositoryFactoryProvider,
      Provider<WebSocketRepositoryFactory> webSocketRepositoryFactoryProvider,
      Provider<ServerConnectionStateProviderFactory> serverConnectionStateProviderFactoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider, Provider<ServerDao> serverDaoProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<MediaControlsDao> mediaControlsDaoProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new ServerManagerImpl_Factory(authenticationRepositoryFactoryProvider, integrationRepositoryFactoryProvider, webSocketRepositoryFactoryProvider, serverConnectionStateProviderFactoryProvider, prefsRepositoryProvider, serverDaoProvider, sensorRepositoryProvider, settingsDaoProvider, mediaControlsDaoProvider, localStorageProvider);
  }

  /**
   * Lets callers that already hold the ten values build a ServerManagerImpl directly, without
   * providers. It adds no checks of its own and forwards the arguments unchanged to the
   * constructor.
   */
  public static ServerManagerImpl newInstance(
      AuthenticationRepositoryFactory authenticationRepositoryFactory,
      IntegrationRepositoryFactory integrationRepositoryFactory,
      WebSocketRepositoryFactory webSocketRepositoryFactory,
      ServerConnectionStateProviderFactory serverConnectionStateProviderFactory,
      PrefsRepository prefsRepository, ServerDao serverDao, SensorRepository sensorRepository,
      SettingsDao settingsDao, MediaControlsDao mediaControlsDao, LocalStorage localStorage) {
    return new ServerManagerImpl(authenticationRepositoryFactory, integrationRepositoryFactory, webSocketRepositoryFactory, serverConnectionStateProviderFactory, prefsRepository, serverDao, sensorRepository, settingsDao, mediaControlsDao, localStorage);
  }
}
