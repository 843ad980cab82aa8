/*
 * Registers ServerDiscoveryViewModel with Hilt through two Dagger modules keyed by the view
 * model's class. BindsModule maps that class key to the instance typed as ViewModel, and KeyModule
 * maps the same key to the value true.
 */
package io.homeassistant.companion.android.onboarding.serverdiscovery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServerDiscoveryViewModel_HiltModules {
  private ServerDiscoveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ServerDiscoveryViewModel.class)
    public abstract ViewModel binds(ServerDiscoveryViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ServerDiscoveryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
