/*
 * Fills a ButtonWidget's serverManager and buttonWidgetDao fields. injectMembers takes one value
 * from each provider and assigns them in that order through the two static setters, which callers
 * can also use on their own. Because the setters assign the fields directly from another class,
 * the fields must not be private.
 */
package io.homeassistant.companion.android.widgets.button;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;

public final class ButtonWidget_MembersInjector implements MembersInjector<ButtonWidget> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<ButtonWidgetDao> buttonWidgetDaoProvider;

  /**
   * Private, so instances come only from create.
   */
  private ButtonWidget_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<ButtonWidgetDao> buttonWidgetDaoProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.buttonWidgetDaoProvider = buttonWidgetDaoProvider;
  }

  /**
   * Each call fetches values from the providers again, so whether two widgets share a
   * ServerManager or DAO depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(ButtonWidget instance) {
    injectServerManager(instance, serverManagerProvider.get());
    injectButtonWidgetDao(instance, buttonWidgetDaoProvider.get());
  }

  public static MembersInjector<ButtonWidget> create(Provider<ServerManager> serverManagerProvider,
      Provider<ButtonWidgetDao> buttonWidgetDaoProvider) {
    return new ButtonWidget_MembersInjector(serverManagerProvider, buttonWidgetDaoProvider);
  }

  public static void injectServerManager(ButtonWidget instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectButtonWidgetDao(ButtonWidget instance,
      ButtonWidgetDao buttonWidgetDao) {
    instance.buttonWidgetDao = buttonWidgetDao;
  }
}
