/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. get and provide both delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package io.homeassistant.companion.android.widgets.template;

import dagger.internal.Factory;

public final class TemplateWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplateWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TemplateWidgetConfigureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, the first time this holder class is used.
   */
  private static final class InstanceHolder {
    static final TemplateWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
