/*
 * Wraps KeyModule's true marker for SsidViewModel as a Factory of Boolean. create returns a single
 * lazily built instance from InstanceHolder, and get delegates to KeyModule.provide.
 */
package io.homeassistant.companion.android.settings.ssid;

import dagger.internal.Factory;

public final class SsidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SsidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SsidViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SsidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SsidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
