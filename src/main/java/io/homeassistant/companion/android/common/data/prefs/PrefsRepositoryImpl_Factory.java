/*
 * Supplies PrefsRepositoryImpl objects from two LocalStorage instances and a SuspendProvider of
 * Boolean. create stores all three providers; each get call resolves them and passes them to
 * newInstance, which calls the constructor.
 */
package io.homeassistant.companion.android.common.data.prefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.LocalStorage;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;

public final class PrefsRepositoryImpl_Factory implements Factory<PrefsRepositoryImpl> {
  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Shares its type with localStorageProvider, so the compiler cannot catch the two being swapped;
   * create, get and newInstance all keep the general store first and the integration store second.
   */
  private final Provider<LocalStorage> integrationStorageProvider;

  /**
   * get hands over the SuspendProvider itself rather than a Boolean, so no Boolean value is read
   * while this factory builds the repository.
   */
  private final Provider<SuspendProvider<Boolean>> hadLegacyChangelogPrefProvider;

  private PrefsRepositoryImpl_Factory(Provider<LocalStorage> localStorageProvider,
      Provider<LocalStorage> integrationStorageProvider,
      Provider<SuspendProvider<Boolean>> hadLegacyChangelogPrefProvider) {
    this.localStorageProvider = localStorageProvider;
    this.integrationStorageProvider = integrationStorageProvider;
    this.hadLegacyChangelogPrefProvider = hadLegacyChangelogPrefProvider;
  }

  @Override
  public PrefsRepositoryImpl get() {
    return newInstance(localStorageProvider.get(), integrationStorageProvider.get(), hadLegacyChangelogPrefProvider.get());
  }

  public static PrefsRepositoryImpl_Factory create(
      Provider<LocalStorage> localStorageProvider,
      Provider<LocalStorage> integrationStorageProvider,
      Provider<SuspendProvider<Boolean>> hadLegacyChangelogPrefProvider) {
    return new PrefsRepositoryImpl_Factory(localStorageProvider, integrationStorageProvider, hadLegacyChangelogPrefProvider);
  }

  public static PrefsRepositoryImpl newInstance(LocalStorage localStorage,
      LocalStorage integrationStorage, SuspendProvider<Boolean> hadLegacyChangelogPref) {
    return new PrefsRepositoryImpl(localStorage, integrationStorage, hadLegacyChangelogPref);
  }
}
