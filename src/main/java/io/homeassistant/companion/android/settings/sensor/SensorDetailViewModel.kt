/*
 * Backs the sensor detail screen. It finds the SensorManager that offers the sensor id passed in
 * the saved state, exposes the sensor's stored rows and settings as flows, and loads the active
 * server's update frequency once at creation. Enabling goes through a permission round trip:
 * setEnabled emits the manager's required permissions, the fragment asks for them, and
 * onPermissionsResult calls setEnabled again. Each write ends with
 * SensorReceiver.updateAllSensors.
 */
package io.homeassistant.companion.android.settings.sensor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorRepository
import io.homeassistant.companion.android.database.sensor.Attribute
import io.homeassistant.companion.android.database.sensor.Sensor
import io.homeassistant.companion.android.database.sensor.SensorSetting
import io.homeassistant.companion.android.database.settings.SensorUpdateFrequencySetting
import io.homeassistant.companion.android.database.settings.SettingsDao
import io.homeassistant.companion.android.sensors.LocationSensorManager
import io.homeassistant.companion.android.sensors.SensorReceiver
import io.homeassistant.companion.android.settings.SettingsActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** One sensor: what it is, its state and attributes, whether it is enabled, and its settings. */
@HiltViewModel
class SensorDetailViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val managers: Set<@JvmSuppressWildcards SensorManager>,
    private val serverManager: ServerManager,
    private val sensorRepository: SensorRepository,
    private val settingsDao: SettingsDao,
    private val prefsRepository: PrefsRepository,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * A missing argument gives an empty string rather than null, so this property is never null.
     */
    val sensorId: String = state.get<String>(SettingsActivity.EXTRA_SENSOR_ID).orEmpty()

    /**
     * This is the first manager whose available sensors include this id. It is null when no
     * manager has it, which leaves basicSensor null, isLocationSensor false, and setEnabled doing
     * nothing.
     */
    private val manager = managers.firstOrNull { manager -> manager.getAvailableSensors(application).any { it.id == sensorId } }
    val basicSensor: SensorManager.BasicSensor? = manager?.getAvailableSensors(application)?.firstOrNull { it.id == sensorId }

    /** The sensor's rows, one per server, with its attributes. */
    val sensor: StateFlow<Map<Sensor, List<Attribute>>> =
        sensorRepository.getFullFlow(sensorId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())
    /**
     * Left as a plain Flow, unlike sensor, so its collector must supply the initial value; the
     * fragment uses an empty list.
     */
    val settings: Flow<List<SensorSetting>> = sensorRepository.getSettingsFlow(sensorId)

    /**
     * Starts at NORMAL and stays there when there is no active server or no stored setting for it.
     */
    private val updateFrequency = MutableStateFlow(SensorUpdateFrequencySetting.NORMAL)

    /** How the sensor gets its updates: with the location, or by the sensor worker at the stored frequency. */
    val updateType: StateFlow<SensorUpdateFrequencySetting> = updateFrequency.asStateFlow()
    val isLocationSensor = manager is LocationSensorManager

    /**
     * The one-slot buffer lets the non-suspending tryEmit in setEnabled succeed while the
     * collector is still busy. With no replay, a request emitted while nothing collects is not
     * delivered later.
     */
    private val permissions = MutableSharedFlow<Array<String>>(extraBufferCapacity = 1)

    /** Permissions the fragment must ask for before the sensor can be turned on. */
    val permissionRequest = permissions.asSharedFlow()

    init {
        viewModelScope.launch {
            val server = serverManager.getServer()
            updateFrequency.value = server?.let { settingsDao.get(it.id)?.sensorUpdateFrequency } ?: SensorUpdateFrequencySetting.NORMAL
        }
    }

    fun setEnabled(enabled: Boolean) {
        val manager = manager ?: return
        val context = getApplication<Application>()
        // Only turning the sensor on needs permissions; turning it off always proceeds.
        if (enabled && !manager.checkPermission(context, sensorId)) {
            permissions.tryEmit(manager.requiredPermissions(context, sensorId))
            return
        }
        viewModelScope.launch {
            // The same enabled value is written for every registered server, and only then does a
            // full sensor update run.
            serverManager.servers().forEach { sensorRepository.setSensorsEnabled(listOf(sensorId), it.id, enabled) }
            SensorReceiver.updateAllSensors(context)
        }
    }

    fun onPermissionsResult(granted: Boolean) {
        // Checks again with the manager before enabling, so a partial grant or an empty result
        // changes nothing. setEnabled then passes its own check and writes.
        if (granted && manager?.checkPermission(getApplication(), sensorId) == true) setEnabled(true)
    }

    fun setSetting(setting: SensorSetting, value: String) {
        viewModelScope.launch {
            // The setting is addressed by sensor id plus setting name, and the value is always
            // stored as a string.
            sensorRepository.updateSettingValue(sensorId, setting.name, value)
            SensorReceiver.updateAllSensors(getApplication())
        }
    }
}
