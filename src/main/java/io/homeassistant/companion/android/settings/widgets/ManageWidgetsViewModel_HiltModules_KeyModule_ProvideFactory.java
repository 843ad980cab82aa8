/*
 * Supplies KeyModule's constant true as a Dagger factory, shared as one stateless instance because
 * it has no dependencies.
 */
package io.homeassistant.companion.android.settings.widgets;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManageWidgetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageWidgetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so INSTANCE is created lazily and only once,
    // with the JVM guaranteeing thread-safe class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageWidgetsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManageWidgetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageWidgetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
