/*
 * Dagger members injector that fills a MatterCommissioningActivity's serverManager field with the
 * value from a ServerManager provider.
 */
package io.homeassistant.companion.android.matter;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class MatterCommissioningActivity_MembersInjector implements MembersInjector<MatterCommissioningActivity> {
  private final Provider<ServerManager> serverManagerProvider;

  private MatterCommissioningActivity_MembersInjector(
      Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public void injectMembers(MatterCommissioningActivity instance) {
    // The provider is queried anew on every injectMembers call rather than once at construction.
    injectServerManager(instance, serverManagerProvider.get());
  }

  /**
   * The constructor is private, so this factory is the only way to obtain an injector.
   */
  public static MembersInjector<MatterCommissioningActivity> create(
      Provider<ServerManager> serverManagerProvider) {
    return new MatterCommissioningActivity_MembersInjector(serverManagerProvider);
  }

  public static void injectServerManager(MatterCommissioningActivity instance,
      ServerManager serverManager) {
    // Plain field assignment, so serverManager must be visible from this package.
    instance.serverManager = serverManager;
  }
}
