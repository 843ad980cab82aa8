/*
 * Sets the serverManager and tileDao fields of a TileExtensions instance from two providers.
 * injectMembers fetches one value from each provider on every call, server manager first, and
 * assigns them through the two static inject methods. Because those methods are public and static,
 * other code can set either field on its own, without building this injector.
 */
package io.homeassistant.companion.android.qs;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.qs.TileDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TileExtensions_MembersInjector implements MembersInjector<TileExtensions> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<TileDao> tileDaoProvider;

  private TileExtensions_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<TileDao> tileDaoProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.tileDaoProvider = tileDaoProvider;
  }

  @Override
  public void injectMembers(TileExtensions instance) {
    // Every call asks the providers again. Injecting the same instance twice may therefore replace
    // both fields, depending on how the providers are scoped.
    injectServerManager(instance, serverManagerProvider.get());
    injectTileDao(instance, tileDaoProvider.get());
  }

  public static MembersInjector<TileExtensions> create(
      Provider<ServerManager> serverManagerProvider, Provider<TileDao> tileDaoProvider) {
    return new TileExtensions_MembersInjector(serverManagerProvider, tileDaoProvider);
  }

  // Writes straight to the field, so the field must be accessible from this package. A null
  // argument is stored as given.
  public static void injectServerManager(TileExtensions instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  // Same direct field write as injectServerManager. A null DAO is stored without any check.
  public static void injectTileDao(TileExtensions instance, TileDao tileDao) {
    instance.tileDao = tileDao;
  }
}
