/*
 * Registers SettingsWearViewModel in Hilt's view model maps. BindsModule maps the class key to the
 * view model itself, exposed as a ViewModel. KeyModule puts true under the same class key, which
 * marks the class as present in the key map.
 */
package io.homeassistant.companion.android.settings.wear;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsWearViewModel_HiltModules {
  private SettingsWearViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsWearViewModel.class)
    public abstract ViewModel binds(SettingsWearViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsWearViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
