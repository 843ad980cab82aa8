/*
 * Supplies ExternalUrlViewModel instances for injection. create keeps providers for a
 * SavedStateHandle, the server manager and the Application. get reads each once per call and hands
 * them to newInstance, which runs the constructor.
 */
package io.homeassistant.companion.android.settings.url;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class ExternalUrlViewModel_Factory implements Factory<ExternalUrlViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Private so instances come only from create, each bound for life to its three providers.
   */
  private ExternalUrlViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<ServerManager> serverManagerProvider, Provider<Application> applicationProvider) {
    this.stateProvider = stateProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExternalUrlViewModel get() {
    // State is read first and Application last, matching the constructor, and every call yields a
    // new ExternalUrlViewModel.
    return newInstance(stateProvider.get(), serverManagerProvider.get(), applicationProvider.get());
  }

  public static ExternalUrlViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<ServerManager> serverManagerProvider, Provider<Application> applicationProvider) {
    return new ExternalUrlViewModel_Factory(stateProvider, serverManagerProvider, applicationProvider);
  }

  public static ExternalUrlViewModel newInstance(SavedStateHandle state,
      ServerManager serverManager, Application application) {
    return new ExternalUrlViewModel(state, serverManager, application);
  }
}
