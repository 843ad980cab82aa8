/*
 * Registers ManageControlsViewModel in Hilt's view-model maps under one lazy class key.
 * BindsModule maps the key to the instance as a ViewModel, and KeyModule maps it to true to mark
 * the class as injectable.
 */
package io.homeassistant.companion.android.settings.controls;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageControlsViewModel_HiltModules {
  private ManageControlsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageControlsViewModel.class)
    public abstract ViewModel binds(ManageControlsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageControlsViewModel.class)
    public static boolean provide() {
      // The value is only a presence flag, so true is returned unconditionally.
      return true;
    }
  }
}
