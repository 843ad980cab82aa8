/*
 * Supplies the KeyModule map value as a Dagger Factory of Boolean. create returns one shared
 * instance held in a nested holder class, which the JVM initialises on first access, so the
 * instance is built only when create is first called. get boxes the result of provide, which
 * delegates to KeyModule.provide and so returns true on every call.
 */
package io.homeassistant.companion.android.onboarding.sethomenetwork;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetHomeNetworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetHomeNetworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetHomeNetworkViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SetHomeNetworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetHomeNetworkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
