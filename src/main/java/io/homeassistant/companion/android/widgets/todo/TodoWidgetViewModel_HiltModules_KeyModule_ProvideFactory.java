/*
 * Supplies the KeyModule flag as a Factory. get boxes the result of provide, and provide delegates
 * to KeyModule.provide. create returns one shared stateless instance.
 */
package io.homeassistant.companion.android.widgets.todo;

import dagger.internal.Factory;

public final class TodoWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TodoWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TodoWidgetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized only on first use, so the singleton is built when create is
   * first called.
   */
  private static final class InstanceHolder {
    static final TodoWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TodoWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
