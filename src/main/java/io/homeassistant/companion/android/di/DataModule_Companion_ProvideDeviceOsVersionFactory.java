/*
 * Supplies the OS version String through a stateless singleton factory; each get() invokes the
 * module method again.
 */
package io.homeassistant.companion.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_ProvideDeviceOsVersionFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDeviceOsVersion();
  }

  public static DataModule_Companion_ProvideDeviceOsVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideDeviceOsVersion() {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideDeviceOsVersion());
  }

  /**
   * INSTANCE is created once, on the first create() call, under the JVM's class-initialisation
   * lock.
   */
  private static final class InstanceHolder {
    static final DataModule_Companion_ProvideDeviceOsVersionFactory INSTANCE = new DataModule_Companion_ProvideDeviceOsVersionFactory();
  }
}
