/*
 * Sets the prefsRepository field of a LogFragment. create stores a Provider, and injectMembers
 * takes one PrefsRepository from it and passes it to the static injectPrefsRepository.
 * injectPrefsRepository performs the plain field write and also works without a provider.
 */
package io.homeassistant.companion.android.settings.log;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

public final class LogFragment_MembersInjector implements MembersInjector<LogFragment> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private LogFragment_MembersInjector(Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public void injectMembers(LogFragment instance) {
    // A fresh get() runs on every injection.
    injectPrefsRepository(instance, prefsRepositoryProvider.get());
  }

  public static MembersInjector<LogFragment> create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new LogFragment_MembersInjector(prefsRepositoryProvider);
  }

  public static void injectPrefsRepository(LogFragment instance,
      PrefsRepository prefsRepository) {
    instance.prefsRepository = prefsRepository;
  }
}
