/*
 * Supplies ManageControlsViewModel to Dagger from four dependencies: a ServerManager, a
 * PrefsRepository, an EntitiesForDisplayManager and the Application. create stores one provider
 * per dependency. get resolves all four on every call and passes them to newInstance, the only
 * place the constructor runs. Each request therefore yields a fresh view model, while sharing of
 * the dependencies depends on the providers themselves.
 */
package io.homeassistant.companion.android.settings.controls;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class ManageControlsViewModel_Factory implements Factory<ManageControlsViewModel> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider;

  private final Provider<Application> applicationProvider;

  private ManageControlsViewModel_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider,
      Provider<Application> applicationProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.entitiesForDisplayManagerProvider = entitiesForDisplayManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManageControlsViewModel get() {
    // Providers are read in the constructor's parameter order; if that order changes, this call
    // and newInstance must change with it.
    return newInstance(serverManagerProvider.get(), prefsRepositoryProvider.get(), entitiesForDisplayManagerProvider.get(), applicationProvider.get());
  }

  public static ManageControlsViewModel_Factory create(
      Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider,
      Provider<Application> applicationProvider) {
    return new ManageControlsViewModel_Factory(serverManagerProvider, prefsRepositoryProvider, entitiesForDisplayManagerProvider, applicationProvider);
  }

  /**
   * newInstance builds the view model with no provider lookups, so callers that already hold the
   * four values can use it directly.
   */
  public static ManageControlsViewModel newInstance(ServerManager serverManager,
      PrefsRepository prefsRepository, EntitiesForDisplayManager entitiesForDisplayManager,
      Application application) {
    return new ManageControlsViewModel(serverManager, prefsRepository, entitiesForDisplayManager, application);
  }
}
