/*
 * Supplies ChangelogViewModel instances to Dagger from three providers: a PrefsRepository, a
 * Boolean automotive flag and an AppVersion. create stores the providers, and each get reads all
 * three in that order and passes them to newInstance, which calls the constructor.
 */
package io.homeassistant.companion.android.changelog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.util.AppVersion;

public final class ChangelogViewModel_Factory implements Factory<ChangelogViewModel> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<Boolean> isAutomotiveProvider;

  private final Provider<AppVersion> appVersionProvider;

  private ChangelogViewModel_Factory(Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<Boolean> isAutomotiveProvider, Provider<AppVersion> appVersionProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.isAutomotiveProvider = isAutomotiveProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public ChangelogViewModel get() {
    // isAutomotiveProvider yields a boxed Boolean that is unboxed into newInstance's boolean
    // parameter, so a null from it would throw a NullPointerException here.
    return newInstance(prefsRepositoryProvider.get(), isAutomotiveProvider.get(), appVersionProvider.get());
  }

  public static ChangelogViewModel_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider, Provider<Boolean> isAutomotiveProvider,
      Provider<AppVersion> appVersionProvider) {
    return new ChangelogViewModel_Factory(prefsRepositoryProvider, isAutomotiveProvider, appVersionProvider);
  }

  /**
   * Static path that builds the view model from values already resolved, bypassing the stored
   * providers.
   */
  public static ChangelogViewModel newInstance(PrefsRepository prefsRepository,
      boolean isAutomotive, AppVersion appVersion) {
    return new ChangelogViewModel(prefsRepository, isAutomotive, appVersion);
  }
}
