/*
 * Provides a LocalStorage bound to the application Context for integration data. The Context
 * provider is read lazily in get(), and each get() calls the module method again, so whether
 * instances are shared depends on scoping outside this factory.
 */
package io.homeassistant.companion.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.LocalStorage;

public final class DataModule_Companion_ProvideIntegrationLocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<Context> appContextProvider;

  private DataModule_Companion_ProvideIntegrationLocalStorageFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalStorage get() {
    return provideIntegrationLocalStorage(appContextProvider.get());
  }

  public static DataModule_Companion_ProvideIntegrationLocalStorageFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvideIntegrationLocalStorageFactory(appContextProvider);
  }

  public static LocalStorage provideIntegrationLocalStorage(Context appContext) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideIntegrationLocalStorage(appContext));
  }
}
