/*
 * Builds HaMediaSessionService objects for Dagger. get() creates the service with its no-argument
 * constructor and then sets its two fields from the stored providers, so the service gets its
 * dependencies by field assignment rather than through its constructor. Each get() call asks both
 * providers again.
 */
package io.homeassistant.companion.android.mediacontrols;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsRepository;

public final class HaMediaSessionService_Factory implements Factory<HaMediaSessionService> {
  private final Provider<MediaControlsRepository> mediaControlsRepositoryProvider;

  private final Provider<HaMediaSession.Factory> haMediaSessionFactoryProvider;

  private HaMediaSessionService_Factory(
      Provider<MediaControlsRepository> mediaControlsRepositoryProvider,
      Provider<HaMediaSession.Factory> haMediaSessionFactoryProvider) {
    this.mediaControlsRepositoryProvider = mediaControlsRepositoryProvider;
    this.haMediaSessionFactoryProvider = haMediaSessionFactoryProvider;
  }

  @Override
  public HaMediaSessionService get() {
    // The service exists before its fields are set, so nothing may use it until both assignments
    // below have run.
    HaMediaSessionService instance = newInstance();
    // Reuses the static setters of HaMediaSessionService_MembersInjector, so both classes fill the
    // fields the same way.
    HaMediaSessionService_MembersInjector.injectMediaControlsRepository(instance, mediaControlsRepositoryProvider.get());
    HaMediaSessionService_MembersInjector.injectHaMediaSessionFactory(instance, haMediaSessionFactoryProvider.get());
    return instance;
  }

  public static HaMediaSessionService_Factory create(
      Provider<MediaControlsRepository> mediaControlsRepositoryProvider,
      Provider<HaMediaSession.Factory> haMediaSessionFactoryProvider) {
    return new HaMediaSessionService_Factory(mediaControlsRepositoryProvider, haMediaSessionFactoryProvider);
  }

  public static HaMediaSessionService newInstance() {
    return new HaMediaSessionService();
  }
}
