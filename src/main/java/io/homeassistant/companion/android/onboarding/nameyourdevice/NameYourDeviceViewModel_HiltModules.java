/*
 * Registers NameYourDeviceViewModel with Hilt through two Dagger modules keyed by the view model's
 * class. BindsModule maps that class key to the instance typed as ViewModel, and KeyModule maps
 * the same key to the value true.
 */
package io.homeassistant.companion.android.onboarding.nameyourdevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NameYourDeviceViewModel_HiltModules {
  private NameYourDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NameYourDeviceViewModel.class)
    public abstract ViewModel binds(NameYourDeviceViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NameYourDeviceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
