/*
 * Builds CheckLocalNetworkPermissionUseCase objects for dependency injection. The three providers
 * passed to create are stored once, and each get() call pulls a Context, a PermissionChecker and a
 * ServerManager from them, in that order, and passes them to the use case constructor through
 * newInstance.
 */
package io.homeassistant.companion.android.common.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class CheckLocalNetworkPermissionUseCase_Factory implements Factory<CheckLocalNetworkPermissionUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private CheckLocalNetworkPermissionUseCase_Factory(Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.contextProvider = contextProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public CheckLocalNetworkPermissionUseCase get() {
    // No instance is cached here, so every call builds a new use case from whatever the providers
    // return at that moment.
    return newInstance(contextProvider.get(), permissionCheckerProvider.get(), serverManagerProvider.get());
  }

  public static CheckLocalNetworkPermissionUseCase_Factory create(
      Provider<Context> contextProvider, Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new CheckLocalNetworkPermissionUseCase_Factory(contextProvider, permissionCheckerProvider, serverManagerProvider);
  }

  /**
   * Builds the use case straight from values already in hand, without touching any provider.
   */
  public static CheckLocalNetworkPermissionUseCase newInstance(Context context,
      PermissionChecker permissionChecker, ServerManager serverManager) {
    return new CheckLocalNetworkPermissionUseCase(context, permissionChecker, serverManager);
  }
}
