/*
 * Implements AuthenticationRepositoryFactory by forwarding each server id to
 * AuthenticationRepositoryImpl_Factory, which adds the injected dependencies. Both static creators
 * wrap a new instance in an InstanceFactory, so the provider they return hands back that same
 * object on every get.
 */
package io.homeassistant.companion.android.common.data.authentication;

import dagger.internal.InstanceFactory;

import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationRepositoryImpl;
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationRepositoryImpl_Factory;

import javax.inject.Provider;

public final class AuthenticationRepositoryFactory_Impl implements AuthenticationRepositoryFactory {
  private final AuthenticationRepositoryImpl_Factory delegateFactory;

  AuthenticationRepositoryFactory_Impl(AuthenticationRepositoryImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthenticationRepositoryImpl create(int serverId) {
    return delegateFactory.get(serverId);
  }

  public static Provider<AuthenticationRepositoryFactory> create(
      AuthenticationRepositoryImpl_Factory delegateFactory) {
    return InstanceFactory.create(new AuthenticationRepositoryFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<AuthenticationRepositoryFactory> createFactoryProvider(
      AuthenticationRepositoryImpl_Factory delegateFactory) {
    return InstanceFactory.create(new AuthenticationRepositoryFactory_Impl(delegateFactory));
  }
}
