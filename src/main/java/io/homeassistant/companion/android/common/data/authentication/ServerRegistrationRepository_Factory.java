/*
 * Builds ServerRegistrationRepository objects for Dagger. create() stores two providers, and each
 * get() pulls one value from each and passes both through newInstance() to the repository
 * constructor. Both providers yield SuspendProvider wrappers, so the authentication service and
 * the install id themselves are never obtained here. The repository receives the wrappers as they
 * are.
 */
package io.homeassistant.companion.android.common.data.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;

public final class ServerRegistrationRepository_Factory implements Factory<ServerRegistrationRepository> {
  private final Provider<SuspendProvider<AuthenticationService>> authenticationServiceProvider;

  private final Provider<SuspendProvider<String>> installIdProvider;

  private ServerRegistrationRepository_Factory(
      Provider<SuspendProvider<AuthenticationService>> authenticationServiceProvider,
      Provider<SuspendProvider<String>> installIdProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.installIdProvider = installIdProvider;
  }

  @Override
  public ServerRegistrationRepository get() {
    // Both providers are called on every invocation and a new repository is constructed, so this
    // factory caches no instance.
    return newInstance(authenticationServiceProvider.get(), installIdProvider.get());
  }

  public static ServerRegistrationRepository_Factory create(
      Provider<SuspendProvider<AuthenticationService>> authenticationServiceProvider,
      Provider<SuspendProvider<String>> installIdProvider) {
    return new ServerRegistrationRepository_Factory(authenticationServiceProvider, installIdProvider);
  }

  /**
   * Takes wrappers that are already resolved, so callers can build the repository without any
   * providers.
   */
  public static ServerRegistrationRepository newInstance(
      SuspendProvider<AuthenticationService> authenticationService,
      SuspendProvider<String> installId) {
    return new ServerRegistrationRepository(authenticationService, installId);
  }
}
