/*
 * Fills the serverManager, prefsRepository and entitiesForDisplayManager fields of a
 * HaControlsProviderService. The three providers given to create are kept for the injector's whole
 * life. injectMembers pulls one value from each, in that order, and assigns it through the
 * matching static setter. Each setter writes the field directly, so it relies on the fields not
 * being private and living in this package. Each setter can also be used alone to set one field.
 */
package io.homeassistant.companion.android.controls;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class HaControlsProviderService_MembersInjector implements MembersInjector<HaControlsProviderService> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider;

  private HaControlsProviderService_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.entitiesForDisplayManagerProvider = entitiesForDisplayManagerProvider;
  }

  @Override
  public void injectMembers(HaControlsProviderService instance) {
    // The fields are filled one after another, so if a provider throws, the fields set before it
    // keep their new values and the later ones are left as they were.
    injectServerManager(instance, serverManagerProvider.get());
    injectPrefsRepository(instance, prefsRepositoryProvider.get());
    injectEntitiesForDisplayManager(instance, entitiesForDisplayManagerProvider.get());
  }

  public static MembersInjector<HaControlsProviderService> create(
      Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider) {
    // Declared to return the MembersInjector interface, so callers depend only on injectMembers.
    return new HaControlsProviderService_MembersInjector(serverManagerProvider, prefsRepositoryProvider, entitiesForDisplayManagerProvider);
  }

  public static void injectServerManager(HaControlsProviderService instance,
      ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectPrefsRepository(HaControlsProviderService instance,
      PrefsRepository prefsRepository) {
    instance.prefsRepository = prefsRepository;
  }

  public static void injectEntitiesForDisplayManager(HaControlsProviderService instance,
      EntitiesForDisplayManager entitiesForDisplayManager) {
    // No null check is done, so whatever is passed, including null, is stored as is.
    instance.entitiesForDisplayManager = entitiesForDisplayManager;
  }
}
