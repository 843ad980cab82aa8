/*
 * Fills the four dependency fields of a HaCarAppService: the server manager, the preferences
 * repository, the entities-for-display manager and the connection availability monitor. create
 * stores one provider per field. injectMembers pulls a value from each provider and assigns it
 * through the matching static inject method. The static methods write the fields directly, so
 * those fields cannot be private and must be reachable from this package. Each static method can
 * also be called on its own to set a single field.
 */
package io.homeassistant.companion.android.vehicle;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ConnectionAvailabilityMonitor;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class HaCarAppService_MembersInjector implements MembersInjector<HaCarAppService> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider;

  /**
   * Read once per injectMembers call, like the other three providers.
   */
  private final Provider<ConnectionAvailabilityMonitor> connectionAvailabilityMonitorProvider;

  private HaCarAppService_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider,
      Provider<ConnectionAvailabilityMonitor> connectionAvailabilityMonitorProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.entitiesForDisplayManagerProvider = entitiesForDisplayManagerProvider;
    this.connectionAvailabilityMonitorProvider = connectionAvailabilityMonitorProvider;
  }

  @Override
  public void injectMembers(HaCarAppService instance) {
    injectServerManager(instance, serverManagerProvider.get());
    injectPrefsRepository(instance, prefsRepositoryProvider.get());
    injectEntitiesForDisplayManager(instance, entitiesForDisplayManagerProvider.get());
    injectConnectionAvailabilityMonitor(instance, connectionAvailabilityMonitorProvider.get());
  }

  /**
   * Providers are stored, not called, so no dependency is built until injectMembers runs.
   */
  public static MembersInjector<HaCarAppService> create(
      Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider,
      Provider<ConnectionAvailabilityMonitor> connectionAvailabilityMonitorProvider) {
    return new HaCarAppService_MembersInjector(serverManagerProvider, prefsRepositoryProvider, entitiesForDisplayManagerProvider, connectionAvailabilityMonitorProvider);
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectServerManager(HaCarAppService instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectPrefsRepository(HaCarAppService instance,
      PrefsRepository prefsRepository) {
    instance.prefsRepository = prefsRepository;
  }

  public static void injectEntitiesForDisplayManager(HaCarAppService instance,
      EntitiesForDisplayManager entitiesForDisplayManager) {
    instance.entitiesForDisplayManager = entitiesForDisplayManager;
  }

  public static void injectConnectionAvailabilityMonitor(HaCarAppService instance,
      ConnectionAvailabilityMonitor connectionAvailabilityMonitor) {
    instance.connectionAvailabilityMonitor = connectionAvailabilityMonitor;
  }
}
