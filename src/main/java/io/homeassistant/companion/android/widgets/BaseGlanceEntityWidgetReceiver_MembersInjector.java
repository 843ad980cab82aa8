/*
 * Sets the dao and server manager fields on any BaseGlanceEntityWidgetReceiver, for whatever
 * widget entity type T and matching WidgetDao type DAO a subclass picks. create stores a DAO
 * provider and a ServerManager provider. injectMembers takes one value from each provider and
 * assigns them through the static inject methods, with the dao first.
 */
package io.homeassistant.companion.android.widgets;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.WidgetDao;
import io.homeassistant.companion.android.database.widget.WidgetEntity;

public final class BaseGlanceEntityWidgetReceiver_MembersInjector<T extends WidgetEntity<T>, DAO extends WidgetDao<T>> implements MembersInjector<BaseGlanceEntityWidgetReceiver<T, DAO>> {
  /**
   * Typed by DAO, so each widget kind plugs in its own DAO binding.
   */
  private final Provider<DAO> daoProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private BaseGlanceEntityWidgetReceiver_MembersInjector(Provider<DAO> daoProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.daoProvider = daoProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public void injectMembers(BaseGlanceEntityWidgetReceiver<T, DAO> instance) {
    injectDao(instance, daoProvider.get());
    injectServerManager(instance, serverManagerProvider.get());
  }

  /**
   * T and DAO come from the caller's provider types, and the DAO bound ties the DAO to the same T.
   */
  public static <T extends WidgetEntity<T>, DAO extends WidgetDao<T>> MembersInjector<BaseGlanceEntityWidgetReceiver<T, DAO>> create(
      Provider<DAO> daoProvider, Provider<ServerManager> serverManagerProvider) {
    return new BaseGlanceEntityWidgetReceiver_MembersInjector<T, DAO>(daoProvider, serverManagerProvider);
  }

  public static <T extends WidgetEntity<T>, DAO extends WidgetDao<T>> void injectDao(
      BaseGlanceEntityWidgetReceiver<T, DAO> instance, DAO dao) {
    instance.dao = dao;
  }

  public static <T extends WidgetEntity<T>, DAO extends WidgetDao<T>> void injectServerManager(
      BaseGlanceEntityWidgetReceiver<T, DAO> instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }
}
