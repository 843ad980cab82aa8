/*
 * Exposes KeyModule.provide as a Dagger factory, with get boxing the boolean that provide returns,
 * which is always true. create hands back one shared instance from a holder class loaded on first
 * use.
 */
package io.homeassistant.companion.android.settings.shortcuts;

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
