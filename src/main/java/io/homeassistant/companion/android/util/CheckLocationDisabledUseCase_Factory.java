/*
 * Builds CheckLocationDisabledUseCase objects for Dagger from three providers: the context, the
 * server manager and the set of sensor managers. create stores the providers. Each get call asks
 * every provider for a value and passes the values to newInstance, which calls the constructor in
 * the same order.
 */
package io.homeassistant.companion.android.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.sensors.SensorManager;

import java.util.Set;

public final class CheckLocationDisabledUseCase_Factory implements Factory<CheckLocationDisabledUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<Set<SensorManager>> managersProvider;

  private CheckLocationDisabledUseCase_Factory(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<Set<SensorManager>> managersProvider) {
    this.contextProvider = contextProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.managersProvider = managersProvider;
  }

  @Override
  public CheckLocationDisabledUseCase get() {
    // Each call builds a new use case. Whether the context, server manager and sensor manager set
    // are shared between use cases depends only on how their providers are bound.
    return newInstance(contextProvider.get(), serverManagerProvider.get(), managersProvider.get());
  }

  public static CheckLocationDisabledUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<Set<SensorManager>> managersProvider) {
    return new CheckLocationDisabledUseCase_Factory(contextProvider, serverManagerProvider, managersProvider);
  }

  public static CheckLocationDisabledUseCase newInstance(Context context,
      ServerManager serverManager, Set<SensorManager> managers) {
    return new CheckLocationDisabledUseCase(context, serverManager, managers);
  }
}
