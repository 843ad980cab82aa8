/*
 * Registers FrontendViewModel in two Dagger map multibindings, each lazily keyed by the view
 * model's class. KeyModule puts a true marker under that key, and BindsModule maps the same key to
 * the view model bound as a ViewModel.
 */
package io.homeassistant.companion.android.frontend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FrontendViewModel_HiltModules {
  private FrontendViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FrontendViewModel.class)
    public static boolean provide() {
      // Only the entry's presence under the class key matters; the value is always true.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FrontendViewModel.class)
    public abstract ViewModel binds(FrontendViewModel viewModel);
  }
}
