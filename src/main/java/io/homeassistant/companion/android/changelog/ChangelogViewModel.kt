/*
 * Gives the changelog screen the app version, a platform label and the list of entries. The
 * injected automotive flag chooses both the label and the entries. The view model also saves the
 * current version as seen in preferences.
 */
package io.homeassistant.companion.android.changelog

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.util.AppVersion
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * Both fields are string resource ids, and the screen resolves them to text.
 */
data class ChangelogEntry(@StringRes val category: Int, @StringRes val text: Int)

/** What changed in this version, for the platform the app runs on. */
@HiltViewModel
class ChangelogViewModel @Inject constructor(
    private val prefsRepository: PrefsRepository,
    @Named("isAutomotive") isAutomotive: Boolean,
    private val appVersion: AppVersion,
) : ViewModel() {
    val version: String = appVersion.value

    @StringRes
    val platform: Int = if (isAutomotive) R.string.changelog_platform_automotive else R.string.changelog_platform_this_device

    /**
     * takeUnless yields null on automotive and listOfNotNull drops nulls. There only the
     * listening-chime and bug-fix entries remain, 2 of the 4.
     */
    val entries: List<ChangelogEntry> = listOfNotNull(
        ChangelogEntry(R.string.changelog_category_new, R.string.changelog_entry_assist_listening_chime),
        ChangelogEntry(R.string.changelog_category_improved, R.string.changelog_entry_edge_gestures).takeUnless { isAutomotive },
        ChangelogEntry(R.string.changelog_category_fixed, R.string.changelog_entry_fix_media_player_widget).takeUnless { isAutomotive },
        ChangelogEntry(R.string.changelog_category_fixed, R.string.changelog_entry_bug_fixes),
    )

    /**
     * The write is asynchronous. ChangelogShowViewModel compares the stored version with the app
     * version, so once this value is saved the popup no longer shows for this version.
     */
    fun markSeen() {
        viewModelScope.launch { prefsRepository.setLastChangelogVersion(appVersion.value) }
    }
}
