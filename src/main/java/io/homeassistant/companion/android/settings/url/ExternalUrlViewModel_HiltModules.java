/*
 * Registers ExternalUrlViewModel under one class-name key in two maps. KeyModule contributes a
 * true marker, and BindsModule contributes the view model itself typed as ViewModel, so both
 * entries line up by the same key.
 */
package io.homeassistant.companion.android.settings.url;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExternalUrlViewModel_HiltModules {
  private ExternalUrlViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExternalUrlViewModel.class)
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
    @LazyClassKey(ExternalUrlViewModel.class)
    public abstract ViewModel binds(ExternalUrlViewModel vm);
  }
}
