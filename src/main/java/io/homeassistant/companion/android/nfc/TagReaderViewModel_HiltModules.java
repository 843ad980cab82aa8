/*
 * Registers TagReaderViewModel in two Hilt maps keyed by its class. BindsModule maps that key to
 * the injected view model. KeyModule maps the same key to a boolean.
 */
package io.homeassistant.companion.android.nfc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TagReaderViewModel_HiltModules {
  private TagReaderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TagReaderViewModel.class)
    public abstract ViewModel binds(TagReaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TagReaderViewModel.class)
    public static boolean provide() {
      // The value is a constant true for this key.
      return true;
    }
  }
}
