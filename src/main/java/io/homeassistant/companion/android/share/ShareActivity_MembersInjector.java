/*
 * Fills ShareActivity's injected fields on an already created activity. injectMembers first passes
 * the inherited permission mediator field to the base activity's injector, then sets
 * ShareActivity's own serverManager field. Each provider is read once per call.
 */
package io.homeassistant.companion.android.share;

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
public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private ShareActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // Base-class fields are filled before the subclass field.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    injectServerManager(instance, serverManagerProvider.get());
  }

  public static MembersInjector<ShareActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new ShareActivity_MembersInjector(permissionRequestMediatorProvider, serverManagerProvider);
  }

  // Static, so the field can be set without an instance of this injector; because it writes the
  // field directly, serverManager must stay non-private.
  public static void injectServerManager(ShareActivity instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }
}
