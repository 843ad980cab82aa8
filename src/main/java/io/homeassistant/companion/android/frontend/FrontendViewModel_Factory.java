/*
 * Builds a FrontendViewModel from twenty dependencies, each reached through a Dagger Provider.
 * create only stores the providers and resolves none of them. get calls every provider once, in
 * constructor-parameter order, and hands the results to newInstance, which calls the view-model
 * constructor. newInstance can also be called directly with ready-made objects, which skips the
 * providers entirely. Each get call constructs a new view model; whether its dependencies are
 * shared between view models depends on the providers passed in, not on this class.
 */
package io.homeassistant.companion.android.frontend;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckRepository;
import io.homeassistant.companion.android.common.data.keychain.KeyChainRepository;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.frontend.auth.FrontendHttpAuthHandler;
import io.homeassistant.companion.android.frontend.barcode.FrontendBarcodeScannerHandler;
import io.homeassistant.companion.android.frontend.dialog.FrontendDialogManager;
import io.homeassistant.companion.android.frontend.download.FrontendDownloadManager;
import io.homeassistant.companion.android.frontend.exoplayer.FrontendExoPlayerManager;
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository;
import io.homeassistant.companion.android.frontend.filechooser.FrontendFileChooserHandler;
import io.homeassistant.companion.android.frontend.gesture.FrontendGestureManager;
import io.homeassistant.companion.android.frontend.handler.FrontendBusObserver;
import io.homeassistant.companion.android.frontend.improv.FrontendImprovHandler;
import io.homeassistant.companion.android.frontend.js.FrontendJsBridgeFactory;
import io.homeassistant.companion.android.frontend.matterthread.FrontendMatterThreadHandler;
import io.homeassistant.companion.android.frontend.permissions.PermissionManager;
import io.homeassistant.companion.android.frontend.url.FrontendUrlManager;
import io.homeassistant.companion.android.util.HAWebViewClientFactory;

