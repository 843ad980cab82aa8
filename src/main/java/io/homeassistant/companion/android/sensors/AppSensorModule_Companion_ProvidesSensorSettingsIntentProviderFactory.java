/*
 * Exposes the SensorSettingsIntentProvider returned by
 * AppSensorModule.Companion.providesSensorSettingsIntentProvider as a Dagger binding. The factory
 * keeps no state, so create returns one shared instance held in a nested holder class. Each get
 * call goes back to the module method through the static providesSensorSettingsIntentProvider,
 * which null-checks the result.
 */
package io.homeassistant.companion.android.sensors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.common.sensors.SensorSettingsIntentProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppSensorModule_Companion_ProvidesSensorSettingsIntentProviderFactory implements Factory<SensorSettingsIntentProvider> {
  @Override
  public SensorSettingsIntentProvider get() {
    return providesSensorSettingsIntentProvider();
  }

  public static AppSensorModule_Companion_ProvidesSensorSettingsIntentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SensorSettingsIntentProvider providesSensorSettingsIntentProvider() {
    // The module method is called again on every invocation; any reuse of one provider object
    // depends on that method, not on this factory. A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppSensorModule.Companion.providesSensorSettingsIntentProvider());
  }

  // Lazily initialized on first access to create, relying on JVM class-init guarantees so
  // concurrent first calls still see exactly one instance.
  private static final class InstanceHolder {
    static final AppSensorModule_Companion_ProvidesSensorSettingsIntentProviderFactory INSTANCE = new AppSensorModule_Companion_ProvidesSensorSettingsIntentProviderFactory();
  }
}
