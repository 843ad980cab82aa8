package io.homeassistant.companion.android.widgets.todo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TodoWidgetViewModel_HiltModules {
  private TodoWidgetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TodoWidgetViewModel.class)
    public abstract ViewModel binds(TodoWidgetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TodoWidgetViewModel.class)
    public static boolean provide() {
      // The value is a constant, so this entry only records that the key exists.
      return true;
    }
  }
}
