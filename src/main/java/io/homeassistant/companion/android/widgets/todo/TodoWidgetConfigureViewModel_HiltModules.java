/*
 * Registers the to-do settings view model's assisted factory in Hilt's view model maps, keyed
 * lazily by the view model class. BindsModule maps that class to its Factory, and KeyModule adds
 * the class to the key map.
 */
package io.homeassistant.companion.android.widgets.todo;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TodoWidgetConfigureViewModel_HiltModules {
  private TodoWidgetConfigureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TodoWidgetConfigureViewModel.class)
    public abstract Object bind(TodoWidgetConfigureViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TodoWidgetConfigureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
