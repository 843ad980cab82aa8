/*
 * Builds ConnectionViewModel instances from six dependencies, starting with a SavedStateHandle and
 * ending with PrefsRepository. create() only stores the providers. get() resolves each provider in
 * constructor order and hands the values to newInstance(), which invokes the constructor. Every
 * get() call therefore yields a new view model, using whatever SavedStateHandle its provider
 * returns at that moment.
 */
package io.homeassistant.companion.android.onboarding.connection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckRepository;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.frontend.filechooser.FrontendFileChooserHandler;
import io.homeassistant.companion.android.frontend.permissions.PermissionManager;
import io.homeassistant.companion.android.util.HAWebViewClientFactory;

public final class ConnectionViewModel_Factory implements Factory<ConnectionViewModel> {
  /**
   * The SavedStateHandle arrives through a provider like the other dependencies, so this factory
   * does not choose which saved state a view model receives.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HAWebViewClientFactory> webViewClientFactoryProvider;

  private final Provider<ConnectivityCheckRepository> connectivityCheckRepositoryProvider;

  private final Provider<FrontendFileChooserHandler> fileChooserHandlerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  /**
   * Private, so construction goes through create(); the providers are stored without null checks,
   * so a null one fails only inside get().
   */
  private ConnectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HAWebViewClientFactory> webViewClientFactoryProvider,
      Provider<ConnectivityCheckRepository> connectivityCheckRepositoryProvider,
      Provider<FrontendFileChooserHandler> fileChooserHandlerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.webViewClientFactoryProvider = webViewClientFactoryProvider;
    this.connectivityCheckRepositoryProvider = connectivityCheckRepositoryProvider;
    this.fileChooserHandlerProvider = fileChooserHandlerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public ConnectionViewModel get() {
    // Providers are queried left to right, savedStateHandle first and prefsRepository last; an
    // exception from any of them stops construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), webViewClientFactoryProvider.get(), connectivityCheckRepositoryProvider.get(), fileChooserHandlerProvider.get(), permissionManagerProvider.get(), prefsRepositoryProvider.get());
  }

  public static ConnectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HAWebViewClientFactory> webViewClientFactoryProvider,
      Provider<ConnectivityCheckRepository> connectivityCheckRepositoryProvider,
      Provider<FrontendFileChooserHandler> fileChooserHandlerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new ConnectionViewModel_Factory(savedStateHandleProvider, webViewClientFactoryProvider, connectivityCheckRepositoryProvider, fileChooserHandlerProvider, permissionManagerProvider, prefsRepositoryProvider);
  }

  /**
   * Forwards its six arguments unchanged and in order to the ConnectionViewModel constructor, for
   * callers that already hold each dependency.
   */
  public static ConnectionViewModel newInstance(SavedStateHandle savedStateHandle,
      HAWebViewClientFactory webViewClientFactory,
      ConnectivityCheckRepository connectivityCheckRepository,
      FrontendFileChooserHandler fileChooserHandler, PermissionManager permissionManager,
      PrefsRepository prefsRepository) {
    return new ConnectionViewModel(savedStateHandle, webViewClientFactory, connectivityCheckRepository, fileChooserHandler, permissionManager, prefsRepository);
  }
}
