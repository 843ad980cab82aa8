/*
 * Keeps the user settings as key-value entries in the prefs LocalStorage, one key per setting from
 * the companion table. A boolean setting whose key is unset falls back to a default chosen per
 * getter. Lists are stored either as a string set or as one comma-joined string. Gesture actions
 * get one key per gesture name. A getter and its setter must use the same constant.
 */
package io.homeassistant.companion.android.common.data.prefs

import io.homeassistant.companion.android.common.data.LocalStorage
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import javax.inject.Inject
import javax.inject.Named

/**
 * hadLegacyChangelogPref is asked only while no changelog version is stored.
 */
class PrefsRepositoryImpl @Inject constructor(
    @Named("prefs") private val localStorage: LocalStorage,
    @Named("integration") private val integrationStorage: LocalStorage,
    @Named("legacyChangelog") private val hadLegacyChangelogPref: SuspendProvider<Boolean>,
) : PrefsRepository {

    /**
     * Key names in the prefs storage; renaming one leaves values already saved under the old name
     * unread.
     */
    companion object {
        private const val PREF_KEY_ALIAS = "key-alias"
        private const val PREF_THEME = "theme"
        private const val PREF_LANG = "lang"
        private const val PREF_ASSIST_CHIME = "assist_chime"
        private const val PREF_LAST_CHANGELOG = "last_changelog_version"
        private const val PREF_CHANGELOG_POPUP = "change_log_popup_enabled"
        private const val PREF_IGNORED_SUGGESTIONS = "ignored_suggestions"
        private const val PREF_AUTO_FAVORITES = "auto_favorites"
        private const val PREF_CONTROLS_ENTITIES = "controls_enabled_entities"
        private const val PREF_CONTROLS_PANEL_SERVER = "controls_panel_server"
        private const val PREF_CONTROLS_PANEL_PATH = "controls_panel_path"
        private const val PREF_WAKE_WORD = "assist_wake_word"
        private const val PREF_WEBVIEW_DEBUG = "webview_debug_enabled"
        private const val PREF_LOCATION_HISTORY = "location_history"
        private const val PREF_WAKE_WORD_MODEL = "assist_wake_word_model"
        private const val PREF_GESTURE_PREFIX = "gesture_action_"
    }

    /**
     * Alias of the KeyChain client certificate, written and read back by KeyChainRepositoryImpl.
     */
    override suspend fun getKeyAlias(): String? = localStorage.getString(PREF_KEY_ALIAS)

    override suspend fun saveKeyAlias(alias: String?) = localStorage.putString(PREF_KEY_ALIAS, alias)

    override suspend fun getCurrentTheme(): String? = localStorage.getString(PREF_THEME)

    override suspend fun saveTheme(theme: String) = localStorage.putString(PREF_THEME, theme)

    override suspend fun getCurrentLang(): String? = localStorage.getString(PREF_LANG)

    override suspend fun saveLang(lang: String) = localStorage.putString(PREF_LANG, lang)

    /**
     * An unset chime counts as enabled, as do the changelog popup and location history, while wake
     * word defaults to off.
     */
    override suspend fun isAssistChimeEnabled(): Boolean = localStorage.getBooleanOrNull(PREF_ASSIST_CHIME) ?: true

    override suspend fun setAssistChimeEnabled(enabled: Boolean) = localStorage.putBoolean(PREF_ASSIST_CHIME, enabled)

    /**
     * A stored version wins. Otherwise the result is an empty version string when the legacy pref
     * existed, else null.
     */
    override suspend fun getLastChangelogVersion(): String? =
        localStorage.getString(PREF_LAST_CHANGELOG) ?: "".takeIf { hadLegacyChangelogPref() }

    override suspend fun setLastChangelogVersion(version: String) = localStorage.putString(PREF_LAST_CHANGELOG, version)

    override suspend fun isChangeLogPopupEnabled(): Boolean = localStorage.getBooleanOrNull(PREF_CHANGELOG_POPUP) ?: true

    override suspend fun setChangeLogPopupEnabled(enabled: Boolean) = localStorage.putBoolean(PREF_CHANGELOG_POPUP, enabled)

    /**
     * Stored as a set, so order and duplicates are lost: saving a, b, a reads back as a and b in
     * the set's order.
     */
    override suspend fun getIgnoredSuggestions(): List<String> = localStorage.getStringSet(PREF_IGNORED_SUGGESTIONS).orEmpty().toList()

    override suspend fun setIgnoredSuggestions(ignored: List<String>) = localStorage.putStringSet(PREF_IGNORED_SUGGESTIONS, ignored.toSet())
    /**
     * Splitting and dropping empty pieces turns a stored empty string back into an empty list.
     * Example: [1-light.a, 2-switch.b] is stored as 1-light.a,2-switch.b and splits back into the
     * same two items.
     */
    override suspend fun getAutoFavorites(): List<String> =
        localStorage.getString(PREF_AUTO_FAVORITES)?.split(',')?.filter { it.isNotEmpty() }.orEmpty()

    override suspend fun setAutoFavorites(favorites: List<String>) = localStorage.putString(PREF_AUTO_FAVORITES, favorites.joinToString(","))

    /**
     * Null when the key is absent.
     */
    override suspend fun getControlsEnabledEntities(): Set<String>? = localStorage.getStringSet(PREF_CONTROLS_ENTITIES)

    /**
     * Null removes the key instead of storing an empty set, keeping null and an empty set apart.
     */
    override suspend fun setControlsEnabledEntities(controlIds: Set<String>?) =
        if (controlIds == null) localStorage.remove(PREF_CONTROLS_ENTITIES) else localStorage.putStringSet(PREF_CONTROLS_ENTITIES, controlIds)

    /**
     * Null when no server was stored.
     */
    override suspend fun getControlsPanelServer(): Int? = localStorage.getInt(PREF_CONTROLS_PANEL_SERVER)

    override suspend fun getControlsPanelPath(): String? = localStorage.getString(PREF_CONTROLS_PANEL_PATH)

    /**
     * Each call overwrites both keys, nulls included.
     */
    override suspend fun setControlsPanel(serverId: Int?, path: String?) {
        localStorage.putInt(PREF_CONTROLS_PANEL_SERVER, serverId)
        localStorage.putString(PREF_CONTROLS_PANEL_PATH, path)
    }

    override suspend fun isWakeWordEnabled(): Boolean = localStorage.getBooleanOrNull(PREF_WAKE_WORD) ?: false

    /**
     * No default is given here; an unset key yields whatever LocalStorage.getBoolean returns.
     */
    override suspend fun isWebViewDebugEnabled(): Boolean = localStorage.getBoolean(PREF_WEBVIEW_DEBUG)

    override suspend fun setWebViewDebugEnabled(enabled: Boolean) = localStorage.putBoolean(PREF_WEBVIEW_DEBUG, enabled)

    override suspend fun isLocationHistoryEnabled(): Boolean = localStorage.getBooleanOrNull(PREF_LOCATION_HISTORY) ?: true

    override suspend fun setLocationHistoryEnabled(enabled: Boolean) = localStorage.putBoolean(PREF_LOCATION_HISTORY, enabled)

    override suspend fun setWakeWordEnabled(enabled: Boolean) = localStorage.putBoolean(PREF_WAKE_WORD, enabled)

    override suspend fun getWakeWordModel(): String? = localStorage.getString(PREF_WAKE_WORD_MODEL)

    override suspend fun setWakeWordModel(model: String) = localStorage.putString(PREF_WAKE_WORD_MODEL, model)

    /**
     * One key per gesture: gesture X is kept under gesture_action_X.
     */
    override suspend fun getGestureAction(gesture: String): String? = localStorage.getString(PREF_GESTURE_PREFIX + gesture)

    override suspend fun setGestureAction(gesture: String, action: String) = localStorage.putString(PREF_GESTURE_PREFIX + gesture, action)
}
