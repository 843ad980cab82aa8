/*
 * Fills the dependency fields of a TagReaderActivity. The permission request mediator inherited
 * from BaseActivity is written through BaseActivity_MembersInjector. The server manager is written
 * by this class's static setter. Both values are taken from their providers each time
 * injectMembers runs.
 */
package io.homeassistant.companion.android.nfc;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.util.PermissionRequestMediator;

public final class TagReaderActivity_MembersInjector implements MembersInjector<TagReaderActivity> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private TagReaderActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public void injectMembers(TagReaderActivity instance) {
    // The base-class field is set first and the subclass's own field second, the same order the
    // LinkActivity injector uses.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    injectServerManager(instance, serverManagerProvider.get());
  }

  public static MembersInjector<TagReaderActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new TagReaderActivity_MembersInjector(permissionRequestMediatorProvider, serverManagerProvider);
  }

  /**
   * Assigns directly, so any value passed lands in the field unchecked.
   */
  public static void injectServerManager(TagReaderActivity instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }
}
