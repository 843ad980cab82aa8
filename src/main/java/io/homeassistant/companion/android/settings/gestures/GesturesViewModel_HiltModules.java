/*
 * Adds GesturesViewModel to Dagger map multibindings keyed lazily by its class. BindsModule binds
 * the class as a ViewModel entry, and KeyModule puts a constant true under the same key so the two
 * maps line up.
 */
package io.homeassistant.companion.android.settings.gestures;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GesturesViewModel_HiltModules {
  private GesturesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GesturesViewModel.class)
    public abstract ViewModel binds(GesturesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GesturesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
