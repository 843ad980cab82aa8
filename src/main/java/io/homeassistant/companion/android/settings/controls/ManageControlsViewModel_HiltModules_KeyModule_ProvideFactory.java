/*
 * Wraps KeyModule.provide, which always yields true, as a Boolean factory for the view-model key
 * map. It holds no state, so create returns one shared instance from a holder class.
 */
package io.homeassistant.companion.android.settings.controls;

import dagger.internal.Factory;

public final class ManageControlsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageControlsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder is initialized by the JVM on first access, thread-safely, so the instance is
    // created lazily without locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageControlsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManageControlsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageControlsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
