/*
 * Exposes KeyModule's constant true through Dagger's Factory interface, using one lazily created
 * shared instance.
 */
package io.homeassistant.companion.android.barcode;

import dagger.internal.Factory;

public final class BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module on each call, so whatever KeyModule.provide returns shows up here.
   */
  public static boolean provide() {
    return BarcodeScannerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
