/*
 * Yields a device identifier String derived from the application Context; the Context is fetched
 * from its provider on every get(), and the module's result is checked for null before it is
 * returned.
 */
package io.homeassistant.companion.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_Companion_ProvideDeviceIdFactory implements Factory<String> {
  private final Provider<Context> appContextProvider;

  private DataModule_Companion_ProvideDeviceIdFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(appContextProvider.get());
  }

  public static DataModule_Companion_ProvideDeviceIdFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvideDeviceIdFactory(appContextProvider);
  }

  public static String provideDeviceId(Context appContext) {
    // Any null from DataModule.Companion.provideDeviceId fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideDeviceId(appContext));
  }
}
