/*
 * Creates NfcViewModel objects by passing a ServerManager and the Application, both taken from the
 * stored providers, to the view model's constructor. Each get() builds a new view model and reads
 * both providers again. newInstance lets a caller that already holds the two values skip the
 * providers.
 */
package io.homeassistant.companion.android.nfc;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class NfcViewModel_Factory implements Factory<NfcViewModel> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<Application> applicationProvider;

  private NfcViewModel_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<Application> applicationProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcViewModel get() {
    // The arguments follow the constructor order: server manager first, then application.
    return newInstance(serverManagerProvider.get(), applicationProvider.get());
  }

  public static NfcViewModel_Factory create(Provider<ServerManager> serverManagerProvider,
      Provider<Application> applicationProvider) {
    return new NfcViewModel_Factory(serverManagerProvider, applicationProvider);
  }

  public static NfcViewModel newInstance(ServerManager serverManager,
      Application application) {
    return new NfcViewModel(serverManager, application);
  }
}
