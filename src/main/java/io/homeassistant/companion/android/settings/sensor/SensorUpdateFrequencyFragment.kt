package io.homeassistant.companion.android.settings.sensor

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SensorUpdateFrequencyFragment : Hilt_SensorUpdateFrequencyFragment()
