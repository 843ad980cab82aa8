/*
 * Builds a ConnectionAvailabilityMonitorImpl for Dagger. Each call to get() pulls a ServerManager
 * from the held provider and hands it to newInstance, which calls the constructor.
 */
package io.homeassistant.companion.android.common.data.servers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionAvailabilityMonitorImpl_Factory implements Factory<ConnectionAvailabilityMonitorImpl> {
  private final Provider<ServerManager> serverManagerProvider;

  private ConnectionAvailabilityMonitorImpl_Factory(Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public ConnectionAvailabilityMonitorImpl get() {
    // No instance is cached here, so every call yields a new monitor. Any sharing comes from the
    // scope wrapped around this factory.
    return newInstance(serverManagerProvider.get());
  }

  public static ConnectionAvailabilityMonitorImpl_Factory create(
      Provider<ServerManager> serverManagerProvider) {
    return new ConnectionAvailabilityMonitorImpl_Factory(serverManagerProvider);
  }

  public static ConnectionAvailabilityMonitorImpl newInstance(ServerManager serverManager) {
    return new ConnectionAvailabilityMonitorImpl(serverManager);
  }
}
