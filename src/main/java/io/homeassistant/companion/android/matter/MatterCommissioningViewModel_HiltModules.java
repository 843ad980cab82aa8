/*
 * Dagger modules that register MatterCommissioningViewModel under its class key in two maps. One
 * map holds the instance binding and the other holds a true marker.
 */
package io.homeassistant.companion.android.matter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatterCommissioningViewModel_HiltModules {
  private MatterCommissioningViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel in a map keyed by its class, so a lookup by that key can
     * produce it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MatterCommissioningViewModel.class)
    public abstract ViewModel binds(MatterCommissioningViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same class key, so a map of keys lists this view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MatterCommissioningViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
