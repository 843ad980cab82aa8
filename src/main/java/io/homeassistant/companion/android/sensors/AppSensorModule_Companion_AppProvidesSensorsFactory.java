/*
 * Exposes the set of BasicSensor entries returned by AppSensorModule.Companion.appProvidesSensors
 * as a Dagger binding. The factory has no fields, so create always hands out one shared instance
 * kept in a nested holder class. get delegates to the static appProvidesSensors, which checks the
 * module's result for null.
 */
package io.homeassistant.companion.android.sensors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.common.sensors.SensorManager;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppSensorModule_Companion_AppProvidesSensorsFactory implements Factory<Set<SensorManager.BasicSensor>> {
  @Override
  public Set<SensorManager.BasicSensor> get() {
    return appProvidesSensors();
  }

  public static AppSensorModule_Companion_AppProvidesSensorsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<SensorManager.BasicSensor> appProvidesSensors() {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null set.
    return Preconditions.checkNotNullFromProvides(AppSensorModule.Companion.appProvidesSensors());
  }

  // Loaded on the first create call. JVM class initialization makes that single construction
  // thread-safe without explicit locking.
  private static final class InstanceHolder {
    static final AppSensorModule_Companion_AppProvidesSensorsFactory INSTANCE = new AppSensorModule_Companion_AppProvidesSensorsFactory();
  }
}
