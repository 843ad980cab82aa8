/*
 * Builds MediaControlsSettingsViewModel instances for Dagger. The create method captures three
 * Providers once. Each get call then pulls a value from every provider and hands all three to
 * newInstance, which calls the view model constructor.
 */
package io.homeassistant.companion.android.settings.mediacontrols;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager;
import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class MediaControlsSettingsViewModel_Factory implements Factory<MediaControlsSettingsViewModel> {
  /**
   * The fields store Providers rather than resolved values, so what each get receives depends on
   * how each provider is scoped.
   */
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<MediaControlsRepository> mediaControlsRepositoryProvider;

  private final Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider;

  /**
   * The constructor is private, so instances are built only through create.
   */
  private MediaControlsSettingsViewModel_Factory(
      Provider<ServerManager> serverManagerProvider,
      Provider<MediaControlsRepository> mediaControlsRepositoryProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.mediaControlsRepositoryProvider = mediaControlsRepositoryProvider;
    this.entitiesForDisplayManagerProvider = entitiesForDisplayManagerProvider;
  }

  @Override
  public MediaControlsSettingsViewModel get() {
    // The arguments are resolved in constructor order: the server manager, the repository, then
    // the entities-for-display manager. Every call builds a new view model.
    return newInstance(serverManagerProvider.get(), mediaControlsRepositoryProvider.get(), entitiesForDisplayManagerProvider.get());
  }

  public static MediaControlsSettingsViewModel_Factory create(
      Provider<ServerManager> serverManagerProvider,
      Provider<MediaControlsRepository> mediaControlsRepositoryProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider) {
    return new MediaControlsSettingsViewModel_Factory(serverManagerProvider, mediaControlsRepositoryProvider, entitiesForDisplayManagerProvider);
  }

  /**
   * This method is static, so callers that already hold the resolved dependencies can build the
   * view model without a Factory instance.
   */
  public static MediaControlsSettingsViewModel newInstance(ServerManager serverManager,
      MediaControlsRepository mediaControlsRepository,
      EntitiesForDisplayManager entitiesForDisplayManager) {
    return new MediaControlsSettingsViewModel(serverManager, mediaControlsRepository, entitiesForDisplayManager);
  }
}
