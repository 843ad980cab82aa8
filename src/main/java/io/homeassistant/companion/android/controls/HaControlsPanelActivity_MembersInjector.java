/*
 * Fills the serverManager and prefsRepository fields of a HaControlsPanelActivity. injectMembers
 * reads one value from each stored provider and writes it through the static setters, which assign
 * the fields directly, so those fields must stay reachable from this package. The static setters
 * can also be called on their own to set a single field.
 */
package io.homeassistant.companion.android.controls;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class HaControlsPanelActivity_MembersInjector implements MembersInjector<HaControlsPanelActivity> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private HaControlsPanelActivity_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public void injectMembers(HaControlsPanelActivity instance) {
    // The server manager is set before the prefs repository, and each call fetches fresh values,
    // so injecting the same activity twice replaces both fields.
    injectServerManager(instance, serverManagerProvider.get());
    injectPrefsRepository(instance, prefsRepositoryProvider.get());
  }

  public static MembersInjector<HaControlsPanelActivity> create(
      Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new HaControlsPanelActivity_MembersInjector(serverManagerProvider, prefsRepositoryProvider);
  }

  public static void injectServerManager(HaControlsPanelActivity instance,
      ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectPrefsRepository(HaControlsPanelActivity instance,
      PrefsRepository prefsRepository) {
    instance.prefsRepository = prefsRepository;
  }
}
