/*
 * Supplies the boolean for TagReaderViewModel's KeyModule map entry by calling KeyModule.provide,
 * which returns true. create returns one shared instance.
 */
package io.homeassistant.companion.android.nfc;

import dagger.internal.Factory;

public final class TagReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TagReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TagReaderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class means the shared instance is created only when create is first called,
   * and every later call returns that same instance.
   */
  private static final class InstanceHolder {
    static final TagReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
