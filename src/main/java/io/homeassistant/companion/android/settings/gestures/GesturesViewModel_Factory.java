/*
 * Builds GesturesViewModel instances from a PrefsRepository Provider that create keeps. Each get()
 * asks the provider for a value and hands it to the static newInstance. newInstance only calls the
 * constructor and can be used directly when a PrefsRepository is already at hand.
 */
package io.homeassistant.companion.android.settings.gestures;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

public final class GesturesViewModel_Factory implements Factory<GesturesViewModel> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private GesturesViewModel_Factory(Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public GesturesViewModel get() {
    return newInstance(prefsRepositoryProvider.get());
  }

  public static GesturesViewModel_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new GesturesViewModel_Factory(prefsRepositoryProvider);
  }

  public static GesturesViewModel newInstance(PrefsRepository prefsRepository) {
    return new GesturesViewModel(prefsRepository);
  }
}
