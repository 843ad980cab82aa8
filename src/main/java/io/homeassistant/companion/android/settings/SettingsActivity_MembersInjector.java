/*
 * Fills the injected fields of a SettingsActivity after it is constructed. injectMembers first
 * sets the PermissionRequestMediator through the static setter on BaseActivity_MembersInjector,
 * then sets serverManager through this class's own static setter. Each value is read from its
 * Provider on every call.
 */
package io.homeassistant.companion.android.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.util.PermissionRequestMediator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private SettingsActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The mediator is set before serverManager, and each Provider is read exactly once per
    // injectMembers call.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    injectServerManager(instance, serverManagerProvider.get());
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new SettingsActivity_MembersInjector(permissionRequestMediatorProvider, serverManagerProvider);
  }

  // Public and static, so it can be called without an injector instance; because it assigns the
  // field directly, serverManager must stay visible from this package.
  public static void injectServerManager(SettingsActivity instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }
}
