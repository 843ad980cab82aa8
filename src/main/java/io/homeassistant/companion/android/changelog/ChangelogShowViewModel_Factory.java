/*
 * Supplies ChangelogShowViewModel instances to Dagger from a single PrefsRepository provider:
 * create wraps the provider, and get reads it and hands the value to newInstance.
 */
package io.homeassistant.companion.android.changelog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

public final class ChangelogShowViewModel_Factory implements Factory<ChangelogShowViewModel> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private ChangelogShowViewModel_Factory(Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public ChangelogShowViewModel get() {
    return newInstance(prefsRepositoryProvider.get());
  }

  public static ChangelogShowViewModel_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new ChangelogShowViewModel_Factory(prefsRepositoryProvider);
  }

  /**
   * Being static, this can build the view model from a repository already in hand, with no factory
   * object or provider.
   */
  public static ChangelogShowViewModel newInstance(PrefsRepository prefsRepository) {
    return new ChangelogShowViewModel(prefsRepository);
  }
}
