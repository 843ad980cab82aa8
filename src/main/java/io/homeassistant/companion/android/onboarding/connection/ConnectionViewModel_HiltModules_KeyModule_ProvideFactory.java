package io.homeassistant.companion.android.onboarding.connection;

import dagger.internal.Factory;

/**
 * Supplies the Boolean true from KeyModule.provide() as a Factory. create() always returns the one
 * shared instance held in InstanceHolder, which the JVM builds on first access to that holder
 * class.
 */
public final class ConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
