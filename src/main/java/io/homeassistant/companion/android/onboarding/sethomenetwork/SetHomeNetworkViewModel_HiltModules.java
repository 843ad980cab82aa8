/*
 * Registers SetHomeNetworkViewModel in Hilt's view model maps under a lazy class key. BindsModule
 * puts the injected view model into the ViewModel map, and KeyModule puts a boolean into a second
 * map under the same class key. Both entries therefore resolve to the same view model class.
 */
package io.homeassistant.companion.android.onboarding.sethomenetwork;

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
public final class SetHomeNetworkViewModel_HiltModules {
  private SetHomeNetworkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetHomeNetworkViewModel.class)
    public abstract ViewModel binds(SetHomeNetworkViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetHomeNetworkViewModel.class)
    public static boolean provide() {
      // The value carries no data. Only the presence of the key in the map is used.
      return true;
    }
  }
}
