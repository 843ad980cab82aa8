/*
 * Registers ChangelogViewModel with Hilt's view model maps. BindsModule binds the view model as a
 * ViewModel under its lazy class key, and KeyModule provides true under that same key, so both
 * maps gain a matching entry.
 */
package io.homeassistant.companion.android.changelog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangelogViewModel_HiltModules {
  private ChangelogViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ChangelogViewModel.class
    )
    public abstract ViewModel binds(ChangelogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ChangelogViewModel.class
    )
    public static boolean provide() {
      return true
      ;
    }
  }
}
