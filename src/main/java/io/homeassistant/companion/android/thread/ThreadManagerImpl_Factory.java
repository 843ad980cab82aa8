/*
 * Builds ThreadManagerImpl from a ServerManager, an automotive flag and a ThreadNetworkClient.
 * create stores the three providers. get reads each provider once and hands the values to
 * newInstance, which calls the constructor and so returns a new instance every time.
 */
package io.homeassistant.companion.android.thread;

import com.google.android.gms.threadnetwork.ThreadNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThreadManagerImpl_Factory implements Factory<ThreadManagerImpl> {
  private final Provider<ServerManager> serverManagerProvider;

  // Boxed Boolean provider. Its value is unboxed when passed to newInstance's boolean parameter,
  // so a null value would throw NullPointerException inside get.
  private final Provider<Boolean> isAutomotiveProvider;

  private final Provider<ThreadNetworkClient> threadNetworkClientProvider;

  private ThreadManagerImpl_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<Boolean> isAutomotiveProvider,
      Provider<ThreadNetworkClient> threadNetworkClientProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.isAutomotiveProvider = isAutomotiveProvider;
    this.threadNetworkClientProvider = threadNetworkClientProvider;
  }

  @Override
  public ThreadManagerImpl get() {
    return newInstance(serverManagerProvider.get(), isAutomotiveProvider.get(), threadNetworkClientProvider.get());
  }

  public static ThreadManagerImpl_Factory create(Provider<ServerManager> serverManagerProvider,
      Provider<Boolean> isAutomotiveProvider,
      Provider<ThreadNetworkClient> threadNetworkClientProvider) {
    return new ThreadManagerImpl_Factory(serverManagerProvider, isAutomotiveProvider, threadNetworkClientProvider);
  }

  // The parameter order must match ThreadManagerImpl's constructor. The flag is a primitive, so
  // callers that pass ready values never deal with null.
  public static ThreadManagerImpl newInstance(ServerManager serverManager, boolean isAutomotive,
      ThreadNetworkClient threadNetworkClient) {
    return new ThreadManagerImpl(serverManager, isAutomotive, threadNetworkClient);
  }
}
