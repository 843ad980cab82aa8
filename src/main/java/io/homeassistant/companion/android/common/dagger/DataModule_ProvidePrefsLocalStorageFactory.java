/*
 * Supplies LocalStorage by passing each get() call on to the module's providePrefsLocalStorage, so
 * every request asks the module again and nothing is cached here.
 */
package io.homeassistant.companion.android.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.common.data.LocalStorage;

public final class DataModule_ProvidePrefsLocalStorageFactory implements Factory<LocalStorage> {
  private final DataModule module;

  public DataModule_ProvidePrefsLocalStorageFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LocalStorage get() {
    return providePrefsLocalStorage(module);
  }

  public static DataModule_ProvidePrefsLocalStorageFactory create(DataModule module) {
    return new DataModule_ProvidePrefsLocalStorageFactory(module);
  }

  /**
   * The static form lets callers use the module without a factory instance; a null returned by the
   * module throws NullPointerException here instead of reaching an injection site.
   */
  public static LocalStorage providePrefsLocalStorage(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefsLocalStorage());
  }
}
