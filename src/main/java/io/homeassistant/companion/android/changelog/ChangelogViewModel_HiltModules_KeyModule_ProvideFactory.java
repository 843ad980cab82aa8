/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean, and get boxes the true it returns.
 */
package io.homeassistant.companion.android.changelog;

import dagger.internal.Factory;

public final class ChangelogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangelogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time; the nested holder class creates it only when first
    // used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangelogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChangelogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangelogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
