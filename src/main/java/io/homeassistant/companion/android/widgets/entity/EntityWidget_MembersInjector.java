/*
 * Injects an EntityWidget with a server manager and a StaticWidgetDao, taking one value from each
 * provider on every injectMembers call. The server manager is set through the widget-provider base
 * injector, and the dao is assigned directly to the widget's own field. Unlike the configure
 * activity in this package, the widget gets no permission mediator.
 */
package io.homeassistant.companion.android.widgets.entity;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.widgets.BaseWidgetProvider_MembersInjector;

public final class EntityWidget_MembersInjector implements MembersInjector<EntityWidget> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<StaticWidgetDao> staticWidgetDaoProvider;

  private EntityWidget_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<StaticWidgetDao> staticWidgetDaoProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.staticWidgetDaoProvider = staticWidgetDaoProvider;
  }

  public static MembersInjector<EntityWidget> create(Provider<ServerManager> serverManagerProvider,
      Provider<StaticWidgetDao> staticWidgetDaoProvider) {
    return new EntityWidget_MembersInjector(serverManagerProvider, staticWidgetDaoProvider);
  }

  @Override
  public void injectMembers(EntityWidget instance) {
    // The base field is set before the subclass field, and the providers are resolved here rather
    // than at construction.
    BaseWidgetProvider_MembersInjector.injectServerManager(instance, serverManagerProvider.get());
    injectStaticWidgetDao(instance, staticWidgetDaoProvider.get());
  }

  /**
   * Assigns with no null check, and the widget's staticWidgetDao field must remain accessible from
   * this package.
   */
  public static void injectStaticWidgetDao(EntityWidget instance, StaticWidgetDao staticWidgetDao) {
    instance.staticWidgetDao = staticWidgetDao;
  }
}
