/*
 * Exposes the constant true from GesturesViewModel's KeyModule as a Dagger Factory. create returns
 * one shared instance built lazily by InstanceHolder, and both get and the static provide delegate
 * to KeyModule.provide.
 */
package io.homeassistant.companion.android.settings.gestures;

import dagger.internal.Factory;

public final class GesturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GesturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GesturesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GesturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GesturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
