/*
 * Member injector for MatterCommissioningService. injectMembers takes a ServerManager and a
 * MatterManager from the stored providers and assigns them to the service's fields. Each static
 * inject method sets one field and can be called alone with a value the caller already holds.
 */
package io.homeassistant.companion.android.matter;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class MatterCommissioningService_MembersInjector implements MembersInjector<MatterCommissioningService> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<MatterManager> matterManagerProvider;

  private MatterCommissioningService_MembersInjector(
      Provider<ServerManager> serverManagerProvider,
      Provider<MatterManager> matterManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.matterManagerProvider = matterManagerProvider;
  }

  @Override
  public void injectMembers(MatterCommissioningService instance) {
    // The server manager is set before the matter manager. Each provider is asked once per
    // injectMembers call, so a provider that fails leaves any later field unset.
    injectServerManager(instance, serverManagerProvider.get());
    injectMatterManager(instance, matterManagerProvider.get());
  }

  public static MembersInjector<MatterCommissioningService> create(
      Provider<ServerManager> serverManagerProvider,
      Provider<MatterManager> matterManagerProvider) {
    return new MatterCommissioningService_MembersInjector(serverManagerProvider, matterManagerProvider);
  }

  /**
   * Direct field assignment with no null check, so any value passed in is stored as given.
   */
  public static void injectServerManager(MatterCommissioningService instance,
      ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  /**
   * Same pattern for the matter manager field.
   */
  public static void injectMatterManager(MatterCommissioningService instance,
      MatterManager matterManager) {
    instance.matterManager = matterManager;
  }
}
