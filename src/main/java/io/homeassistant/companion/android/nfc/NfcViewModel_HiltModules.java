/*
 * Registers NfcViewModel in two Hilt maps keyed by its class. BindsModule maps that key to the
 * injected view model. KeyModule maps the same key to a boolean.
 */
package io.homeassistant.companion.android.nfc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NfcViewModel_HiltModules {
  private NfcViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NfcViewModel.class)
    public abstract ViewModel binds(NfcViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NfcViewModel.class)
    public static boolean provide() {
      // The value is a constant true for this key.
      return true;
    }
  }
}
