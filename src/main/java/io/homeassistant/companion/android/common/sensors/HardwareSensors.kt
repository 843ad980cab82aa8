/*
 * Small helpers for the device's hardware sensors: one checks whether a default sensor of a given
 * type exists, and the other turns the listener callback into a suspend call that returns the
 * first reading. The listener unregisters itself after one event, and cancellation or timeout also
 * unregisters it, so no listener is left behind.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The !! throws if there is no SensorManager; a missing sensor of this type gives false.
 */
internal fun hasHardwareSensor(context: Context, type: Int) =
    context.getSystemService(android.hardware.SensorManager::class.java)!!.getDefaultSensor(type) != null

/** The first value the device's sensor of this type reports, or null if none comes within 5 s. */
internal suspend fun readHardwareSensor(context: Context, type: Int): Float? {
    val manager = context.getSystemService(android.hardware.SensorManager::class.java)!!
    // Returns null at once when the device has no sensor of this type, without waiting for the
    // timeout.
    val sensor = manager.getDefaultSensor(type) ?: return null
    return withTimeoutOrNull(5_000) {
        suspendCancellableCoroutine { cont ->
            val listener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    // Unregistering on the first event makes this a one-shot read, so later events
                    // do not arrive.
                    manager.unregisterListener(this)
                    // The isActive check avoids resuming a continuation that the timeout has
                    // already cancelled.
                    if (cont.isActive) cont.resume(event.values[0])
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
            }
            manager.registerListener(listener, sensor, android.hardware.SensorManager.SENSOR_DELAY_NORMAL)
            // When the 5 s timeout cancels the wait, the listener is removed so it does not keep
            // the sensor running.
            cont.invokeOnCancellation { manager.unregisterListener(listener) }
        }
    }
}
