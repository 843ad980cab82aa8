/*
 * Declares two Dagger modules that add entries keyed by the LocationForSecureConnectionViewModel
 * class to lazily keyed maps, and KeyModule maps that key to true.
 */
package io.homeassistant.companion.android.onboarding.locationforsecureconnection;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationForSecureConnectionViewModel_HiltModules {
  private LocationForSecureConnectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationForSecureConnectionViewModel.class)
    public abstract Object bind(LocationForSecureConnectionViewModelFactory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationForSecureConnectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
