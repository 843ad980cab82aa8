/*
 * Implements ServerConnectionStateProviderFactory by forwarding create(serverId) to a
 * ServerConnectionStateProviderImpl_Factory. That delegate supplies the injected dependencies,
 * while the caller supplies only the server id.
 */
package io.homeassistant.companion.android.common.data.servers;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerConnectionStateProviderFactory_Impl implements ServerConnectionStateProviderFactory {
  private final ServerConnectionStateProviderImpl_Factory delegateFactory;

  ServerConnectionStateProviderFactory_Impl(
      ServerConnectionStateProviderImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServerConnectionStateProviderImpl create(int serverId) {
    return delegateFactory.get(serverId);
  }

  public static Provider<ServerConnectionStateProviderFactory> create(
      ServerConnectionStateProviderImpl_Factory delegateFactory) {
    // InstanceFactory holds this one object, so every get() on the returned provider gives the
    // same factory. The two static methods differ only in the Provider type they return.
    return InstanceFactory.create(new ServerConnectionStateProviderFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ServerConnectionStateProviderFactory> createFactoryProvider(
      ServerConnectionStateProviderImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ServerConnectionStateProviderFactory_Impl(delegateFactory));
  }
}
