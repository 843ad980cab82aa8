/*
 * Fills a CameraWidget's serverManager and cameraWidgetDao fields. injectMembers takes one value
 * from each provider and assigns them in that order through the two static setters, which callers
 * can also use on their own. Because the setters assign the fields directly from another class,
 * the fields must not be private.
 */
package io.homeassistant.companion.android.widgets.camera;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;

public final class CameraWidget_MembersInjector implements MembersInjector<CameraWidget> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<CameraWidgetDao> cameraWidgetDaoProvider;

  /**
   * Private, so instances come only from create.
   */
  private CameraWidget_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<CameraWidgetDao> cameraWidgetDaoProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.cameraWidgetDaoProvider = cameraWidgetDaoProvider;
  }

  /**
   * Each call fetches values from the providers again, so whether two widgets share a
   * ServerManager or DAO depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(CameraWidget instance) {
    injectServerManager(instance, serverManagerProvider.get());
    injectCameraWidgetDao(instance, cameraWidgetDaoProvider.get());
  }

  public static MembersInjector<CameraWidget> create(Provider<ServerManager> serverManagerProvider,
      Provider<CameraWidgetDao> cameraWidgetDaoProvider) {
    return new CameraWidget_MembersInjector(serverManagerProvider, cameraWidgetDaoProvider);
  }

  public static void injectServerManager(CameraWidget instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectCameraWidgetDao(CameraWidget instance,
      CameraWidgetDao cameraWidgetDao) {
    instance.cameraWidgetDao = cameraWidgetDao;
  }
}
