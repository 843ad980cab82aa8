/*
 * Supplies KeyModule's Boolean marker as a Dagger Factory. create always returns one shared
 * instance kept in a holder class, and both get and the static provide delegate to
 * KeyModule.provide.
 */
package io.homeassistant.companion.android.frontend;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrontendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FrontendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FrontendViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class once, on the first call to create, so INSTANCE is built
  // lazily and only one is ever made.
  private static final class InstanceHolder {
    static final FrontendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FrontendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
