/*
 * Builds ChangeLog objects for Dagger from two providers, one for the night-mode manager and one
 * for the preferences repository. create() stores the providers, and each get() pulls a value from
 * both at that moment. It then passes them to newInstance, which calls the ChangeLog constructor,
 * so every get() returns a new ChangeLog.
 */
package io.homeassistant.companion.android.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.themes.NightModeManager;

public final class ChangeLog_Factory implements Factory<ChangeLog> {
  private final Provider<NightModeManager> nightModeManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  /**
   * Private, so instances come only from create(); the providers are stored, not called, so
   * nothing is resolved before get().
   */
  private ChangeLog_Factory(Provider<NightModeManager> nightModeManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.nightModeManagerProvider = nightModeManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public ChangeLog get() {
    return newInstance(nightModeManagerProvider.get(), prefsRepositoryProvider.get());
  }

  public static ChangeLog_Factory create(Provider<NightModeManager> nightModeManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new ChangeLog_Factory(nightModeManagerProvider, prefsRepositoryProvider);
  }

  public static ChangeLog newInstance(NightModeManager nightModeManager,
      PrefsRepository prefsRepository) {
    return new ChangeLog(nightModeManager, prefsRepository);
  }
}
