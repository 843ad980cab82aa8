/*
 * Contributes this app's sensor list, and the intent that opens a sensor's settings, to the
 * singleton graph.
 */
package io.homeassistant.companion.android.sensors

import android.content.Intent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorSettingsIntentProvider
import io.homeassistant.companion.android.sensors.generated.GeneratedProvidesSensorApp
import io.homeassistant.companion.android.settings.SettingsActivity

@Module
@InstallIn(SingletonComponent::class)
interface AppSensorModule {
    companion object {
        /**
         * ElementsIntoSet adds every element of the returned set to the multibound set of sensors,
         * alongside what other modules contribute.
         */
        @Provides
        @ElementsIntoSet
        fun appProvidesSensors(): Set<SensorManager.BasicSensor> = GeneratedProvidesSensorApp.sensors

        /**
         * Targets the settings screen by class name within the given context's package and passes
         * the sensor id. NEW_TASK is set because the context handed in may not be an activity.
         */
        @Provides
        fun providesSensorSettingsIntentProvider(): SensorSettingsIntentProvider = SensorSettingsIntentProvider { context, sensorId ->
            Intent().setClassName(context, "io.homeassistant.companion.android.settings.SettingsActivity")
                .putExtra(SettingsActivity.EXTRA_SENSOR_ID, sensorId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
