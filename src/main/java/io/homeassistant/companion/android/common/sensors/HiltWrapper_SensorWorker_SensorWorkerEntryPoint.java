package io.homeassistant.companion.android.common.sensors;

/**
 * Exposes SensorWorker's entry point so the Hilt component includes it.
 */
public interface HiltWrapper_SensorWorker_SensorWorkerEntryPoint extends SensorWorker.SensorWorkerEntryPoint {
}
