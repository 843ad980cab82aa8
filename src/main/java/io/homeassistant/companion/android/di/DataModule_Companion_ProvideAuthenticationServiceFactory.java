/*
 * Provides a SuspendProvider of AuthenticationService built from the shared HomeAssistantApis. The
 * HomeAssistantApis provider is stored at create() time and only queried when get() runs, so
 * building this factory does not build the APIs object. Each get() makes a fresh call into the
 * module method, and nothing is cached in this class.
 */
package io.homeassistant.companion.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.HomeAssistantApis;
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;

public final class DataModule_Companion_ProvideAuthenticationServiceFactory implements Factory<SuspendProvider<AuthenticationService>> {
  private final Provider<HomeAssistantApis> homeAssistantApisProvider;

  private DataModule_Companion_ProvideAuthenticationServiceFactory(
      Provider<HomeAssistantApis> homeAssistantApisProvider) {
    this.homeAssistantApisProvider = homeAssistantApisProvider;
  }

  @Override
  public SuspendProvider<AuthenticationService> get() {
    return provideAuthenticationService(homeAssistantApisProvider.get());
  }

  public static DataModule_Companion_ProvideAuthenticationServiceFactory create(
      Provider<HomeAssistantApis> homeAssistantApisProvider) {
    return new DataModule_Companion_ProvideAuthenticationServiceFactory(homeAssistantApisProvider);
  }

  public static SuspendProvider<AuthenticationService> provideAuthenticationService(
      HomeAssistantApis homeAssistantApis) {
    // A null from the module method raises NullPointerException here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideAuthenticationService(homeAssistantApis));
  }
}
