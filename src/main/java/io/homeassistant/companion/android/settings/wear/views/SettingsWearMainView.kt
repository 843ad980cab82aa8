package io.homeassistant.companion.android.settings.wear.views

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsWearMainView : Hilt_SettingsWearMainView()
