/*
 * Builds EntityAddToHandler objects for Dagger from a server-manager provider and a preferences
 * provider. create() stores both, and each get() resolves them at call time and passes them to
 * newInstance. newInstance calls the handler's constructor, so each get() returns a new handler.
 */
package io.homeassistant.companion.android.webview.addto;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class EntityAddToHandler_Factory implements Factory<EntityAddToHandler> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private EntityAddToHandler_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public EntityAddToHandler get() {
    return newInstance(serverManagerProvider.get(), prefsRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, since each factory must keep the two providers it is
   * given.
   */
  public static EntityAddToHandler_Factory create(Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new EntityAddToHandler_Factory(serverManagerProvider, prefsRepositoryProvider);
  }

  public static EntityAddToHandler newInstance(ServerManager serverManager,
      PrefsRepository prefsRepository) {
    return new EntityAddToHandler(serverManager, prefsRepository);
  }
}
