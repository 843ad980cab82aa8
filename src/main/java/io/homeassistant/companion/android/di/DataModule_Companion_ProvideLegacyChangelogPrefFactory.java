/*
 * Yields a SuspendProvider<Boolean> for the legacy changelog preference, derived from the
 * application Context. Construction only stores the Context provider; the Context is obtained when
 * get() runs, and injection sites receive the wrapper rather than the Boolean itself.
 */
package io.homeassistant.companion.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.util.di.SuspendProvider;

public final class DataModule_Companion_ProvideLegacyChangelogPrefFactory implements Factory<SuspendProvider<Boolean>> {
  private final Provider<Context> appContextProvider;

  private DataModule_Companion_ProvideLegacyChangelogPrefFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SuspendProvider<Boolean> get() {
    return provideLegacyChangelogPref(appContextProvider.get());
  }

  public static DataModule_Companion_ProvideLegacyChangelogPrefFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvideLegacyChangelogPrefFactory(appContextProvider);
  }

  public static SuspendProvider<Boolean> provideLegacyChangelogPref(Context appContext) {
    // A null wrapper from the module method causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideLegacyChangelogPref(appContext));
  }
}
