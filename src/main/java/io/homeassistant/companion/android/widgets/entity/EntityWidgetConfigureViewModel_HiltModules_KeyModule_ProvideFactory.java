/*
 * Supplies the Boolean true that KeyModule contributes for EntityWidgetConfigureViewModel; the
 * factory holds no state, so create hands out one shared instance kept in a lazily loaded nested
 * holder class.
 */
package io.homeassistant.companion.android.widgets.entity;

import dagger.internal.Factory;

public final class EntityWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EntityWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule so the value is defined in one place.
   */
  public static boolean provide() {
    return EntityWidgetConfigureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EntityWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntityWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
