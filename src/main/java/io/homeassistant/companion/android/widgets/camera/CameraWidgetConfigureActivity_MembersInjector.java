/*
 * Fills the injected fields of an already-created CameraWidgetConfigureActivity from three Dagger
 * providers. create() captures the providers once, and each injectMembers call pulls a value from
 * every provider and hands it to a static setter, so all three fields are set in one pass. The
 * permission mediator and server manager go through the superclass injectors. The camera dao goes
 * through injectCameraWidgetDao, which forwards to the widget-configure base injector rather than
 * assigning a field in this class.
 */
package io.homeassistant.companion.android.widgets.camera;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;
import io.homeassistant.companion.android.util.PermissionRequestMediator;
import io.homeassistant.companion.android.widgets.BaseWidgetConfigureActivity_MembersInjector;

public final class CameraWidgetConfigureActivity_MembersInjector implements MembersInjector<CameraWidgetConfigureActivity> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<CameraWidgetDao> cameraWidgetDaoProvider;

  /**
   * Private, so instances only come from create(); the providers are stored but not called, so
   * nothing is resolved until injection.
   */
  private CameraWidgetConfigureActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<CameraWidgetDao> cameraWidgetDaoProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.cameraWidgetDaoProvider = cameraWidgetDaoProvider;
  }

  public static MembersInjector<CameraWidgetConfigureActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<CameraWidgetDao> cameraWidgetDaoProvider) {
    return new CameraWidgetConfigureActivity_MembersInjector(permissionRequestMediatorProvider, serverManagerProvider, cameraWidgetDaoProvider);
  }

  @Override
  public void injectMembers(CameraWidgetConfigureActivity instance) {
    // Base-class fields come first, so the instance already holds the mediator and server manager
    // when the dao is set; if a provider's get() throws, the pass stops and the fields after it
    // stay unset.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    BaseWidgetConfigureActivity_MembersInjector.injectServerManager(instance, serverManagerProvider.get());
    injectCameraWidgetDao(instance, cameraWidgetDaoProvider.get());
  }

  /**
   * Sets the inherited dao, with no null check, through the base class's setter.
   */
  public static void injectCameraWidgetDao(CameraWidgetConfigureActivity instance,
      CameraWidgetDao cameraWidgetDao) {
    BaseWidgetConfigureActivity_MembersInjector.injectDao(instance, cameraWidgetDao);
  }
}
