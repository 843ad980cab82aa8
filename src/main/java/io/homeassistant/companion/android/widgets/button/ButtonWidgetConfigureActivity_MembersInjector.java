package io.homeassistant.companion.android.widgets.button;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;
import io.homeassistant.companion.android.util.PermissionRequestMediator;
import io.homeassistant.companion.android.widgets.BaseWidgetConfigureActivity_MembersInjector;

/**
 * Fills the Dagger-injected fields of ButtonWidgetConfigureActivity, including the fields declared
 * on its base activity classes.
 */
public final class ButtonWidgetConfigureActivity_MembersInjector implements MembersInjector<ButtonWidgetConfigureActivity> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<ButtonWidgetDao> buttonWidgetDaoProvider;

  private ButtonWidgetConfigureActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<ButtonWidgetDao> buttonWidgetDaoProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.buttonWidgetDaoProvider = buttonWidgetDaoProvider;
  }

  public static MembersInjector<ButtonWidgetConfigureActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<ButtonWidgetDao> buttonWidgetDaoProvider) {
    return new ButtonWidgetConfigureActivity_MembersInjector(permissionRequestMediatorProvider, serverManagerProvider, buttonWidgetDaoProvider);
  }

  @Override
  public void injectMembers(ButtonWidgetConfigureActivity instance) {
    // Superclass fields are set first: base activity, then widget-configure base, then the dao
    // it declares. get() is called on every injection, so whether an instance is shared
    // depends on the binding.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    BaseWidgetConfigureActivity_MembersInjector.injectServerManager(instance, serverManagerProvider.get());
    injectButtonWidgetDao(instance, buttonWidgetDaoProvider.get());
  }

  /**
   * Static so other injectors can reuse it. The dao is the inherited field, so the base class's
   * setter assigns it.
   */
  public static void injectButtonWidgetDao(ButtonWidgetConfigureActivity instance,
      ButtonWidgetDao buttonWidgetDao) {
    BaseWidgetConfigureActivity_MembersInjector.injectDao(instance, buttonWidgetDao);
  }
}
