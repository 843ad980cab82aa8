/*
 * Factory for the true marker that KeyModule provides for LinkViewModel. create() returns one
 * shared instance from InstanceHolder. get() boxes the value that provide() returns.
 */
package io.homeassistant.companion.android.launch.link;

import dagger.internal.Factory;

public final class LinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LinkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first loads this nested class.
   */
  private static final class InstanceHolder {
    static final LinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
