/*
 * Sets the dependencies of an EntityWidgetConfigureActivity after it has been created, taking one
 * value from each of three providers on every injectMembers call. The permission mediator and
 * server manager are written by the superclass injectors. The StaticWidgetDao is assigned by this
 * class's own static setter directly to a field on the activity.
 */
package io.homeassistant.companion.android.widgets.entity;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.util.PermissionRequestMediator;
import io.homeassistant.companion.android.widgets.BaseWidgetConfigureActivity_MembersInjector;

public final class EntityWidgetConfigureActivity_MembersInjector implements MembersInjector<EntityWidgetConfigureActivity> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<StaticWidgetDao> staticWidgetDaoProvider;

  private EntityWidgetConfigureActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<StaticWidgetDao> staticWidgetDaoProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.staticWidgetDaoProvider = staticWidgetDaoProvider;
  }

  public static MembersInjector<EntityWidgetConfigureActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<StaticWidgetDao> staticWidgetDaoProvider) {
    return new EntityWidgetConfigureActivity_MembersInjector(permissionRequestMediatorProvider, serverManagerProvider, staticWidgetDaoProvider);
  }

  @Override
  public void injectMembers(EntityWidgetConfigureActivity instance) {
    // The order follows the class hierarchy: the two inherited fields are filled before the dao
    // that only the subclass has.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    BaseWidgetConfigureActivity_MembersInjector.injectServerManager(instance, serverManagerProvider.get());
    injectStaticWidgetDao(instance, staticWidgetDaoProvider.get());
  }

  /**
   * Public and static, so the assignment can be made without an injector instance. It writes
   * staticWidgetDao directly, so that field must stay visible to this package or this line stops
   * compiling; a null argument is stored as is.
   */
  public static void injectStaticWidgetDao(EntityWidgetConfigureActivity instance,
      StaticWidgetDao staticWidgetDao) {
    instance.staticWidgetDao = staticWidgetDao;
  }
}
