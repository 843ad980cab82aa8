/*
 * Supplies a SuspendProvider<OkHttpClient> obtained from HomeAssistantApis through the module
 * method. Callers get the wrapper, and the same wrapper type is consumed by
 * ProvidesRealDataSourceFactoryFactory, which takes a provider of it as one of its inputs.
 */
package io.homeassistant.companion.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.HomeAssistantApis;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;

import okhttp3.OkHttpClient;

public final class DataModule_Companion_ProvidesOkHttpClientFactory implements Factory<SuspendProvider<OkHttpClient>> {
  private final Provider<HomeAssistantApis> homeAssistantApisProvider;

  private DataModule_Companion_ProvidesOkHttpClientFactory(
      Provider<HomeAssistantApis> homeAssistantApisProvider) {
    this.homeAssistantApisProvider = homeAssistantApisProvider;
  }

  @Override
  public SuspendProvider<OkHttpClient> get() {
    return providesOkHttpClient(homeAssistantApisProvider.get());
  }

  public static DataModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<HomeAssistantApis> homeAssistantApisProvider) {
    return new DataModule_Companion_ProvidesOkHttpClientFactory(homeAssistantApisProvider);
  }

  public static SuspendProvider<OkHttpClient> providesOkHttpClient(
      HomeAssistantApis homeAssistantApis) {
    // Fails with NullPointerException if the module returns a null wrapper, instead of letting
    // null flow into dependents.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.providesOkHttpClient(homeAssistantApis));
  }
}
