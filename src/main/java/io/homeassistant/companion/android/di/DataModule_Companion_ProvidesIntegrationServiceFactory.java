/*
 * Provides a SuspendProvider<IntegrationService> created from HomeAssistantApis. The
 * HomeAssistantApis provider stays unresolved until get(), so setting up the graph does not force
 * that object into being. Each get() then resolves it and passes it to the module, returning the
 * wrapper rather than the service itself.
 */
package io.homeassistant.companion.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.HomeAssistantApis;
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;

public final class DataModule_Companion_ProvidesIntegrationServiceFactory implements Factory<SuspendProvider<IntegrationService>> {
  private final Provider<HomeAssistantApis> homeAssistantApisProvider;

  private DataModule_Companion_ProvidesIntegrationServiceFactory(
      Provider<HomeAssistantApis> homeAssistantApisProvider) {
    this.homeAssistantApisProvider = homeAssistantApisProvider;
  }

  @Override
  public SuspendProvider<IntegrationService> get() {
    return providesIntegrationService(homeAssistantApisProvider.get());
  }

  public static DataModule_Companion_ProvidesIntegrationServiceFactory create(
      Provider<HomeAssistantApis> homeAssistantApisProvider) {
    return new DataModule_Companion_ProvidesIntegrationServiceFactory(homeAssistantApisProvider);
  }

  public static SuspendProvider<IntegrationService> providesIntegrationService(
      HomeAssistantApis homeAssistantApis) {
    // checkNotNullFromProvides throws NullPointerException when the module hands back null,
    // keeping the binding non-null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.providesIntegrationService(homeAssistantApis));
  }
}
