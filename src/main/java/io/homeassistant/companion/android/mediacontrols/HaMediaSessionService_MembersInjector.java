/*
 * Sets the two injected fields of an HaMediaSessionService that already exists. injectMembers
 * takes the values from the stored providers, and the static setters take values the caller
 * already holds. HaMediaSessionService_Factory also calls the static setters right after it
 * constructs a service. The setters write the fields directly, so those fields must be visible
 * from this package.
 */
package io.homeassistant.companion.android.mediacontrols;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsRepository;

public final class HaMediaSessionService_MembersInjector implements MembersInjector<HaMediaSessionService> {
  private final Provider<MediaControlsRepository> mediaControlsRepositoryProvider;

  private final Provider<HaMediaSession.Factory> haMediaSessionFactoryProvider;

  private HaMediaSessionService_MembersInjector(
      Provider<MediaControlsRepository> mediaControlsRepositoryProvider,
      Provider<HaMediaSession.Factory> haMediaSessionFactoryProvider) {
    this.mediaControlsRepositoryProvider = mediaControlsRepositoryProvider;
    this.haMediaSessionFactoryProvider = haMediaSessionFactoryProvider;
  }

  @Override
  public void injectMembers(HaMediaSessionService instance) {
    // Each call gets new values from both providers, so calling it a second time overwrites the
    // fields with whatever the providers return then.
    injectMediaControlsRepository(instance, mediaControlsRepositoryProvider.get());
    injectHaMediaSessionFactory(instance, haMediaSessionFactoryProvider.get());
  }

  public static MembersInjector<HaMediaSessionService> create(
      Provider<MediaControlsRepository> mediaControlsRepositoryProvider,
      Provider<HaMediaSession.Factory> haMediaSessionFactoryProvider) {
    return new HaMediaSessionService_MembersInjector(mediaControlsRepositoryProvider, haMediaSessionFactoryProvider);
  }

  public static void injectMediaControlsRepository(HaMediaSessionService instance,
      MediaControlsRepository mediaControlsRepository) {
    // This is a plain assignment with no null check, so a null argument leaves the field null.
    instance.mediaControlsRepository = mediaControlsRepository;
  }

  public static void injectHaMediaSessionFactory(HaMediaSessionService instance,
      HaMediaSession.Factory haMediaSessionFactory) {
    instance.haMediaSessionFactory = haMediaSessionFactory;
  }
}
