/*
 * Sets TemplateWidget's serverManager and templateWidgetDao fields on an instance that already
 * exists, by assigning the fields directly. injectMembers reads each provider once and calls the
 * two static setters. The setters can also be called on their own to set a single field.
 */
package io.homeassistant.companion.android.widgets.template;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;

public final class TemplateWidget_MembersInjector implements MembersInjector<TemplateWidget> {
  /**
   * Both providers are read only inside injectMembers, so each injection gets whatever the
   * provider returns at that moment.
   */
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<TemplateWidgetDao> templateWidgetDaoProvider;

  private TemplateWidget_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<TemplateWidgetDao> templateWidgetDaoProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.templateWidgetDaoProvider = templateWidgetDaoProvider;
  }

  /**
   * The server manager is set before the DAO. A null instance throws NullPointerException on the
   * first assignment, before either field is set.
   */
  @Override
  public void injectMembers(TemplateWidget instance) {
    injectServerManager(instance, serverManagerProvider.get());
    injectTemplateWidgetDao(instance, templateWidgetDaoProvider.get());
  }

  public static MembersInjector<TemplateWidget> create(Provider<ServerManager> serverManagerProvider,
      Provider<TemplateWidgetDao> templateWidgetDaoProvider) {
    return new TemplateWidget_MembersInjector(serverManagerProvider, templateWidgetDaoProvider);
  }

  /**
   * Assigns the field directly, so TemplateWidget must keep serverManager accessible from this
   * package.
   */
  public static void injectServerManager(TemplateWidget instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectTemplateWidgetDao(TemplateWidget instance,
      TemplateWidgetDao templateWidgetDao) {
    instance.templateWidgetDao = templateWidgetDao;
  }
}
