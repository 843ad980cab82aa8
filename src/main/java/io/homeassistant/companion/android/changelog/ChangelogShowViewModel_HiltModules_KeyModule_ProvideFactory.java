/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so get always yields true for the
 * ChangelogShowViewModel key.
 */
package io.homeassistant.companion.android.changelog;

import dagger.internal.Factory;

public final class ChangelogShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangelogShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first access through the holder class, since the
    // factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangelogShowViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChangelogShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangelogShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
