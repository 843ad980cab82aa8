/*
 * Fills the serverManager field of a ManageControlsSettingsFragment from a Dagger provider: create
 * or the constructor keeps the provider, and each injectMembers call asks it for a ServerManager
 * and passes that to the static setter.
 */
package io.homeassistant.companion.android.settings.controls;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class ManageControlsSettingsFragment_MembersInjector implements MembersInjector<ManageControlsSettingsFragment> {
  private final Provider<ServerManager> serverManagerProvider;

  public ManageControlsSettingsFragment_MembersInjector(
      Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  public static MembersInjector<ManageControlsSettingsFragment> create(
      Provider<ServerManager> serverManagerProvider) {
    return new ManageControlsSettingsFragment_MembersInjector(serverManagerProvider);
  }

  @Override
  public void injectMembers(ManageControlsSettingsFragment instance) {
    // The provider is asked again on every call, so whether fragments share one ServerManager
    // depends on how that provider is scoped.
    injectServerManager(instance, serverManagerProvider.get());
  }

  public static void injectServerManager(ManageControlsSettingsFragment instance,
      ServerManager serverManager) {
    instance.serverManager = serverManager;
  }
}
