/*
 * Backs the main settings screen. A PreferenceDataStore maps three preference keys to the theme,
 * language and changelog popup stores, and two suspend functions list the servers and choose a
 * suggestion. Reads block the calling thread until the value arrives. Writes are launched on a
 * main-thread scope and return at once. That scope lasts until finish cancels it, and its
 * SupervisorJob keeps one failed write from cancelling the others.
 */
package io.homeassistant.companion.android.settings

import androidx.preference.PreferenceDataStore
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.database.settings.SettingsDao
import io.homeassistant.companion.android.database.settings.WebsocketSetting
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManager
import io.homeassistant.companion.android.settings.language.LanguagesManager
import io.homeassistant.companion.android.themes.NightModeManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SettingsPresenterImpl @Inject constructor(
    private val serverManager: ServerManager,
    private val prefsRepository: PrefsRepository,
    private val nightModeManager: NightModeManager,
    private val langsManager: LanguagesManager,
    private val settingsDao: SettingsDao,
    private val defaultAssistantManager: DefaultAssistantManager,
) : SettingsPresenter {

    private val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val dataStore = object : PreferenceDataStore() {
        // runBlocking is needed because the data store's getters are synchronous while the
        // managers suspend, so the calling thread waits for each read.
        override fun getString(key: String, defValue: String?): String? = runBlocking {
            when (key) {
                KEY_THEME -> nightModeManager.getCurrentNightMode()
                KEY_LANGUAGE -> langsManager.getCurrentLang()
                else -> defValue
            }
        }

        override fun putString(key: String, value: String?) {
            // A null value is ignored, so a preference cannot clear the stored theme or language.
            if (value == null) return
            mainScope.launch {
                // Keys other than the two listed are not stored.
                when (key) {
                    KEY_THEME -> nightModeManager.saveNightMode(value)
                    KEY_LANGUAGE -> langsManager.saveLang(value)
                }
            }
        }

        override fun getBoolean(key: String, defValue: Boolean): Boolean = runBlocking {
            when (key) {
                KEY_CHANGELOG_POPUP -> prefsRepository.isChangeLogPopupEnabled()
                else -> defValue
            }
        }

        override fun putBoolean(key: String, value: Boolean) {
            // The write finishes after this returns, so a read made right after it may still see
            // the old value.
            mainScope.launch {
                when (key) {
                    KEY_CHANGELOG_POPUP -> prefsRepository.setChangeLogPopupEnabled(value)
                }
            }
        }
    }

    override fun getPreferenceDataStore(): PreferenceDataStore = dataStore

    override suspend fun getServers(): List<Server> = serverManager.servers()

    override suspend fun getSuggestion(notificationsGranted: Boolean): SettingsSuggestion? {
        val ignored = prefsRepository.getIgnoredSuggestions()
        // The order is fixed: when both suggestions apply, the assist card wins, and the
        // notifications card shows once assist is dismissed or no longer applies. A server with no
        // settings row counts toward notifications, because its null setting is not NEVER.
        return when {
            SettingsSuggestion.ASSIST.name !in ignored &&
                defaultAssistantManager.canBeDefaultAssistant() &&
                !defaultAssistantManager.isDefaultAssistant() -> SettingsSuggestion.ASSIST
            // Notifications pushed over the websocket need the permission.
            SettingsSuggestion.NOTIFICATIONS.name !in ignored && !notificationsGranted &&
                serverManager.servers().any { settingsDao.get(it.id)?.websocketSetting != WebsocketSetting.NEVER } ->
                SettingsSuggestion.NOTIFICATIONS
            else -> null
        }
    }

    override suspend fun dismissSuggestion(suggestion: SettingsSuggestion) {
        // Stored by enum name, matching the names that getSuggestion checks.
        prefsRepository.setIgnoredSuggestions(prefsRepository.getIgnoredSuggestions() + suggestion.name)
    }

    override fun finish() = mainScope.cancel()

    companion object {
        // SettingsFragment also uses these keys to find its theme and language entries.
        const val KEY_THEME = "themes"
        const val KEY_LANGUAGE = "languages"
        const val KEY_CHANGELOG_POPUP = "changelog_prompt"
    }
}
