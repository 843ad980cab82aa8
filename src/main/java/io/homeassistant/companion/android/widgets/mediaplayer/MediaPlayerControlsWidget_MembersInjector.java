/*
 * Injects a MediaPlayerControlsWidget with a server manager and a media player controls dao,
 * resolving both providers on each injectMembers call. The server manager goes through the
 * widget-provider base injector. The dao goes through injectMediaPlayCtrlWidgetDao, which sets the
 * widget's mediaPlayCtrlWidgetDao field, a different field name from the one the configure
 * activity in this package uses.
 */
package io.homeassistant.companion.android.widgets.mediaplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.widgets.BaseWidgetProvider_MembersInjector;

public final class MediaPlayerControlsWidget_MembersInjector implements MembersInjector<MediaPlayerControlsWidget> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<MediaPlayerControlsWidgetDao> mediaPlayCtrlWidgetDaoProvider;

  private MediaPlayerControlsWidget_MembersInjector(
      Provider<ServerManager> serverManagerProvider,
      Provider<MediaPlayerControlsWidgetDao> mediaPlayCtrlWidgetDaoProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.mediaPlayCtrlWidgetDaoProvider = mediaPlayCtrlWidgetDaoProvider;
  }

  /**
   * This is the only way to obtain this injector, and each call returns a new instance wrapping
   * the given providers.
   */
  public static MembersInjector<MediaPlayerControlsWidget> create(
      Provider<ServerManager> serverManagerProvider,
      Provider<MediaPlayerControlsWidgetDao> mediaPlayCtrlWidgetDaoProvider) {
    return new MediaPlayerControlsWidget_MembersInjector(serverManagerProvider, mediaPlayCtrlWidgetDaoProvider);
  }

  @Override
  public void injectMembers(MediaPlayerControlsWidget instance) {
    // The base field is set first, then the dao; if a provider's get() throws, the pass stops
    // before the dao is assigned.
    BaseWidgetProvider_MembersInjector.injectServerManager(instance, serverManagerProvider.get());
    injectMediaPlayCtrlWidgetDao(instance, mediaPlayCtrlWidgetDaoProvider.get());
  }

  /**
   * Writes the field with no null check, and the field must stay accessible from this package for
   * this assignment to compile.
   */
  public static void injectMediaPlayCtrlWidgetDao(MediaPlayerControlsWidget instance,
      MediaPlayerControlsWidgetDao mediaPlayCtrlWidgetDao) {
    instance.mediaPlayCtrlWidgetDao = mediaPlayCtrlWidgetDao;
  }
}
