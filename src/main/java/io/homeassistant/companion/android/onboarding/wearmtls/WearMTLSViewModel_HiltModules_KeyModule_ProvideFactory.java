/*
 * Supplies the KeyModule map value for WearMTLSViewModel as a Dagger Factory of Boolean. create
 * returns one shared instance kept in a nested holder class, which the JVM initialises on first
 * access. get boxes the result of provide, which delegates to KeyModule.provide and returns true.
 */
package io.homeassistant.companion.android.onboarding.wearmtls;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WearMTLSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WearMTLSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WearMTLSViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WearMTLSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WearMTLSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
