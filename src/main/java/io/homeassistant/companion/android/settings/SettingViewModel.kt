/*
 * Holds one server's settings row in a StateFlow for the UI. load reads the row from the database,
 * or uses the default websocket setting and NORMAL sensor frequency when no row exists.
 * updateWebsocketSetting writes a changed row back, publishes it and restarts the websocket.
 * Collectors see null until load or an update has run.
 */
package io.homeassistant.companion.android.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.database.settings.SensorUpdateFrequencySetting
import io.homeassistant.companion.android.database.settings.Setting
import io.homeassistant.companion.android.database.settings.SettingsDao
import io.homeassistant.companion.android.database.settings.WebsocketSetting
import io.homeassistant.companion.android.websocket.WebsocketManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The app's settings row of one server, with the defaults where none is stored yet. */
@HiltViewModel
class SettingViewModel @Inject constructor(
    private val settingsDao: SettingsDao,
    application: Application,
) : AndroidViewModel(application) {
    private val _setting = MutableStateFlow<Setting?>(null)
    val setting: StateFlow<Setting?> = _setting.asStateFlow()

    suspend fun load(serverId: Int) {
        _setting.value = settingsDao.get(serverId) ?: Setting(serverId, WebsocketManager.DEFAULT_SETTING, SensorUpdateFrequencySetting.NORMAL)
    }

    suspend fun updateWebsocketSetting(serverId: Int, websocketSetting: WebsocketSetting) {
        // With no stored row, the new setting goes into a fresh row with NORMAL frequency.
        // Otherwise only the websocket field changes and the stored frequency is kept.
        val setting = (settingsDao.get(serverId) ?: Setting(serverId, websocketSetting, SensorUpdateFrequencySetting.NORMAL))
            .copy(websocketSetting = websocketSetting)
        // Stored before publishing, so if insert fails the flow keeps its old value and the
        // restart does not happen.
        settingsDao.insert(setting)
        _setting.value = setting
        // The push channel follows the new setting at once.
        WebsocketManager.restart(getApplication())
    }
}
