/*
 * Registers AssistSettingsViewModel in Hilt's view-model maps under one lazy class key.
 * BindsModule maps that key to the instance as a ViewModel, and KeyModule maps the same key to
 * true to mark the class as injectable.
 */
package io.homeassistant.companion.android.settings.assist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssistSettingsViewModel_HiltModules {
  private AssistSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssistSettingsViewModel.class)
    public abstract ViewModel binds(AssistSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssistSettingsViewModel.class)
    public static boolean provide() {
      // The value is only a presence flag, so true is returned unconditionally.
      return true;
    }
  }
}
