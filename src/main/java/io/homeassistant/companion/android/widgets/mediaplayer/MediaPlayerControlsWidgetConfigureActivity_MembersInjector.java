/*
 * Completes a MediaPlayerControlsWidgetConfigureActivity by setting three dependencies from Dagger
 * providers. create() builds the injector around the providers, and each injectMembers call
 * resolves every provider once and passes the values to static setters. Two of those setters
 * belong to the superclass injectors and one is defined here. The media player dao is written
 * directly to the activity's own field instead of being routed through the widget-configure base
 * injector.
 */
package io.homeassistant.companion.android.widgets.mediaplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.util.PermissionRequestMediator;
import io.homeassistant.companion.android.widgets.BaseWidgetConfigureActivity_MembersInjector;

public final class MediaPlayerControlsWidgetConfigureActivity_MembersInjector implements MembersInjector<MediaPlayerControlsWidgetConfigureActivity> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider;

  /**
   * Stores the providers without calling them, so a binding that cannot be built only fails once
   * injectMembers runs.
   */
  private MediaPlayerControlsWidgetConfigureActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.mediaPlayerControlsWidgetDaoProvider = mediaPlayerControlsWidgetDaoProvider;
  }

  public static MembersInjector<MediaPlayerControlsWidgetConfigureActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider) {
    return new MediaPlayerControlsWidgetConfigureActivity_MembersInjector(permissionRequestMediatorProvider, serverManagerProvider, mediaPlayerControlsWidgetDaoProvider);
  }

  @Override
  public void injectMembers(MediaPlayerControlsWidgetConfigureActivity instance) {
    // The mediator is set first, then the server manager, then the dao, so the superclass fields
    // come first; an exception from any get() leaves the fields after it unset.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    BaseWidgetConfigureActivity_MembersInjector.injectServerManager(instance, serverManagerProvider.get());
    injectMediaPlayerControlsWidgetDao(instance, mediaPlayerControlsWidgetDaoProvider.get());
  }

  /**
   * Static, so it works without an injector. A null dao is stored unchanged, and the field must
   * stay visible to this package.
   */
  public static void injectMediaPlayerControlsWidgetDao(
      MediaPlayerControlsWidgetConfigureActivity instance,
      MediaPlayerControlsWidgetDao mediaPlayerControlsWidgetDao) {
    instance.mediaPlayerControlsWidgetDao = mediaPlayerControlsWidgetDao;
  }
}
