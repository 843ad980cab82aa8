/*
 * Dagger factory that returns the true value from
 * ManualServerViewModel_HiltModules.KeyModule.provide, which get boxes as a Boolean. The class
 * holds no state, so create returns a single instance that is built the first time the nested
 * holder class is accessed.
 */
package io.homeassistant.companion.android.onboarding.manualserver;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManualServerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManualServerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManualServerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManualServerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualServerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
