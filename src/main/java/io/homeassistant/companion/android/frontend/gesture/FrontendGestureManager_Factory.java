/*
 * Builds FrontendGestureManager objects from three providers: a PrefsRepository, a
 * FrontendExternalBusRepository and a ServerManager. create only stores the providers. get()
 * resolves all three in that order and forwards them to newInstance, which calls the constructor,
 * so each call produces a new manager. newInstance can also be used directly with existing
 * objects.
 */
package io.homeassistant.companion.android.frontend.gesture;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository;

public final class FrontendGestureManager_Factory implements Factory<FrontendGestureManager> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<FrontendExternalBusRepository> externalBusRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * The constructor is private. create is the public entry point and passes its providers straight
   * through.
   */
  private FrontendGestureManager_Factory(Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.externalBusRepositoryProvider = externalBusRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public FrontendGestureManager get() {
    // The argument order follows newInstance's parameters: prefs, external bus, then server
    // manager. Any provider that throws stops construction before the manager exists.
    return newInstance(prefsRepositoryProvider.get(), externalBusRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static FrontendGestureManager_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new FrontendGestureManager_Factory(prefsRepositoryProvider, externalBusRepositoryProvider, serverManagerProvider);
  }

  public static FrontendGestureManager newInstance(PrefsRepository prefsRepository,
      FrontendExternalBusRepository externalBusRepository, ServerManager serverManager) {
    return new FrontendGestureManager(prefsRepository, externalBusRepository, serverManager);
  }
}
