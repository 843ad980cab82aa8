/*
 * Builds the sensor list shown by SensorSettingsFragment. The sensors offered by managers that
 * report hasSensor are gathered once, paired with their localized names and sorted by them. Each
 * new emission of stored rows, search text or filter then recomputes the list from that fixed set.
 */
package io.homeassistant.companion.android.settings.sensor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The sensors the device has, with whether each is enabled on a server, narrowed by search and filter. */
@HiltViewModel
class SensorSettingsViewModel @Inject constructor(
    private val sensorRepository: SensorRepository,
    private val managers: Set<@JvmSuppressWildcards SensorManager>,
    application: Application,
) : AndroidViewModel(application) {

    enum class SensorFilter { ALL, ENABLED, DISABLED }

    data class SensorItem(val sensor: SensorManager.BasicSensor, val name: String, val enabled: Boolean, val state: String?)

    val searchQuery = MutableStateFlow("")
    val filter = MutableStateFlow(SensorFilter.ALL)

    private val available = managers.filter { it.hasSensor(application) }.flatMap { it.getAvailableSensors(application) }
        .map { it to application.getString(it.name) }
        .sortedBy { it.second }

    /**
     * A blank query keeps every sensor. Otherwise the name or the id must contain the query,
     * ignoring case, so "bat" matches the name "Battery level" or the id battery_state. Stored
     * rows for ids outside available never appear.
     */
    val sensors: StateFlow<List<SensorItem>> = combine(sensorRepository.getAllFlow(), searchQuery, filter) { rows, query, filter ->
        available.map { (sensor, name) ->
            val own = rows.filter { it.id == sensor.id }
            // A sensor is enabled if any stored row with its id is enabled. The state shown comes
            // from the first enabled row and is null when there is none.
            SensorItem(sensor, name, own.any { it.enabled }, own.firstOrNull { it.enabled }?.state)
        }.filter { item ->
            (query.isBlank() || item.name.contains(query, ignoreCase = true) || item.sensor.id.contains(query, ignoreCase = true)) &&
                when (filter) {
                    SensorFilter.ALL -> true
                    SensorFilter.ENABLED -> item.enabled
                    SensorFilter.DISABLED -> !item.enabled
                }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
