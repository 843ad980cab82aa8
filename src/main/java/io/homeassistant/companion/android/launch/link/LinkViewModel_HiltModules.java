/*
 * Dagger modules that register LinkViewModel under its class key in two maps. One map holds the
 * instance binding and the other holds a marker entry.
 */
package io.homeassistant.companion.android.launch.link;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LinkViewModel_HiltModules {
  private LinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds LinkViewModel as a ViewModel in a map keyed by its class, so a lookup by that key can
     * produce the view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LinkViewModel.class)
    public abstract ViewModel binds(LinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same class key, so a map of keys lists LinkViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LinkViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
