package io.homeassistant.companion.android.common.data.prefs

interface PrefsRepository {
    suspend fun getKeyAlias(): String?
    suspend fun saveKeyAlias(alias: String?)
    suspend fun getCurrentTheme(): String?
    suspend fun saveTheme(theme: String)
    suspend fun getCurrentLang(): String?
    suspend fun saveLang(lang: String)
    suspend fun isAssistChimeEnabled(): Boolean
    suspend fun setAssistChimeEnabled(enabled: Boolean)

    /** The app version whose changelog was last seen; "" if an older one was seen before versions were kept, null if none. */
    suspend fun getLastChangelogVersion(): String?
    suspend fun setLastChangelogVersion(version: String)
    suspend fun isChangeLogPopupEnabled(): Boolean
    suspend fun setChangeLogPopupEnabled(enabled: Boolean)

    /** The settings suggestions the user dismissed. */
    suspend fun getIgnoredSuggestions(): List<String>
    suspend fun setIgnoredSuggestions(ignored: List<String>)
    /** The entities shown in Android Auto, each as "<serverId>-<entityId>". */
    suspend fun getAutoFavorites(): List<String>
    suspend fun setAutoFavorites(favorites: List<String>)

    /** The device controls offered, as "<serverId>.<entityId>"; null offers all. */
    suspend fun getControlsEnabledEntities(): Set<String>?
    suspend fun setControlsEnabledEntities(controlIds: Set<String>?)

    /** The server and dashboard path the device controls panel shows; no server: the active one. */
    suspend fun getControlsPanelServer(): Int?
    suspend fun getControlsPanelPath(): String?
    suspend fun setControlsPanel(serverId: Int?, path: String?)
    suspend fun isWakeWordEnabled(): Boolean
    suspend fun isWebViewDebugEnabled(): Boolean
    suspend fun setWebViewDebugEnabled(enabled: Boolean)
    suspend fun isLocationHistoryEnabled(): Boolean
    suspend fun setLocationHistoryEnabled(enabled: Boolean)
    suspend fun setWakeWordEnabled(enabled: Boolean)
    suspend fun getWakeWordModel(): String?
    suspend fun setWakeWordModel(model: String)

    /** The action (a GestureAction name) chosen for a gesture (a Gesture name), null if none was chosen. */
    suspend fun getGestureAction(gesture: String): String?
    suspend fun setGestureAction(gesture: String, action: String)
}
