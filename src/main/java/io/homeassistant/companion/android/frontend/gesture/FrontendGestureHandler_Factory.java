/*
 * Builds FrontendGestureHandler objects for Dagger: create stores three providers, and each get
 * call reads one value from each provider and passes them to newInstance, which calls the
 * constructor. Nothing is cached here, so every get returns a new handler, though the dependencies
 * it receives are whatever the providers return.
 */
package io.homeassistant.companion.android.frontend.gesture;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository;

public final class FrontendGestureHandler_Factory implements Factory<FrontendGestureHandler> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<FrontendExternalBusRepository> externalBusRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Private so that instances come only through create; the providers are kept unresolved and are
   * read again on each get.
   */
  private FrontendGestureHandler_Factory(Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.externalBusRepositoryProvider = externalBusRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public FrontendGestureHandler get() {
    // Argument order must match the constructor: prefs repository, external bus repository, then
    // server manager.
    return newInstance(prefsRepositoryProvider.get(), externalBusRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static FrontendGestureHandler_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new FrontendGestureHandler_Factory(prefsRepositoryProvider, externalBusRepositoryProvider, serverManagerProvider);
  }

  public static FrontendGestureHandler newInstance(PrefsRepository prefsRepository,
      FrontendExternalBusRepository externalBusRepository, ServerManager serverManager) {
    return new FrontendGestureHandler(prefsRepository, externalBusRepository, serverManager);
  }
}
