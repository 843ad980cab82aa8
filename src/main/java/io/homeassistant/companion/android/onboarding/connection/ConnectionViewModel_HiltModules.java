package io.homeassistant.companion.android.onboarding.connection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds two Dagger modules keyed by ConnectionViewModel's class. KeyModule adds a true entry to a
 * class-keyed Boolean map. BindsModule adds the view model itself, typed as ViewModel, to a
 * class-keyed map.
 */
public final class ConnectionViewModel_HiltModules {
  private ConnectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectionViewModel.class)
    public abstract ViewModel binds(ConnectionViewModel connectionViewModel);
  }
}
