/*
 * Registers ManualServerViewModel under its class key in two lazily keyed Dagger maps. BindsModule
 * binds the view model as a ViewModel value, and KeyModule maps the same key to true. All three
 * classes have private constructors, so Dagger uses only their abstract and static members.
 */
package io.homeassistant.companion.android.onboarding.manualserver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManualServerViewModel_HiltModules {
  private ManualServerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManualServerViewModel.class)
    public abstract ViewModel binds(ManualServerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManualServerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
