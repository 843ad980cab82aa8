/*
 * Fills the serverManager field of a ManageAndroidAutoSettingsFragment through Dagger: the
 * injector keeps a ServerManager provider, and injectMembers fetches an instance from it and
 * passes it to the static injectServerManager, which assigns the field directly.
 */
package io.homeassistant.companion.android.settings.vehicle;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class ManageAndroidAutoSettingsFragment_MembersInjector implements MembersInjector<ManageAndroidAutoSettingsFragment> {
  private final Provider<ServerManager> serverManagerProvider;

  public ManageAndroidAutoSettingsFragment_MembersInjector(
      Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  public static MembersInjector<ManageAndroidAutoSettingsFragment> create(
      Provider<ServerManager> serverManagerProvider) {
    return new ManageAndroidAutoSettingsFragment_MembersInjector(serverManagerProvider);
  }

  @Override
  public void injectMembers(ManageAndroidAutoSettingsFragment instance) {
    injectServerManager(instance, serverManagerProvider.get());
  }

  /**
   * Static, so a caller that already holds a ServerManager can set the field without a provider;
   * the field cannot be private for this assignment to compile.
   */
  public static void injectServerManager(ManageAndroidAutoSettingsFragment instance,
      ServerManager serverManager) {
    instance.serverManager = serverManager;
  }
}
