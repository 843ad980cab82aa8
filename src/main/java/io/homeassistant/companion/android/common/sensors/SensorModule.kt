/*
 * Contributes every sensor in GeneratedProvidesSensorCommon.sensors to the app-wide multibound set
 * of BasicSensor, so these sensors join whatever other modules add to that same set.
 */
package io.homeassistant.companion.android.common.sensors

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import io.homeassistant.companion.android.sensors.generated.GeneratedProvidesSensorCommon

@Module
@InstallIn(SingletonComponent::class)
interface SensorModule {
    companion object {
        @Provides
        @ElementsIntoSet
        fun commonProvidesSensors(): Set<SensorManager.BasicSensor> = GeneratedProvidesSensorCommon.sensors
    }
}
