/*
 * Registers AssistShortcutViewModel in Hilt's view model maps under a lazy class key: BindsModule
 * maps the key to the view model itself as a ViewModel, and KeyModule contributes true under the
 * same key.
 */
package io.homeassistant.companion.android.widgets.assist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssistShortcutViewModel_HiltModules {
  private AssistShortcutViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed, since the view model passed in is the one exposed under the key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AssistShortcutViewModel.class)
    public abstract ViewModel binds(AssistShortcutViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssistShortcutViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
