package io.homeassistant.companion.android.settings

import androidx.preference.PreferenceDataStore
import io.homeassistant.companion.android.database.server.Server

/** A card on top of the main settings screen that suggests a step the user has not taken. */
enum class SettingsSuggestion { ASSIST, NOTIFICATIONS }

interface SettingsPresenter {
    /** Reads and stores the main screen's values: theme, language, changelog popup. */
    fun getPreferenceDataStore(): PreferenceDataStore

    suspend fun getServers(): List<Server>

    /** The first suggestion that applies and was not dismissed, if any. */
    suspend fun getSuggestion(notificationsGranted: Boolean): SettingsSuggestion?

    suspend fun dismissSuggestion(suggestion: SettingsSuggestion)

    fun finish()
}
