/*
 * Sets the three injected fields of a BaseWidgetConfigureActivity: the permission request
 * mediator, the server manager and the dao. For the mediator, the activity is passed to
 * BaseActivity_MembersInjector's static method, where it is handled as a BaseActivity. The other
 * two fields are set through this class's own static setters. create stores one provider per
 * field, and injectMembers reads them in the order mediator, server manager, dao.
 */
package io.homeassistant.companion.android.widgets;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.WidgetDao;
import io.homeassistant.companion.android.database.widget.WidgetEntity;
import io.homeassistant.companion.android.util.PermissionRequestMediator;

public final class BaseWidgetConfigureActivity_MembersInjector<T extends WidgetEntity<T>, DAO extends WidgetDao<T>> implements MembersInjector<BaseWidgetConfigureActivity<T, DAO>> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<DAO> daoProvider;

  private BaseWidgetConfigureActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider, Provider<DAO> daoProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public void injectMembers(BaseWidgetConfigureActivity<T, DAO> instance) {
    // The inherited mediator field is filled first, before the fields this activity type adds.
    // This follows the same order in which the providers were given to create.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    injectServerManager(instance, serverManagerProvider.get());
    injectDao(instance, daoProvider.get());
  }

  public static <T extends WidgetEntity<T>, DAO extends WidgetDao<T>> MembersInjector<BaseWidgetConfigureActivity<T, DAO>> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider, Provider<DAO> daoProvider) {
    return new BaseWidgetConfigureActivity_MembersInjector<T, DAO>(permissionRequestMediatorProvider, serverManagerProvider, daoProvider);
  }

  public static <T extends WidgetEntity<T>, DAO extends WidgetDao<T>> void injectServerManager(
      BaseWidgetConfigureActivity<T, DAO> instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  /**
   * Uses the same generic bounds as the class, so the DAO stays tied to the widget entity type T.
   */
  public static <T extends WidgetEntity<T>, DAO extends WidgetDao<T>> void injectDao(
      BaseWidgetConfigureActivity<T, DAO> instance, DAO dao) {
    instance.dao = dao;
  }
}
