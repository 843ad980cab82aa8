/*
 * Wraps KeyModule.provide, which always yields true, as a Boolean factory for the view-model key
 * map. It has no state, so create hands out one shared instance kept in a holder class.
 */
package io.homeassistant.companion.android.settings.assist;

import dagger.internal.Factory;

public final class AssistSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssistSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder on first access and does it thread-safely, so the single
    // instance is built lazily without any locking here.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssistSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AssistSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
