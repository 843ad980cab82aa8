/*
 * Supplies a LocalStorage for general preferences, built from the application Context by
 * DataModule.Companion.providePrefsLocalStorage. Each get() asks the Context provider afresh and
 * calls the module method, with no caching in this class.
 */
package io.homeassistant.companion.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.LocalStorage;

public final class DataModule_Companion_ProvidePrefsLocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<Context> appContextProvider;

  private DataModule_Companion_ProvidePrefsLocalStorageFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalStorage get() {
    return providePrefsLocalStorage(appContextProvider.get());
  }

  public static DataModule_Companion_ProvidePrefsLocalStorageFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvidePrefsLocalStorageFactory(appContextProvider);
  }

  public static LocalStorage providePrefsLocalStorage(Context appContext) {
    // A null result is turned into NullPointerException, so this binding stays non-null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.providePrefsLocalStorage(appContext));
  }
}
