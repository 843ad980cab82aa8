/*
 * Builds FrontendHttpAuthHandler objects for dependency injection from three providers: an
 * AuthenticationDao, a kotlin.time.Clock and a FrontendDialogManager. create only stores the
 * providers. Each get() call asks every provider for a value, in that order, and hands the values
 * to newInstance, which calls the handler constructor directly. Callers that already hold the
 * three objects can call newInstance themselves and skip the providers.
 */
package io.homeassistant.companion.android.frontend.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.authentication.AuthenticationDao;
import io.homeassistant.companion.android.frontend.dialog.FrontendDialogManager;

import kotlin.time.Clock;

public final class FrontendHttpAuthHandler_Factory implements Factory<FrontendHttpAuthHandler> {
  private final Provider<AuthenticationDao> authenticationDaoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<FrontendDialogManager> dialogManagerProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory. The providers are
   * kept as given and are not called until get().
   */
  private FrontendHttpAuthHandler_Factory(Provider<AuthenticationDao> authenticationDaoProvider,
      Provider<Clock> clockProvider, Provider<FrontendDialogManager> dialogManagerProvider) {
    this.authenticationDaoProvider = authenticationDaoProvider;
    this.clockProvider = clockProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public FrontendHttpAuthHandler get() {
    // Every call constructs a new handler. Whether two handlers share a dao, clock or dialog
    // manager depends only on what each provider returns.
    return newInstance(authenticationDaoProvider.get(), clockProvider.get(), dialogManagerProvider.get());
  }

  public static FrontendHttpAuthHandler_Factory create(
      Provider<AuthenticationDao> authenticationDaoProvider, Provider<Clock> clockProvider,
      Provider<FrontendDialogManager> dialogManagerProvider) {
    return new FrontendHttpAuthHandler_Factory(authenticationDaoProvider, clockProvider, dialogManagerProvider);
  }

  public static FrontendHttpAuthHandler newInstance(AuthenticationDao authenticationDao, Clock clock,
      FrontendDialogManager dialogManager) {
    return new FrontendHttpAuthHandler(authenticationDao, clock, dialogManager);
  }
}
