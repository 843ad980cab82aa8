/*
 * Builds HomeAssistantApis for Dagger from three providers: a TLSHelper, an application Context
 * and a set of OkHttpConfigurator objects. create captures the providers, get resolves each once
 * in that order, and newInstance hands the values to the constructor.
 */
package io.homeassistant.companion.android.common.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.di.OkHttpConfigurator;

import java.util.Set;

public final class HomeAssistantApis_Factory implements Factory<HomeAssistantApis> {
  private final Provider<TLSHelper> tlsHelperProvider;

  private final Provider<Context> appContextProvider;

  /**
   * Resolves to the full Set in one call, so the constructor receives every configurator together
   * rather than one at a time.
   */
  private final Provider<Set<OkHttpConfigurator>> configuratorsProvider;

  private HomeAssistantApis_Factory(Provider<TLSHelper> tlsHelperProvider,
      Provider<Context> appContextProvider,
      Provider<Set<OkHttpConfigurator>> configuratorsProvider) {
    this.tlsHelperProvider = tlsHelperProvider;
    this.appContextProvider = appContextProvider;
    this.configuratorsProvider = configuratorsProvider;
  }

  @Override
  public HomeAssistantApis get() {
    return newInstance(tlsHelperProvider.get(), appContextProvider.get(), configuratorsProvider.get());
  }

  public static HomeAssistantApis_Factory create(Provider<TLSHelper> tlsHelperProvider,
      Provider<Context> appContextProvider,
      Provider<Set<OkHttpConfigurator>> configuratorsProvider) {
    return new HomeAssistantApis_Factory(tlsHelperProvider, appContextProvider, configuratorsProvider);
  }

  /**
   * Static path that builds the APIs object from a helper, context and configurator set already in
   * hand.
   */
  public static HomeAssistantApis newInstance(TLSHelper tlsHelper, Context appContext,
      Set<OkHttpConfigurator> configurators) {
    return new HomeAssistantApis(tlsHelper, appContext, configurators);
  }
}
