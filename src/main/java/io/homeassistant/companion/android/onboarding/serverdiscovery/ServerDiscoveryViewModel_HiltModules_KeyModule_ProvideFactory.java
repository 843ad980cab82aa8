/*
 * Supplies the KeyModule map value through a stateless singleton factory. create returns the one
 * lazily built InstanceHolder instance, and both get and provide forward to KeyModule.provide,
 * which yields true.
 */
package io.homeassistant.companion.android.onboarding.serverdiscovery;

import dagger.internal.Factory;

public final class ServerDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServerDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServerDiscoveryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ServerDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
