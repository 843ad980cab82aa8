package io.homeassistant.companion.android.settings.gestures

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import javax.inject.Inject

@HiltViewModel
class GesturesViewModel @Inject constructor(
    private val prefsRepository: PrefsRepository,
) : ViewModel()
