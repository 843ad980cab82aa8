/*
 * Registers BarcodeScannerViewModel in Hilt's view model maps under a class key. BindsModule maps
 * that key to the view model instance, and KeyModule maps the same key to true.
 */
package io.homeassistant.companion.android.barcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BarcodeScannerViewModel_HiltModules {
  private BarcodeScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BarcodeScannerViewModel.class)
    public abstract ViewModel binds(BarcodeScannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no data; the entry matters only because the key is present in the
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BarcodeScannerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
