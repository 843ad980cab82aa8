/*
 * Supplies the boolean from KeyModule.provide, which is always true. Because the factory holds no
 * state, the holder class creates one shared instance lazily on the first create call.
 */
package io.homeassistant.companion.android.assist;

import dagger.internal.Factory;

public final class AssistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssistViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AssistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
