package io.homeassistant.companion.android.settings.wear

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsWearViewModel @Inject constructor(
    private val settingsWearRepository: SettingsWearRepository,
    application: Application,
) : AndroidViewModel(application)
