/*
 * Registers ChangelogShowViewModel with Hilt's view model maps under a lazy class key. BindsModule
 * maps that key to the view model itself, and KeyModule puts a true entry under the same key.
 */
package io.homeassistant.companion.android.changelog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangelogShowViewModel_HiltModules {
  private ChangelogShowViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ChangelogShowViewModel.class
    )
    public abstract ViewModel binds(ChangelogShowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ChangelogShowViewModel.class
    )
    public static boolean provide() {
      return true
      ;
    }
  }
}
