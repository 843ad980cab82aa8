/*
 * Creates NightModeManager from a PrefsRepository provider: create stores the provider, and each
 * get call reads it and builds a new manager through newInstance.
 */
package io.homeassistant.companion.android.themes;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NightModeManager_Factory implements Factory<NightModeManager> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private NightModeManager_Factory(Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public NightModeManager get() {
    // The provider is read on each call, not at construction, so the repository is resolved only
    // when a manager is actually requested.
    return newInstance(prefsRepositoryProvider.get());
  }

  public static NightModeManager_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new NightModeManager_Factory(prefsRepositoryProvider);
  }

  public static NightModeManager newInstance(PrefsRepository prefsRepository) {
    return new NightModeManager(prefsRepository);
  }
}
