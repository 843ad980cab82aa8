package io.homeassistant.companion.android.sensors

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SensorReceiver : Hilt_SensorReceiver()
