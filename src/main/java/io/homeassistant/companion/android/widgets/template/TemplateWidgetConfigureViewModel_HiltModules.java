/*
 * Holds two Dagger modules that register TemplateWidgetConfigureViewModel in class-keyed maps.
 * BindsModule maps the class to its assisted factory, and KeyModule maps the class to true.
 */
package io.homeassistant.companion.android.widgets.template;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TemplateWidgetConfigureViewModel_HiltModules {
  private TemplateWidgetConfigureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The factory is bound as Object so it shares one value type with the other view model
     * factories in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TemplateWidgetConfigureViewModel.class)
    public abstract Object bind(
        TemplateWidgetConfigureViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true and serves only as a presence marker for the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TemplateWidgetConfigureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
