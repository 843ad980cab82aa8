/*
 * Exposes KeyModule's true flag as a Factory<Boolean>. create hands back one shared instance held
 * in InstanceHolder. get() delegates to the static provide(), which forwards to
 * KeyModule.provide().
 */
package io.homeassistant.companion.android.settings.sensor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SensorDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SensorDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SensorDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers building the shared instance until create() first touches it, relying
  // on the JVM's one-time class initialization.
  private static final class InstanceHolder {
    static final SensorDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SensorDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
