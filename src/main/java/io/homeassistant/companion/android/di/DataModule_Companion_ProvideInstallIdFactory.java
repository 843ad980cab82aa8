/*
 * Provides a SuspendProvider<String> for the install ID, built from the application Context. The
 * factory returns the wrapper produced by the module, not a String, so callers resolve the ID
 * through that wrapper. The Context is only read when get() runs.
 */
package io.homeassistant.companion.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.util.di.SuspendProvider;

public final class DataModule_Companion_ProvideInstallIdFactory implements Factory<SuspendProvider<String>> {
  private final Provider<Context> appContextProvider;

  private DataModule_Companion_ProvideInstallIdFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SuspendProvider<String> get() {
    return provideInstallId(appContextProvider.get());
  }

  public static DataModule_Companion_ProvideInstallIdFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvideInstallIdFactory(appContextProvider);
  }

  public static SuspendProvider<String> provideInstallId(Context appContext) {
    // A null from the module method is rejected with NullPointerException, so a null wrapper never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideInstallId(appContext));
  }
}
