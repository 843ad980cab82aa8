/*
 * Supplies the app's PackageManager to the dependency graph: create() stores a Context provider,
 * and each get() pulls a Context from it and hands that to the module's packageManager method,
 * whose result must be non-null.
 */
package io.homeassistant.companion.android.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_Companion_PackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Context> appContextProvider;

  private DataModule_Companion_PackageManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PackageManager get() {
    return packageManager(appContextProvider.get());
  }

  public static DataModule_Companion_PackageManagerFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_PackageManagerFactory(appContextProvider);
  }

  public static PackageManager packageManager(Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this path never receive null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.packageManager(appContext));
  }
}
