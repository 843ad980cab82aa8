/*
 * Supplies the device manufacturer String with no inputs, so one shared factory instance serves
 * every create() call.
 */
package io.homeassistant.companion.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_ProvideDeviceManufacturerFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDeviceManufacturer();
  }

  public static DataModule_Companion_ProvideDeviceManufacturerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDeviceManufacturer() {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideDeviceManufacturer());
  }

  /**
   * The holder class defers building the singleton until create() first touches it, and JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final DataModule_Companion_ProvideDeviceManufacturerFactory INSTANCE = new DataModule_Companion_ProvideDeviceManufacturerFactory();
  }
}
