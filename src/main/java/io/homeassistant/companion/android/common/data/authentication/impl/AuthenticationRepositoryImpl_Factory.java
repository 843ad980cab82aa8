/*
 * Assembles AuthenticationRepositoryImpl objects for a server id chosen at call time, combining it
 * with four injected dependencies. create only stores the providers. get(serverId) reads each
 * provider and passes everything to newInstance in the constructor's order. The class implements
 * no Factory interface; its get takes the server id as an argument, and
 * AuthenticationRepositoryFactory_Impl is the caller shown.
 */
package io.homeassistant.companion.android.common.data.authentication.impl;

import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.LocalStorage;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;

public final class AuthenticationRepositoryImpl_Factory {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Yields a SuspendProvider<String>, which is passed on to the repository as it is rather than
   * resolved here.
   */
  private final Provider<SuspendProvider<String>> installIdProvider;

  private AuthenticationRepositoryImpl_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ServerManager> serverManagerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<SuspendProvider<String>> installIdProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.localStorageProvider = localStorageProvider;
    this.installIdProvider = installIdProvider;
  }

  /**
   * serverId goes third, between the server manager and local storage, to match newInstance's
   * parameters. All providers are read on every call, so each call builds a new repository.
   */
  public AuthenticationRepositoryImpl get(int serverId) {
    return newInstance(authenticationServiceProvider.get(), serverManagerProvider.get(), serverId, localStorageProvider.get(), installIdProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ServerManager> serverManagerProvider, Provider<LocalStorage> localStorageProvider,
      Provider<SuspendProvider<String>> installIdProvider) {
    return new AuthenticationRepositoryImpl_Factory(authenticationServiceProvider, serverManagerProvider, localStorageProvider, installIdProvider);
  }

  public static AuthenticationRepositoryImpl newInstance(
      AuthenticationService authenticationService, ServerManager serverManager, int serverId,
      LocalStorage localStorage, SuspendProvider<String> installId) {
    return new AuthenticationRepositoryImpl(authenticationService, serverManager, serverId, localStorage, installId);
  }
}
