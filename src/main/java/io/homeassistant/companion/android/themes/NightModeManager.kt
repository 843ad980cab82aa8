package io.homeassistant.companion.android.themes

import androidx.appcompat.app.AppCompatDelegate
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import javax.inject.Inject

/** Applies the theme the user chose ("light", "dark" or following the system). */
class NightModeManager @Inject constructor(private val prefsRepository: PrefsRepository) {

    suspend fun getCurrentNightMode(): String = prefsRepository.getCurrentTheme() ?: SYSTEM

    suspend fun saveNightMode(theme: String) {
        prefsRepository.saveTheme(theme)
        setNightMode(theme)
    }

    suspend fun setCurrentNightMode() = setNightMode(getCurrentNightMode())

    private fun setNightMode(theme: String) {
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                DARK -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            },
        )
    }

    companion object {
        const val LIGHT = "light"
        const val DARK = "dark"
        const val SYSTEM = "system"
    }
}
