/*
 * Sets the injected fields of a TemplateWidgetConfigureActivity from three providers. Callers
 * obtain an injector through create, because the constructor is private. Each call to
 * injectMembers reads every provider at that moment. It hands the permission mediator and server
 * manager to the injectors of the parent activity classes, then assigns the template widget DAO
 * itself.
 */
package io.homeassistant.companion.android.widgets.template;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;
import io.homeassistant.companion.android.util.PermissionRequestMediator;
import io.homeassistant.companion.android.widgets.BaseWidgetConfigureActivity_MembersInjector;

public final class TemplateWidgetConfigureActivity_MembersInjector implements MembersInjector<TemplateWidgetConfigureActivity> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<TemplateWidgetDao> templateWidgetDaoProvider;

  /**
   * Only stores the providers. No value is requested until injectMembers runs.
   */
  private TemplateWidgetConfigureActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<TemplateWidgetDao> templateWidgetDaoProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.templateWidgetDaoProvider = templateWidgetDaoProvider;
  }

  public static MembersInjector<TemplateWidgetConfigureActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<TemplateWidgetDao> templateWidgetDaoProvider) {
    return new TemplateWidgetConfigureActivity_MembersInjector(permissionRequestMediatorProvider, serverManagerProvider, templateWidgetDaoProvider);
  }

  @Override
  public void injectMembers(TemplateWidgetConfigureActivity instance) {
    // Fields declared by parent classes are set first, using their own static injectors, so this
    // class never writes them directly.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    BaseWidgetConfigureActivity_MembersInjector.injectServerManager(instance, serverManagerProvider.get());
    injectTemplateWidgetDao(instance, templateWidgetDaoProvider.get());
  }

  /**
   * Static, so the DAO can be assigned without an injector instance.
   */
  public static void injectTemplateWidgetDao(TemplateWidgetConfigureActivity instance,
      TemplateWidgetDao templateWidgetDao) {
    // Works only because the field is not private and this class shares its package.
    instance.templateWidgetDao = templateWidgetDao;
  }
}
