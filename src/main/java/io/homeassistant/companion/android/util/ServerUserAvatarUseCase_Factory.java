/*
 * Supplies ServerUserAvatarUseCase objects to Dagger from a Context provider and a ServerManager
 * provider. create stores both providers. Each get reads them in that order and passes the values
 * to newInstance, which calls the constructor.
 */
package io.homeassistant.companion.android.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class ServerUserAvatarUseCase_Factory implements Factory<ServerUserAvatarUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private ServerUserAvatarUseCase_Factory(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public ServerUserAvatarUseCase get() {
    return newInstance(contextProvider.get(), serverManagerProvider.get());
  }

  public static ServerUserAvatarUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new ServerUserAvatarUseCase_Factory(contextProvider, serverManagerProvider);
  }

  /**
   * Direct entry point that bypasses the providers. Its argument order, context and then server
   * manager, matches the constructor call below.
   */
  public static ServerUserAvatarUseCase newInstance(Context context,
      ServerManager serverManager) {
    return new ServerUserAvatarUseCase(context, serverManager);
  }
}
