package io.homeassistant.companion.android.common.data.prefs

interface PrefsRepository {
    suspend fun getKeyAlias(): String?
    suspend fun saveKeyAlias(alias: String?)
    suspend fun getCurrentTheme(): String?
    suspend fun saveTheme(theme: String)
    suspend fun getCurrentLang(): String?
    suspend fun saveLang(lang: String)
    suspend fun isAssistChimeEnabled(): Boolean

    /** The entities shown in Android Auto, each as "<serverId>-<entityId>". */
    suspend fun getAutoFavorites(): List<String>
}
