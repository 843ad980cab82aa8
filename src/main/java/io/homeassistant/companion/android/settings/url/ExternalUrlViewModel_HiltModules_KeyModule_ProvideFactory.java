/*
 * Serves KeyModule's true marker for ExternalUrlViewModel as a Factory of Boolean. create always
 * returns the one instance InstanceHolder builds on first use, and get boxes the result of
 * KeyModule.provide.
 */
package io.homeassistant.companion.android.settings.url;

import dagger.internal.Factory;

public final class ExternalUrlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExternalUrlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExternalUrlViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ExternalUrlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalUrlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
