/*
 * Reads and stores the chosen language tag and applies it through AppCompatDelegate. A missing
 * preference reads as DEF_LOCALE, and saveLang writes before it applies, so applyCurrentLang reads
 * the tag just saved.
 */
package io.homeassistant.companion.android.settings.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import javax.inject.Inject

/** Applies the app language the user chose; [DEF_LOCALE] follows the system. */
class LanguagesManager @Inject constructor(private val prefs: PrefsRepository) {

    suspend fun getCurrentLang(): String = prefs.getCurrentLang() ?: DEF_LOCALE

    suspend fun saveLang(lang: String) {
        prefs.saveLang(lang)
        applyCurrentLang()
    }

    suspend fun applyCurrentLang() {
        val lang = getCurrentLang()
        // An empty locale list makes the app follow the system languages; any other tag, such as
        // "de" or "pt-BR", is parsed into a one-entry list.
        AppCompatDelegate.setApplicationLocales(
            if (lang == DEF_LOCALE) LocaleListCompat.getEmptyLocaleList() else LocaleListCompat.forLanguageTags(lang),
        )
    }

    companion object {
        const val DEF_LOCALE = "default"
    }
}
