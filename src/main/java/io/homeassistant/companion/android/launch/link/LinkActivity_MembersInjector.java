/*
 * Fills the dependency fields of a LinkActivity, including one it inherits from BaseActivity.
 * injectMembers first sets the permission request mediator through BaseActivity_MembersInjector.
 * It then sets the server manager and the link handler through the static setters here. Each value
 * is taken from its provider at that moment.
 */
package io.homeassistant.companion.android.launch.link;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.util.PermissionRequestMediator;

public final class LinkActivity_MembersInjector implements MembersInjector<LinkActivity> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<LinkHandler> linkHandlerProvider;

  private LinkActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider, Provider<LinkHandler> linkHandlerProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.linkHandlerProvider = linkHandlerProvider;
  }

  @Override
  public void injectMembers(LinkActivity instance) {
    // This class has no setter for the inherited mediator field, so the base class's own static
    // setter writes it before the subclass fields are set.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    injectServerManager(instance, serverManagerProvider.get());
    injectLinkHandler(instance, linkHandlerProvider.get());
  }

  /**
   * The three providers must be passed in this order: mediator, server manager, link handler. The
   * constructor stores them positionally, and two of them share no type that would catch a swap.
   */
  public static MembersInjector<LinkActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider, Provider<LinkHandler> linkHandlerProvider) {
    return new LinkActivity_MembersInjector(permissionRequestMediatorProvider, serverManagerProvider, linkHandlerProvider);
  }

  /**
   * Writes straight to the field, so serverManager must not be private in LinkActivity.
   */
  public static void injectServerManager(LinkActivity instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectLinkHandler(LinkActivity instance, LinkHandler linkHandler) {
    instance.linkHandler = linkHandler;
  }
}
