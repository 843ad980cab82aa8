/*
 * Registers SensorSettingsViewModel in two class-keyed lazy maps. BindsModule binds the instance
 * as a ViewModel. KeyModule contributes a true flag that marks the class as a known key. The outer
 * class only groups the two modules and cannot be instantiated.
 */
package io.homeassistant.companion.android.settings.sensor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SensorSettingsViewModel_HiltModules {
  private SensorSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SensorSettingsViewModel.class)
    public abstract ViewModel binds(SensorSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SensorSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
