/*
 * Registers ManageWidgetsViewModel through two map contributions that share one lazy class key:
 * one maps the key to the view model instance, the other maps it to true.
 */
package io.homeassistant.companion.android.settings.widgets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageWidgetsViewModel_HiltModules {
  private ManageWidgetsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the injected ManageWidgetsViewModel itself, widened to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ManageWidgetsViewModel.class)
    public abstract ViewModel binds(ManageWidgetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageWidgetsViewModel.class)
    public static boolean provide() {
      // The value is constant; only the key's presence in the boolean map matters.
      return true;
    }
  }
}
