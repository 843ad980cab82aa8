/*
 * Sets the server manager and dao fields of a BaseWidgetProvider for any widget entity type T and
 * matching DAO. create keeps one provider for each field. injectMembers reads them, server manager
 * first, and writes the fields through the static inject methods. Each of these methods can also
 * be called alone to set one field.
 */
package io.homeassistant.companion.android.widgets;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.WidgetDao;
import io.homeassistant.companion.android.database.widget.WidgetEntity;

public final class BaseWidgetProvider_MembersInjector<T extends WidgetEntity<T>, DAO extends WidgetDao<T>> implements MembersInjector<BaseWidgetProvider<T, DAO>> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<DAO> daoProvider;

  private BaseWidgetProvider_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<DAO> daoProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public void injectMembers(BaseWidgetProvider<T, DAO> instance) {
    injectServerManager(instance, serverManagerProvider.get());
    // Unlike the glance receiver injector, this one sets the dao after the server manager. The two
    // writes touch different fields.
    injectDao(instance, daoProvider.get());
  }

  public static <T extends WidgetEntity<T>, DAO extends WidgetDao<T>> MembersInjector<BaseWidgetProvider<T, DAO>> create(
      Provider<ServerManager> serverManagerProvider, Provider<DAO> daoProvider) {
    return new BaseWidgetProvider_MembersInjector<T, DAO>(serverManagerProvider, daoProvider);
  }

  public static <T extends WidgetEntity<T>, DAO extends WidgetDao<T>> void injectServerManager(
      BaseWidgetProvider<T, DAO> instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static <T extends WidgetEntity<T>, DAO extends WidgetDao<T>> void injectDao(
      BaseWidgetProvider<T, DAO> instance, DAO dao) {
    instance.dao = dao;
  }
}
