/*
 * Registers MediaControlsSettingsViewModel in Hilt's view model maps. BindsModule maps the view
 * model's class key to the instance, typed as a ViewModel. KeyModule maps the same class key to
 * the value true.
 */
package io.homeassistant.companion.android.settings.mediacontrols;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaControlsSettingsViewModel_HiltModules {
  private MediaControlsSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaControlsSettingsViewModel.class)
    public abstract ViewModel binds(MediaControlsSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaControlsSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
