/*
 * Builds ManageTilesViewModel instances for Dagger. The create method captures four Providers, one
 * of them for a SavedStateHandle. Each get resolves all four and passes them to newInstance, which
 * calls the view model constructor.
 */
package io.homeassistant.companion.android.settings.qs;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.qs.TileDao;

public final class ManageTilesViewModel_Factory implements Factory<ManageTilesViewModel> {
  /**
   * The SavedStateHandle comes from a Provider like the other dependencies, so each view model
   * gets whatever handle the binding supplies when it is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider;

  private final Provider<TileDao> tileDaoProvider;

  /**
   * The constructor is private, so instances are built only through create.
   */
  private ManageTilesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider,
      Provider<TileDao> tileDaoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.entitiesForDisplayManagerProvider = entitiesForDisplayManagerProvider;
    this.tileDaoProvider = tileDaoProvider;
  }

  @Override
  public ManageTilesViewModel get() {
    // The argument order must match the constructor: saved state, server manager,
    // entities-for-display manager, then the tile DAO. Every call builds a new view model.
    return newInstance(savedStateHandleProvider.get(), serverManagerProvider.get(), entitiesForDisplayManagerProvider.get(), tileDaoProvider.get());
  }

  public static ManageTilesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider,
      Provider<TileDao> tileDaoProvider) {
    return new ManageTilesViewModel_Factory(savedStateHandleProvider, serverManagerProvider, entitiesForDisplayManagerProvider, tileDaoProvider);
  }

  /**
   * This method is static, so code that holds the resolved dependencies can build the view model
   * without a Factory instance.
   */
  public static ManageTilesViewModel newInstance(SavedStateHandle savedStateHandle,
      ServerManager serverManager, EntitiesForDisplayManager entitiesForDisplayManager,
      TileDao tileDao) {
    return new ManageTilesViewModel(savedStateHandle, serverManager, entitiesForDisplayManager, tileDao);
  }
}
