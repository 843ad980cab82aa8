/*
 * Exposes the KeyModule's true entry as a Factory of Boolean. create hands out one shared instance
 * held in InstanceHolder, which the JVM initializes on first access, and get boxes the value
 * returned by KeyModule.provide.
 */
package io.homeassistant.companion.android.settings.shortcuts.legacy;

import dagger.internal.Factory;

public final class ManageShortcutsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageShortcutsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageShortcutsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManageShortcutsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageShortcutsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
