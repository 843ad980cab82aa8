/*
 * Supplies WearPrefsRepositoryImpl objects built from two LocalStorage instances. create keeps
 * both providers; each get call resolves them and passes them, in the same order, to newInstance,
 * which calls the constructor.
 */
package io.homeassistant.companion.android.common.data.prefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.LocalStorage;

public final class WearPrefsRepositoryImpl_Factory implements Factory<WearPrefsRepositoryImpl> {
  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Has the same type as localStorageProvider, so only argument position distinguishes the
   * integration store; keep it second in create, get and newInstance.
   */
  private final Provider<LocalStorage> integrationStorageProvider;

  private WearPrefsRepositoryImpl_Factory(Provider<LocalStorage> localStorageProvider,
      Provider<LocalStorage> integrationStorageProvider) {
    this.localStorageProvider = localStorageProvider;
    this.integrationStorageProvider = integrationStorageProvider;
  }

  @Override
  public WearPrefsRepositoryImpl get() {
    return newInstance(localStorageProvider.get(), integrationStorageProvider.get());
  }

  public static WearPrefsRepositoryImpl_Factory create(
      Provider<LocalStorage> localStorageProvider,
      Provider<LocalStorage> integrationStorageProvider) {
    return new WearPrefsRepositoryImpl_Factory(localStorageProvider, integrationStorageProvider);
  }

  public static WearPrefsRepositoryImpl newInstance(LocalStorage localStorage,
      LocalStorage integrationStorage) {
    return new WearPrefsRepositoryImpl(localStorage, integrationStorage);
  }
}
