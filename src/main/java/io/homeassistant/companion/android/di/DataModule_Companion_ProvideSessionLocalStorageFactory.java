/*
 * Provides a LocalStorage for session data from the application Context. create() only wraps the
 * Context provider, so nothing is read until get(); every get() calls the module method again,
 * which leaves any sharing of the instance to scoping elsewhere.
 */
package io.homeassistant.companion.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.LocalStorage;

public final class DataModule_Companion_ProvideSessionLocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<Context> appContextProvider;

  private DataModule_Companion_ProvideSessionLocalStorageFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalStorage get() {
    return provideSessionLocalStorage(appContextProvider.get());
  }

  public static DataModule_Companion_ProvideSessionLocalStorageFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvideSessionLocalStorageFactory(appContextProvider);
  }

  public static LocalStorage provideSessionLocalStorage(Context appContext) {
    // Rejects a null LocalStorage from the module with NullPointerException before it reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideSessionLocalStorage(appContext));
  }
}
