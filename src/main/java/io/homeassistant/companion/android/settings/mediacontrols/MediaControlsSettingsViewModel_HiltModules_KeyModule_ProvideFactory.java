/*
 * Supplies KeyModule's true value to Dagger as a Boolean. The factory holds no state, so one
 * shared instance serves every caller.
 */
package io.homeassistant.companion.android.settings.mediacontrols;

import dagger.internal.Factory;

public final class MediaControlsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaControlsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance is not built until create first touches the holder class, because the
    // JVM initializes that class only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaControlsSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MediaControlsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaControlsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
