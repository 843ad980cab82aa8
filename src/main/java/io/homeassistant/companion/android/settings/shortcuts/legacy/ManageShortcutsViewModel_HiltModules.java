/*
 * Registers ManageShortcutsViewModel in two class-keyed maps. KeyModule marks the class with a
 * true entry, and BindsModule maps the same key to the view model itself, typed as ViewModel. Both
 * use LazyClassKey, so the key is given by the class name rather than a loaded Class.
 */
package io.homeassistant.companion.android.settings.shortcuts.legacy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageShortcutsViewModel_HiltModules {
  private ManageShortcutsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageShortcutsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageShortcutsViewModel.class)
    public abstract ViewModel binds(ManageShortcutsViewModel vm);
  }
}
