/*
 * Builds FrontendJsBridge objects from two kinds of argument. A handler and a server manager are
 * injected and held as providers, while a coroutine scope and a BridgeState supplier are given at
 * call time. Because get needs those call-time values, the class does not implement Factory.
 * FrontendJsBridgeFactory_Impl exposes it through the FrontendJsBridgeFactory interface instead.
 */
package io.homeassistant.companion.android.frontend.js;

import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class FrontendJsBridge_Factory {
  private final Provider<FrontendJsHandler> handlerProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private FrontendJsBridge_Factory(Provider<FrontendJsHandler> handlerProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.handlerProvider = handlerProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  public FrontendJsBridge get(CoroutineScope coroutineScope,
      Function0<BridgeState> bridgeStateProvider) {
    // Injected values are resolved on every call, then combined with the caller's arguments in the
    // constructor's order. bridgeStateProvider is passed along without being invoked here.
    return newInstance(handlerProvider.get(), serverManagerProvider.get(), coroutineScope, bridgeStateProvider);
  }

  public static FrontendJsBridge_Factory create(Provider<FrontendJsHandler> handlerProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new FrontendJsBridge_Factory(handlerProvider, serverManagerProvider);
  }

  public static FrontendJsBridge newInstance(FrontendJsHandler handler,
      ServerManager serverManager, CoroutineScope coroutineScope,
      Function0<BridgeState> bridgeStateProvider) {
    return new FrontendJsBridge(handler, serverManager, coroutineScope, bridgeStateProvider);
  }
}