/**
 * Turns off unchecked and raw-type warnings for the whole class, so they are not reported for any
 * of its provider fields or calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrontendViewModel_Factory implements Factory<FrontendViewModel> {
  // All twenty provider fields are final and set only by the private constructor. None is called
  // before get, so creating the factory builds no dependency.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Holds a provider for a factory of web-view clients, not for a client itself; the view model
  // receives the factory object.
  private final Provider<HAWebViewClientFactory> webViewClientFactoryProvider;

  private final Provider<FrontendBusObserver> frontendBusObserverProvider;

  private final Provider<FrontendExternalBusRepository> externalBusRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<FrontendUrlManager> urlManagerProvider;

  private final Provider<ConnectivityCheckRepository> connectivityCheckRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  // Like the web-view client entry, this supplies a factory of JavaScript bridges rather than a
  // bridge instance.
  private final Provider<FrontendJsBridgeFactory> frontendJsBridgeFactoryProvider;

  private final Provider<FrontendDownloadManager> downloadManagerProvider;

  private final Provider<FrontendGestureManager> gestureManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<FrontendDialogManager> dialogManagerProvider;

  private final Provider<FrontendFileChooserHandler> fileChooserHandlerProvider;

  private final Provider<FrontendHttpAuthHandler> httpAuthHandlerProvider;

  private final Provider<FrontendExoPlayerManager> exoPlayerManagerProvider;

  private final Provider<FrontendImprovHandler> improvHandlerProvider;

  private final Provider<FrontendBarcodeScannerHandler> barcodeScannerHandlerProvider;

  private final Provider<FrontendMatterThreadHandler> matterThreadHandlerProvider;

  // Last provider, which matches the last constructor parameter; get and newInstance keep this
  // same order.
  private final Provider<KeyChainRepository> keyChainRepositoryProvider;

  // Private, so factories are made only through create. Because Provider is generic and invariant
  // and every type argument here differs, passing two providers in swapped order fails to compile
  // rather than silently swapping dependencies.
  private FrontendViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HAWebViewClientFactory> webViewClientFactoryProvider,
      Provider<FrontendBusObserver> frontendBusObserverProvider,
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<ServerManager> serverManagerProvider, Provider<FrontendUrlManager> urlManagerProvider,
      Provider<ConnectivityCheckRepository> connectivityCheckRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FrontendJsBridgeFactory> frontendJsBridgeFactoryProvider,
      Provider<FrontendDownloadManager> downloadManagerProvider,
      Provider<FrontendGestureManager> gestureManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<FrontendDialogManager> dialogManagerProvider,
      Provider<FrontendFileChooserHandler> fileChooserHandlerProvider,
      Provider<FrontendHttpAuthHandler> httpAuthHandlerProvider,
      Provider<FrontendExoPlayerManager> exoPlayerManagerProvider,
      Provider<FrontendImprovHandler> improvHandlerProvider,
      Provider<FrontendBarcodeScannerHandler> barcodeScannerHandlerProvider,
      Provider<FrontendMatterThreadHandler> matterThreadHandlerProvider,
      Provider<KeyChainRepository> keyChainRepositoryProvider) {
    // Plain assignments with no null checks. A null provider is accepted here and only fails with
    // a NullPointerException when get later calls it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.webViewClientFactoryProvider = webViewClientFactoryProvider;
    this.frontendBusObserverProvider = frontendBusObserverProvider;
    this.externalBusRepositoryProvider = externalBusRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.connectivityCheckRepositoryProvider = connectivityCheckRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.frontendJsBridgeFactoryProvider = frontendJsBridgeFactoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.gestureManagerProvider = gestureManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.fileChooserHandlerProvider = fileChooserHandlerProvider;
    this.httpAuthHandlerProvider = httpAuthHandlerProvider;
    this.exoPlayerManagerProvider = exoPlayerManagerProvider;
    this.improvHandlerProvider = improvHandlerProvider;
    this.barcodeScannerHandlerProvider = barcodeScannerHandlerProvider;
    this.matterThreadHandlerProvider = matterThreadHandlerProvider;
    this.keyChainRepositoryProvider = keyChainRepositoryProvider;
  }

  // Each call resolves all twenty providers and constructs a fresh FrontendViewModel; repeated
  // calls never return the same instance.
  @Override
  public FrontendViewModel get() {
    // Providers run left to right. If, say, the eleventh one (gestureManagerProvider) throws, the
    // first ten have already been called, the rest are not called, and no view model is built.
    return newInstance(savedStateHandleProvider.get(), webViewClientFactoryProvider.get(), frontendBusObserverProvider.get(), externalBusRepositoryProvider.get(), serverManagerProvider.get(), urlManagerProvider.get(), connectivityCheckRepositoryProvider.get(), permissionManagerProvider.get(), frontendJsBridgeFactoryProvider.get(), downloadManagerProvider.get(), gestureManagerProvider.get(), prefsRepositoryProvider.get(), dialogManagerProvider.get(), fileChooserHandlerProvider.get(), httpAuthHandlerProvider.get(), exoPlayerManagerProvider.get(), improvHandlerProvider.get(), barcodeScannerHandlerProvider.get(), matterThreadHandlerProvider.get(), keyChainRepositoryProvider.get());
  }

  // Static entry point that wraps the given providers without calling any of them, so their
  // dependencies are not created until get runs.
  public static FrontendViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HAWebViewClientFactory> webViewClientFactoryProvider,
      Provider<FrontendBusObserver> frontendBusObserverProvider,
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<ServerManager> serverManagerProvider, Provider<FrontendUrlManager> urlManagerProvider,
      Provider<ConnectivityCheckRepository> connectivityCheckRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FrontendJsBridgeFactory> frontendJsBridgeFactoryProvider,
      Provider<FrontendDownloadManager> downloadManagerProvider,
      Provider<FrontendGestureManager> gestureManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<FrontendDialogManager> dialogManagerProvider,
      Provider<FrontendFileChooserHandler> fileChooserHandlerProvider,
      Provider<FrontendHttpAuthHandler> httpAuthHandlerProvider,
      Provider<FrontendExoPlayerManager> exoPlayerManagerProvider,
      Provider<FrontendImprovHandler> improvHandlerProvider,
      Provider<FrontendBarcodeScannerHandler> barcodeScannerHandlerProvider,
      Provider<FrontendMatterThreadHandler> matterThreadHandlerProvider,
      Provider<KeyChainRepository> keyChainRepositoryProvider) {
    // Forwards the providers unchanged and in the same order the private constructor declares
    // them.
    return new FrontendViewModel_Factory(savedStateHandleProvider, webViewClientFactoryProvider, frontendBusObserverProvider, externalBusRepositoryProvider, serverManagerProvider, urlManagerProvider, connectivityCheckRepositoryProvider, permissionManagerProvider, frontendJsBridgeFactoryProvider, downloadManagerProvider, gestureManagerProvider, prefsRepositoryProvider, dialogManagerProvider, fileChooserHandlerProvider, httpAuthHandlerProvider, exoPlayerManagerProvider, improvHandlerProvider, barcodeScannerHandlerProvider, matterThreadHandlerProvider, keyChainRepositoryProvider);
  }

  // Builds the view model from already-resolved objects. get calls it after resolving the
  // providers, and it can be called without any providers. It adds no checks of its own, so any
  // nulls reach the FrontendViewModel constructor as they are.
  public static FrontendViewModel newInstance(SavedStateHandle savedStateHandle,
      HAWebViewClientFactory webViewClientFactory, FrontendBusObserver frontendBusObserver,
      FrontendExternalBusRepository externalBusRepository, ServerManager serverManager,
      FrontendUrlManager urlManager, ConnectivityCheckRepository connectivityCheckRepository,
      PermissionManager permissionManager, FrontendJsBridgeFactory frontendJsBridgeFactory,
      FrontendDownloadManager downloadManager, FrontendGestureManager gestureManager,
      PrefsRepository prefsRepository, FrontendDialogManager dialogManager,
      FrontendFileChooserHandler fileChooserHandler, FrontendHttpAuthHandler httpAuthHandler,
      FrontendExoPlayerManager exoPlayerManager, FrontendImprovHandler improvHandler,
      FrontendBarcodeScannerHandler barcodeScannerHandler,
      FrontendMatterThreadHandler matterThreadHandler, KeyChainRepository keyChainRepository) {
    // The argument order must follow the FrontendViewModel constructor, which is the same order
    // get resolves its providers in.
    return new FrontendViewModel(savedStateHandle, webViewClientFactory, frontendBusObserver, externalBusRepository, serverManager, urlManager, connectivityCheckRepository, permissionManager, frontendJsBridgeFactory, downloadManager, gestureManager, prefsRepository, dialogManager, fileChooserHandler, httpAuthHandler, exoPlayerManager, improvHandler, barcodeScannerHandler, matterThreadHandler, keyChainRepository);
  }
}
