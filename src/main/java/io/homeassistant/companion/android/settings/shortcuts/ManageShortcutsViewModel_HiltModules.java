/*
 * Registers ManageShortcutsViewModel with Hilt's view model maps. BindsModule puts the view model
 * into a map of ViewModel keyed by its class. KeyModule adds a true entry under the same class
 * key, so both maps share one key for this view model.
 */
package io.homeassistant.companion.android.settings.shortcuts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageShortcutsViewModel_HiltModules {
  private ManageShortcutsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageShortcutsViewModel.class)
    public abstract ViewModel binds(ManageShortcutsViewModel vm);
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
}
