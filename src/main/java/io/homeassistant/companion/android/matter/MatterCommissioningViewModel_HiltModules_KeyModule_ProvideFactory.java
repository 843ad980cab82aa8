/*
 * Factory for the true marker that KeyModule provides for MatterCommissioningViewModel. create()
 * always returns the one instance held by InstanceHolder. get() boxes the value that provide()
 * returns.
 */
package io.homeassistant.companion.android.matter;

import dagger.internal.Factory;

public final class MatterCommissioningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatterCommissioningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatterCommissioningViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily, the first time create() loads this nested
   * class.
   */
  private static final class InstanceHolder {
    static final MatterCommissioningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatterCommissioningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
