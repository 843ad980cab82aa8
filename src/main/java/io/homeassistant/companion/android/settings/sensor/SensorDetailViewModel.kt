package io.homeassistant.companion.android.settings.sensor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorRepository
import io.homeassistant.companion.android.database.settings.SettingsDao
import javax.inject.Inject

@HiltViewModel
class SensorDetailViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val managers: Set<SensorManager>,
    private val serverManager: ServerManager,
    private val sensorRepository: SensorRepository,
    private val settingsDao: SettingsDao,
    private val prefsRepository: PrefsRepository,
    application: Application,
) : AndroidViewModel(application)
