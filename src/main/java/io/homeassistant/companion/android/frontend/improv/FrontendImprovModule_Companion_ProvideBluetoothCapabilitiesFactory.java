/*
 * Exposes FrontendImprovModule's companion method provideBluetoothCapabilities as a Dagger
 * factory. get() fetches a PackageManager from its provider and passes it to the static
 * provideBluetoothCapabilities. That method calls the module and rejects a null result.
 */
package io.homeassistant.companion.android.frontend.improv;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FrontendImprovModule_Companion_ProvideBluetoothCapabilitiesFactory implements Factory<BluetoothCapabilities> {
  private final Provider<PackageManager> packageManagerProvider;

  private FrontendImprovModule_Companion_ProvideBluetoothCapabilitiesFactory(
      Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public BluetoothCapabilities get() {
    return provideBluetoothCapabilities(packageManagerProvider.get());
  }

  public static FrontendImprovModule_Companion_ProvideBluetoothCapabilitiesFactory create(
      Provider<PackageManager> packageManagerProvider) {
    return new FrontendImprovModule_Companion_ProvideBluetoothCapabilitiesFactory(packageManagerProvider);
  }

  public static BluetoothCapabilities provideBluetoothCapabilities(
      PackageManager packageManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. So callers
    // only ever receive a non-null BluetoothCapabilities from this path.
    return Preconditions.checkNotNullFromProvides(FrontendImprovModule.Companion.provideBluetoothCapabilities(packageManager));
  }
}
