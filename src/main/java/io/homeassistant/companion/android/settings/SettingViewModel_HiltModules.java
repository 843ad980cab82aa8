/*
 * Holds two Dagger modules for SettingViewModel: BindsModule puts it into a ViewModel map under
 * its class key, and KeyModule puts the value true into a boolean map under that same key.
 */
package io.homeassistant.companion.android.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the nested modules.
   */
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingViewModel.class)
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingViewModel.class)
    public static boolean provide() {
      // Always returns true; the entry is keyed by the SettingViewModel class.
      return true;
    }
  }
}
