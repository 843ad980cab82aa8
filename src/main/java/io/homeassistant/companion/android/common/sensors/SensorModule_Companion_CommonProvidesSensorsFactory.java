/*
 * Exposes the set of basic sensors from SensorModule.Companion.commonProvidesSensors() as an
 * injectable Set. The factory holds no state, so create() always returns one shared instance.
 */
package io.homeassistant.companion.android.common.sensors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class SensorModule_Companion_CommonProvidesSensorsFactory implements Factory<Set<SensorManager.BasicSensor>> {
  @Override
  public Set<SensorManager.BasicSensor> get() {
    return commonProvidesSensors();
  }

  public static SensorModule_Companion_CommonProvidesSensorsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<SensorManager.BasicSensor> commonProvidesSensors() {
    // Throws NullPointerException if the module method returns null. Each call asks the module for
    // the set again.
    return Preconditions.checkNotNullFromProvides(SensorModule.Companion.commonProvidesSensors());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating this instance until create() first touches it.
     */
    static final SensorModule_Companion_CommonProvidesSensorsFactory INSTANCE = new SensorModule_Companion_CommonProvidesSensorsFactory();
  }
}
