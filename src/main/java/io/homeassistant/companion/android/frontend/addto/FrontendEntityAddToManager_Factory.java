/*
 * Builds a FrontendEntityAddToManager from a Context, a ServerManager, a PrefsRepository and a
 * Boolean flag, each reached through a Dagger Provider. create only stores the four providers. get
 * resolves all four in order and passes them to newInstance, which calls the manager's
 * constructor, so each get call produces a new manager.
 */
package io.homeassistant.companion.android.frontend.addto;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrontendEntityAddToManager_Factory implements Factory<FrontendEntityAddToManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  // Yields a boxed Boolean, while newInstance takes a primitive boolean. get unboxes the value, so
  // a provider that returns null throws a NullPointerException there instead of passing false.
  private final Provider<Boolean> isAutomotiveProvider;

  private FrontendEntityAddToManager_Factory(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<Boolean> isAutomotiveProvider) {
    this.contextProvider = contextProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.isAutomotiveProvider = isAutomotiveProvider;
  }

  @Override
  public FrontendEntityAddToManager get() {
    // Resolves the providers left to right; if one throws, the ones after it are not called and no
    // manager is built.
    return newInstance(contextProvider.get(), serverManagerProvider.get(), prefsRepositoryProvider.get(), isAutomotiveProvider.get());
  }

  public static FrontendEntityAddToManager_Factory create(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<Boolean> isAutomotiveProvider) {
    return new FrontendEntityAddToManager_Factory(contextProvider, serverManagerProvider, prefsRepositoryProvider, isAutomotiveProvider);
  }

  // Can be called directly with resolved values, skipping the providers; it passes them straight
  // to the constructor with no checks of its own.
  public static FrontendEntityAddToManager newInstance(Context context,
      ServerManager serverManager, PrefsRepository prefsRepository, boolean isAutomotive) {
    return new FrontendEntityAddToManager(context, serverManager, prefsRepository, isAutomotive);
  }
}
