/*
 * Registers WearMTLSViewModel in Hilt's view model maps under a lazy class key. BindsModule puts
 * the injected view model into the ViewModel map, and KeyModule adds a true value under the same
 * class key. The value carries no data; only the presence of the key matters.
 */
package io.homeassistant.companion.android.onboarding.wearmtls;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WearMTLSViewModel_HiltModules {
  private WearMTLSViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WearMTLSViewModel.class)
    public abstract ViewModel binds(WearMTLSViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WearMTLSViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
