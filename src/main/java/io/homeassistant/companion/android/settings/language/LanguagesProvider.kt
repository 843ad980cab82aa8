/*
 * Reads locale tags from the app's locales config XML and labels each in the language now shown.
 * getSupportedLanguages asks LanguagesManager for the chosen tag to pick that display locale, then
 * returns the follow-system entry first and the rest sorted by label.
 */
package io.homeassistant.companion.android.settings.language

import android.content.Context
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.R as commonR
import java.util.Locale
import javax.inject.Inject
import org.xmlpull.v1.XmlPullParser

/** The languages the app offers: following the system, then those of [R.xml.locales_config]. */
class LanguagesProvider @Inject constructor(private val langManager: LanguagesManager) {

    /** Label to language tag; each label is written in the language the app shows now. */
    suspend fun getSupportedLanguages(context: Context): Map<String, String> {
        val current = langManager.getCurrentLang()
        // With the system default chosen, labels use the device's default locale.
        val displayLocale = if (current == LanguagesManager.DEF_LOCALE) Locale.getDefault() else Locale.forLanguageTag(current)
        // With an English display locale, the tag "de" becomes "German"; replaceFirstChar
        // capitalizes names that a language writes in lower case. Two tags with the same label
        // keep only the later one.
        val languages = localesConfig(context)
            .associateBy { tag -> Locale.forLanguageTag(tag).getDisplayName(displayLocale).replaceFirstChar { it.titlecase(displayLocale) } }
            .toSortedMap()
        // The plus keeps insertion order, so the default entry comes first, ahead of the sorted
        // labels.
        return mapOf(context.getString(commonR.string.lang_option_label_default) to LanguagesManager.DEF_LOCALE) + languages
    }

    private fun localesConfig(context: Context): List<String> {
        val tags = mutableListOf<String>()
        // use closes the parser when reading ends or fails.
        context.resources.getXml(R.xml.locales_config).use { parser ->
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                // Only locale start tags count; a locale element without android:name adds
                // nothing.
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "locale") {
                    parser.getAttributeValue(ANDROID_NS, "name")?.let(tags::add)
                }
            }
        }
        return tags
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
