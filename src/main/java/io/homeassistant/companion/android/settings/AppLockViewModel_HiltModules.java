/*
 * Registers AppLockViewModel in two Dagger maps under the same lazy class key: KeyModule adds a
 * true marker entry, and BindsModule maps that key to the view model as a ViewModel.
 */
package io.homeassistant.companion.android.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppLockViewModel_HiltModules {
  private AppLockViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppLockViewModel.class)
    public static boolean provide() {
      // The value only marks the entry; the key's presence is what matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppLockViewModel.class)
    public abstract ViewModel binds(AppLockViewModel vm);
  }
}
