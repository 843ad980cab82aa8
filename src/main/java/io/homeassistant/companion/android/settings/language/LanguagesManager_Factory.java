/*
 * Builds LanguagesManager instances from a PrefsRepository Provider that create stores. Each get()
 * pulls a value from the provider and passes it to the static newInstance, which only runs the
 * constructor. Nothing is cached here, so any reuse depends on the provider's scope.
 */
package io.homeassistant.companion.android.settings.language;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

public final class LanguagesManager_Factory implements Factory<LanguagesManager> {
  private final Provider<PrefsRepository> prefsProvider;

  private LanguagesManager_Factory(Provider<PrefsRepository> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LanguagesManager get() {
    return newInstance(prefsProvider.get());
  }

  public static LanguagesManager_Factory create(Provider<PrefsRepository> prefsProvider) {
    return new LanguagesManager_Factory(prefsProvider);
  }

  public static LanguagesManager newInstance(PrefsRepository prefs) {
    return new LanguagesManager(prefs);
  }
}
