/*
 * Builds FrontendDownloadManager objects from four providers: the platform
 * android.app.DownloadManager, a DataUriDownloadManager, a ServerSessionManager and a
 * FrontendExternalBusRepository. create captures the providers without calling them. get()
 * resolves all four in that order and passes them to newInstance, which invokes the constructor.
 * Manual wiring can call newInstance with ready objects and bypass the providers.
 */
package io.homeassistant.companion.android.frontend.download;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository;
import io.homeassistant.companion.android.frontend.session.ServerSessionManager;
import io.homeassistant.companion.android.util.DataUriDownloadManager;

public final class FrontendDownloadManager_Factory implements Factory<FrontendDownloadManager> {
  private final Provider<DownloadManager> systemDownloadManagerProvider;

  private final Provider<DataUriDownloadManager> dataUriDownloadManagerProvider;

  private final Provider<ServerSessionManager> sessionManagerProvider;

  private final Provider<FrontendExternalBusRepository> externalBusRepositoryProvider;

  /**
   * The constructor is private, and create is the only entry point. create forwards its four
   * providers unchanged and in the same order.
   */
  private FrontendDownloadManager_Factory(Provider<DownloadManager> systemDownloadManagerProvider,
      Provider<DataUriDownloadManager> dataUriDownloadManagerProvider,
      Provider<ServerSessionManager> sessionManagerProvider,
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider) {
    this.systemDownloadManagerProvider = systemDownloadManagerProvider;
    this.dataUriDownloadManagerProvider = dataUriDownloadManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.externalBusRepositoryProvider = externalBusRepositoryProvider;
  }

  @Override
  public FrontendDownloadManager get() {
    // Every call constructs a new FrontendDownloadManager, so state held inside one manager is not
    // visible to another. The arguments follow newInstance's parameter order exactly: system
    // download manager, data-URI manager, session manager, external bus.
    return newInstance(systemDownloadManagerProvider.get(), dataUriDownloadManagerProvider.get(), sessionManagerProvider.get(), externalBusRepositoryProvider.get());
  }

  public static FrontendDownloadManager_Factory create(
      Provider<DownloadManager> systemDownloadManagerProvider,
      Provider<DataUriDownloadManager> dataUriDownloadManagerProvider,
      Provider<ServerSessionManager> sessionManagerProvider,
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider) {
    return new FrontendDownloadManager_Factory(systemDownloadManagerProvider, dataUriDownloadManagerProvider, sessionManagerProvider, externalBusRepositoryProvider);
  }

  public static FrontendDownloadManager newInstance(DownloadManager systemDownloadManager,
      DataUriDownloadManager dataUriDownloadManager, ServerSessionManager sessionManager,
      FrontendExternalBusRepository externalBusRepository) {
    return new FrontendDownloadManager(systemDownloadManager, dataUriDownloadManager, sessionManager, externalBusRepository);
  }
}
