/*
 * Builds MediaPlayerControlsWidgetConfigureViewModel instances from three injected dependencies
 * plus two values given at creation time: the widget id and the initial server id. create stores
 * the three providers. get reads a value from each provider on every call and passes those values,
 * with the two creation-time arguments, to newInstance. newInstance then calls the constructor.
 */
package io.homeassistant.companion.android.widgets.mediaplayer;

import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;

public final class MediaPlayerControlsWidgetConfigureViewModel_Factory {
  /**
   * Providers are stored instead of resolved values, so each lookup happens when get is called,
   * not when this factory is built.
   */
  private final Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider;

  /**
   * The constructor is private, so instances can only be made through create.
   */
  private MediaPlayerControlsWidgetConfigureViewModel_Factory(
      Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider) {
    this.mediaPlayerControlsWidgetDaoProvider = mediaPlayerControlsWidgetDaoProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.entitiesForDisplayManagerProvider = entitiesForDisplayManagerProvider;
  }

  /**
   * The creation-time arguments are passed on unchecked. Any int id, or a null initialServerId,
   * reaches the view model unchanged.
   */
  public MediaPlayerControlsWidgetConfigureViewModel get(int appWidgetId,
      String initialServerId) {
    return newInstance(mediaPlayerControlsWidgetDaoProvider.get(), serverManagerProvider.get(), entitiesForDisplayManagerProvider.get(), appWidgetId, initialServerId);
  }

  /**
   * The three providers must be given in dao, server manager, display manager order. They map
   * one-to-one onto the fields.
   */
  public static MediaPlayerControlsWidgetConfigureViewModel_Factory create(
      Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider) {
    return new MediaPlayerControlsWidgetConfigureViewModel_Factory(mediaPlayerControlsWidgetDaoProvider, serverManagerProvider, entitiesForDisplayManagerProvider);
  }

  /**
   * Arguments follow the constructor's order: dao, server manager, display manager, then
   * appWidgetId and initialServerId.
   */
  public static MediaPlayerControlsWidgetConfigureViewModel newInstance(
      MediaPlayerControlsWidgetDao mediaPlayerControlsWidgetDao, ServerManager serverManager,
      EntitiesForDisplayManager entitiesForDisplayManager, int appWidgetId,
      String initialServerId) {
    return new MediaPlayerControlsWidgetConfigureViewModel(mediaPlayerControlsWidgetDao, serverManager, entitiesForDisplayManager, appWidgetId, initialServerId);
  }
}
