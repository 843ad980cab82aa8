/*
 * Sets the prefsRepository field of a LocationSensorManager from a stored provider. injectMembers
 * fetches the value on each call and passes it to the static setter, which callers may also use
 * directly.
 */
package io.homeassistant.companion.android.sensors;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

public final class LocationSensorManager_MembersInjector implements MembersInjector<LocationSensorManager> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private LocationSensorManager_MembersInjector(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public void injectMembers(LocationSensorManager instance) {
    injectPrefsRepository(instance, prefsRepositoryProvider.get());
  }

  public static MembersInjector<LocationSensorManager> create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new LocationSensorManager_MembersInjector(prefsRepositoryProvider);
  }

  public static void injectPrefsRepository(LocationSensorManager instance,
      PrefsRepository prefsRepository) {
    // Plain field write with no checks, so calling it again replaces the earlier repository.
    instance.prefsRepository = prefsRepository;
  }
}
