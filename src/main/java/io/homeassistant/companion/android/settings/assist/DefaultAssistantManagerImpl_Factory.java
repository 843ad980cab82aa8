/*
 * Creates DefaultAssistantManagerImpl instances for Dagger from a Context and a ServerManager.
 * create stores the two providers. get resolves both on each call and forwards them to
 * newInstance, the single constructor call site, which can also be used directly with ready
 * values.
 */
package io.homeassistant.companion.android.settings.assist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class DefaultAssistantManagerImpl_Factory implements Factory<DefaultAssistantManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private DefaultAssistantManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public DefaultAssistantManagerImpl get() {
    // No caching happens here, so every get builds a new manager from whatever the providers
    // currently return.
    return newInstance(contextProvider.get(), serverManagerProvider.get());
  }

  public static DefaultAssistantManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new DefaultAssistantManagerImpl_Factory(contextProvider, serverManagerProvider);
  }

  public static DefaultAssistantManagerImpl newInstance(Context context,
      ServerManager serverManager) {
    return new DefaultAssistantManagerImpl(context, serverManager);
  }
}
