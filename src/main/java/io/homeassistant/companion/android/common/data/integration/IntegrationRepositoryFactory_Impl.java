/*
 * Implements IntegrationRepositoryFactory by passing the server id to
 * IntegrationRepositoryImpl_Factory, which supplies the other dependencies. Each static creator
 * wraps one new instance in an InstanceFactory, so the provider it returns hands back that object
 * on every get.
 */
package io.homeassistant.companion.android.common.data.integration;

import dagger.internal.InstanceFactory;

import io.homeassistant.companion.android.common.data.integration.impl.IntegrationRepositoryImpl;
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationRepositoryImpl_Factory;

import javax.inject.Provider;

public final class IntegrationRepositoryFactory_Impl implements IntegrationRepositoryFactory {
  private final IntegrationRepositoryImpl_Factory delegateFactory;

  IntegrationRepositoryFactory_Impl(IntegrationRepositoryImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IntegrationRepositoryImpl create(int serverId) {
    return delegateFactory.get(serverId);
  }

  public static Provider<IntegrationRepositoryFactory> create(
      IntegrationRepositoryImpl_Factory delegateFactory) {
    return InstanceFactory.create(new IntegrationRepositoryFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but returns Dagger's internal Provider type.
   */
  public static dagger.internal.Provider<IntegrationRepositoryFactory> createFactoryProvider(
      IntegrationRepositoryImpl_Factory delegateFactory) {
    return InstanceFactory.create(new IntegrationRepositoryFactory_Impl(delegateFactory));
  }
}
