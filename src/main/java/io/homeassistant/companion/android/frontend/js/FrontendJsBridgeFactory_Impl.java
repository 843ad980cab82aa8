/*
 * Implements FrontendJsBridgeFactory by forwarding each create call to FrontendJsBridge_Factory.
 * That delegate combines injected dependencies with the caller's coroutine scope and state
 * supplier.
 */
package io.homeassistant.companion.android.frontend.js;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class FrontendJsBridgeFactory_Impl implements FrontendJsBridgeFactory {
  private final FrontendJsBridge_Factory delegateFactory;

  FrontendJsBridgeFactory_Impl(FrontendJsBridge_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FrontendJsBridge create(CoroutineScope coroutineScope,
      Function0<BridgeState> bridgeStateProvider) {
    // The scope and supplier pass through untouched, and the delegate adds its injected handler
    // and server manager.
    return delegateFactory.get(coroutineScope, bridgeStateProvider);
  }

  /**
   * Both static creators wrap one new instance in InstanceFactory, so every get() on the returned
   * provider yields that same object. They differ only in which Provider interface they return.
   */
  public static Provider<FrontendJsBridgeFactory> create(FrontendJsBridge_Factory delegateFactory) {
    return InstanceFactory.create(new FrontendJsBridgeFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FrontendJsBridgeFactory> createFactoryProvider(
      FrontendJsBridge_Factory delegateFactory) {
    return InstanceFactory.create(new FrontendJsBridgeFactory_Impl(delegateFactory));
  }
}
