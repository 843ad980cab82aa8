/*
 * Adds LocationTrackingViewModel to Dagger map multibindings keyed lazily by its class.
 * BindsModule binds the class itself as a ViewModel entry, and KeyModule puts a constant true
 * under the same key. Both modules use one key so their entries line up.
 */
package io.homeassistant.companion.android.settings.developer.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationTrackingViewModel_HiltModules {
  private LocationTrackingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationTrackingViewModel.class)
    public abstract ViewModel binds(LocationTrackingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationTrackingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
