/*
 * Supplies the boolean for NfcViewModel's KeyModule map entry by calling KeyModule.provide, which
 * returns true. create returns one shared instance.
 */
package io.homeassistant.companion.android.nfc;

import dagger.internal.Factory;

public final class NfcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NfcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NfcViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class means the shared instance is created only when create is first called.
   */
  private static final class InstanceHolder {
    static final NfcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NfcViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
