/*
 * Supplies WebSocketCoreFactory to Dagger from an HTTP client source and a ServerManager source,
 * and passes both on as deferred providers rather than resolved objects. get() resolves only the
 * outer okHttpClientProvider, whose value is itself a SuspendProvider, and forwards
 * serverManagerProvider unresolved.
 */
package io.homeassistant.companion.android.common.data.websocket;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebSocketCoreFactory_Factory implements Factory<WebSocketCoreFactory> {
  private final Provider<SuspendProvider<OkHttpClient>> okHttpClientProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private WebSocketCoreFactory_Factory(Provider<SuspendProvider<OkHttpClient>> okHttpClientProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public WebSocketCoreFactory get() {
    // Because serverManagerProvider is passed without calling get(), no ServerManager is looked up
    // when the core factory is built. The dagger.internal.Provider is accepted where newInstance
    // expects a javax.inject.Provider.
    return newInstance(okHttpClientProvider.get(), serverManagerProvider);
  }

  public static WebSocketCoreFactory_Factory create(
      Provider<SuspendProvider<OkHttpClient>> okHttpClientProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new WebSocketCoreFactory_Factory(okHttpClientProvider, serverManagerProvider);
  }

  public static WebSocketCoreFactory newInstance(SuspendProvider<OkHttpClient> okHttpClient,
      javax.inject.Provider<ServerManager> serverManagerProvider) {
    return new WebSocketCoreFactory(okHttpClient, serverManagerProvider);
  }
}
