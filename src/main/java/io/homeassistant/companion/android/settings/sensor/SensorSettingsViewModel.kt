package io.homeassistant.companion.android.settings.sensor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.sensors.SensorManager
import io.homeassistant.companion.android.common.sensors.SensorRepository
import javax.inject.Inject

@HiltViewModel
class SensorSettingsViewModel @Inject constructor(
    private val sensorRepository: SensorRepository,
    private val managers: Set<SensorManager>,
    application: Application,
) : AndroidViewModel(application)
