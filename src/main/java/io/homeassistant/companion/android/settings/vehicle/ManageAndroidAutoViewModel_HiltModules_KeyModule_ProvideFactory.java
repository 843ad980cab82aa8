/*
 * Supplies KeyModule's boolean to Dagger through one shared instance. create returns
 * InstanceHolder.INSTANCE, which is built when the holder class is first loaded. get boxes the
 * value of provide, which delegates to KeyModule.provide and so is always true.
 */
package io.homeassistant.companion.android.settings.vehicle;

import dagger.internal.Factory;

public final class ManageAndroidAutoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageAndroidAutoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageAndroidAutoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManageAndroidAutoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageAndroidAutoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
