package io.homeassistant.companion.android.changelog

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.util.AppVersion
import javax.inject.Inject

/** Decides whether the changelog shows: after an update, not on a fresh install, unless its popup is turned off. */
@HiltViewModel
class ChangelogShowViewModel @Inject constructor(private val prefsRepository: PrefsRepository) : ViewModel() {
    suspend fun shouldShowChangelog(appVersion: AppVersion): Boolean {
        val lastSeen = prefsRepository.getLastChangelogVersion()
        if (lastSeen == null) prefsRepository.setLastChangelogVersion(appVersion.value)
        return lastSeen != null && lastSeen != appVersion.value && prefsRepository.isChangeLogPopupEnabled()
    }
}
