/*
 * Supplies a LocalStorage for wear preferences built from the application Context. The stored
 * Context provider is queried on each get(), and the module's result passes a null check before it
 * is returned.
 */
package io.homeassistant.companion.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.LocalStorage;

public final class DataModule_Companion_ProvideWearPrefsLocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<Context> appContextProvider;

  private DataModule_Companion_ProvideWearPrefsLocalStorageFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalStorage get() {
    return provideWearPrefsLocalStorage(appContextProvider.get());
  }

  public static DataModule_Companion_ProvideWearPrefsLocalStorageFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvideWearPrefsLocalStorageFactory(appContextProvider);
  }

  public static LocalStorage provideWearPrefsLocalStorage(Context appContext) {
    // This static entry point works without a factory instance and throws NullPointerException if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideWearPrefsLocalStorage(appContext));
  }
}
