/*
 * Registers ManageAndroidAutoViewModel in Hilt's view model maps. BindsModule maps the class key
 * to the view model itself, exposed as a ViewModel. KeyModule puts true under the same class key,
 * which marks the class as present in the key map.
 */
package io.homeassistant.companion.android.settings.vehicle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageAndroidAutoViewModel_HiltModules {
  private ManageAndroidAutoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageAndroidAutoViewModel.class)
    public abstract ViewModel binds(ManageAndroidAutoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageAndroidAutoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
