/*
 * Builds TemplateWidgetConfigureViewModel instances from two injected dependencies plus the widget
 * id given at creation time. create stores the providers. get reads each provider on every call
 * and passes the results, with appWidgetId, to newInstance, which runs the constructor.
 */
package io.homeassistant.companion.android.widgets.template;

import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;

public final class TemplateWidgetConfigureViewModel_Factory {
  private final Provider<TemplateWidgetDao> templateWidgetDaoProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private TemplateWidgetConfigureViewModel_Factory(
      Provider<TemplateWidgetDao> templateWidgetDaoProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.templateWidgetDaoProvider = templateWidgetDaoProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  /**
   * appWidgetId is passed through unchecked, so any int, including zero or a negative value,
   * reaches the view model.
   */
  public TemplateWidgetConfigureViewModel get(int appWidgetId) {
    return newInstance(templateWidgetDaoProvider.get(), serverManagerProvider.get(), appWidgetId);
  }

  public static TemplateWidgetConfigureViewModel_Factory create(
      Provider<TemplateWidgetDao> templateWidgetDaoProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new TemplateWidgetConfigureViewModel_Factory(templateWidgetDaoProvider, serverManagerProvider);
  }

  /**
   * Arguments follow the constructor's order: dao, server manager, then appWidgetId.
   */
  public static TemplateWidgetConfigureViewModel newInstance(
      TemplateWidgetDao templateWidgetDao, ServerManager serverManager, int appWidgetId) {
    return new TemplateWidgetConfigureViewModel(templateWidgetDao, serverManager, appWidgetId);
  }
}
