/*
 * Registers AssistViewModel in two maps keyed by its class: BindsModule puts the
 * AssistViewModel.Factory binding into an Object map, and KeyModule puts true into a boolean map
 * under the same key.
 */
package io.homeassistant.companion.android.assist;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssistViewModel_HiltModules {
  private AssistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssistViewModel.class)
    public abstract Object bind(AssistViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssistViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
