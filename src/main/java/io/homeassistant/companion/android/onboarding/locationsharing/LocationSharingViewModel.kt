package io.homeassistant.companion.android.onboarding.locationsharing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.sensors.SensorRepository
import io.homeassistant.companion.android.sensors.LocationSensorManager
import javax.inject.Inject

/** The onboarding answer to "share this device's location with the server?": turns its location sensors on or off. */
@HiltViewModel
class LocationSharingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sensorRepository: SensorRepository,
) : ViewModel() {
    private val serverId: Int = checkNotNull(savedStateHandle[SERVER_ID])

    suspend fun setLocationSharing(enabled: Boolean) = sensorRepository.setSensorsEnabled(
        listOf(LocationSensorManager.backgroundLocation.id, LocationSensorManager.zoneLocation.id, LocationSensorManager.singleAccurateLocation.id),
        serverId,
        enabled,
    )

    companion object {
        const val SERVER_ID = "serverId"
    }
}
