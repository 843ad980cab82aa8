/*
 * Registers SsidViewModel in two class-keyed maps: KeyModule adds a true marker under its key and
 * BindsModule adds the view model as a ViewModel under the same key. The private constructors keep
 * these holders from being instantiated.
 */
package io.homeassistant.companion.android.settings.ssid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SsidViewModel_HiltModules {
  private SsidViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SsidViewModel.class)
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
    @LazyClassKey(SsidViewModel.class)
    public abstract ViewModel binds(SsidViewModel vm);
  }
}
