/*
 * Builds ManageAndroidAutoViewModel instances for Dagger from four providers held in fields.
 * create wraps the providers once. Each get call then asks every provider for a value and passes
 * them, in constructor order, to newInstance, which calls the view model constructor. Nothing is
 * cached here, so a new view model comes back on every call, and whether its dependencies are
 * shared depends on how each provider is scoped.
 */
package io.homeassistant.companion.android.settings.vehicle;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class ManageAndroidAutoViewModel_Factory implements Factory<ManageAndroidAutoViewModel> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Private, so instances are made only through create.
   */
  private ManageAndroidAutoViewModel_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider, Provider<Application> applicationProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.entitiesForDisplayManagerProvider = entitiesForDisplayManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManageAndroidAutoViewModel get() {
    // The argument order must match the view model constructor: server manager,
    // entities-for-display manager, prefs repository, application.
    return newInstance(serverManagerProvider.get(), entitiesForDisplayManagerProvider.get(), prefsRepositoryProvider.get(), applicationProvider.get());
  }

  public static ManageAndroidAutoViewModel_Factory create(
      Provider<ServerManager> serverManagerProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider, Provider<Application> applicationProvider) {
    return new ManageAndroidAutoViewModel_Factory(serverManagerProvider, entitiesForDisplayManagerProvider, prefsRepositoryProvider, applicationProvider);
  }

  /**
   * Static, so the view model can also be built directly from ready values without going through
   * any provider.
   */
  public static ManageAndroidAutoViewModel newInstance(ServerManager serverManager,
      EntitiesForDisplayManager entitiesForDisplayManager, PrefsRepository prefsRepository,
      Application application) {
    return new ManageAndroidAutoViewModel(serverManager, entitiesForDisplayManager, prefsRepository, application);
  }
}
