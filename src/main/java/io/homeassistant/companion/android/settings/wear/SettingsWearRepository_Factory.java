/*
 * Builds SettingsWearRepository instances for Dagger. create stores two providers, each yielding a
 * SuspendProvider wrapper: one wraps the authentication service and the other the integration
 * service. Each get call takes one wrapper from each provider and hands both to newInstance, which
 * calls the repository constructor.
 */
package io.homeassistant.companion.android.settings.wear;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService;
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;

public final class SettingsWearRepository_Factory implements Factory<SettingsWearRepository> {
  private final Provider<SuspendProvider<AuthenticationService>> authenticationServiceProvider;

  private final Provider<SuspendProvider<IntegrationService>> integrationServiceProvider;

  private SettingsWearRepository_Factory(
      Provider<SuspendProvider<AuthenticationService>> authenticationServiceProvider,
      Provider<SuspendProvider<IntegrationService>> integrationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.integrationServiceProvider = integrationServiceProvider;
  }

  @Override
  public SettingsWearRepository get() {
    // The repository receives the SuspendProvider wrappers rather than the services themselves, so
    // obtaining the services is left to the repository.
    return newInstance(authenticationServiceProvider.get(), integrationServiceProvider.get());
  }

  public static SettingsWearRepository_Factory create(
      Provider<SuspendProvider<AuthenticationService>> authenticationServiceProvider,
      Provider<SuspendProvider<IntegrationService>> integrationServiceProvider) {
    return new SettingsWearRepository_Factory(authenticationServiceProvider, integrationServiceProvider);
  }

  /**
   * The parameter order must match the repository constructor: authentication first, then
   * integration.
   */
  public static SettingsWearRepository newInstance(
      SuspendProvider<AuthenticationService> authenticationService,
      SuspendProvider<IntegrationService> integrationService) {
    return new SettingsWearRepository(authenticationService, integrationService);
  }
}
