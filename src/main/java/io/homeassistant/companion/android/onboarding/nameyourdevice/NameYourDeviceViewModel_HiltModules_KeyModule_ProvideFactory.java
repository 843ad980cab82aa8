/*
 * Supplies the KeyModule map value through a stateless singleton factory. create returns the one
 * lazily built InstanceHolder instance, and both get and provide forward to KeyModule.provide,
 * which yields true.
 */
package io.homeassistant.companion.android.onboarding.nameyourdevice;

import dagger.internal.Factory;

public final class NameYourDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NameYourDeviceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NameYourDeviceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NameYourDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameYourDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
