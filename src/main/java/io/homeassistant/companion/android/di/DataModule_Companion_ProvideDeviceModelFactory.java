/*
 * Supplies the device model String; with no dependencies, the factory is a stateless singleton
 * returned by create().
 */
package io.homeassistant.companion.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_ProvideDeviceModelFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDeviceModel();
  }

  public static DataModule_Companion_ProvideDeviceModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDeviceModel() {
    // Throws NullPointerException if the module reports a null model, so the injected String is
    // non-null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideDeviceModel());
  }

  private static final class InstanceHolder {
    static final DataModule_Companion_ProvideDeviceModelFactory INSTANCE = new DataModule_Companion_ProvideDeviceModelFactory();
  }
}
