/*
 * Supplies the Boolean true that KeyModule contributes for AssistShortcutViewModel; the factory
 * holds no state, so create hands out one shared instance kept in a lazily loaded nested holder
 * class.
 */
package io.homeassistant.companion.android.widgets.assist;

import dagger.internal.Factory;

public final class AssistShortcutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssistShortcutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule so the value is defined in one place.
   */
  public static boolean provide() {
    return AssistShortcutViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AssistShortcutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistShortcutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
