/*
 * Builds the main settings screen from an XML preference tree whose values are read and written
 * through the presenter's data store. Each resume rebuilds two dynamic parts. One is the server
 * list, one entry per server that opens ServerSettingsFragment with that server's id. The other is
 * at most one suggestion card at the top. Both rebuilds run as coroutines on the lifecycle scope
 * and first remove what an earlier run added, so repeated resumes do not duplicate entries. When
 * the fragment is destroyed, it finishes the presenter.
 */
package io.homeassistant.companion.android.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceViewHolder
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.databinding.PreferenceSuggestionBinding
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManager
import io.homeassistant.companion.android.settings.language.LanguagesProvider
import io.homeassistant.companion.android.settings.server.ServerSettingsFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The main settings screen: servers, the app's screens and its options; each entry opens its target. */
class SettingsFragment(
    private val presenter: SettingsPresenter,
    private val langProvider: LanguagesProvider,
    private val defaultAssistantManager: DefaultAssistantManager,
) : PreferenceFragmentCompat() {

    /**
     * Registered when the fragment is constructed, as the result API requires before the fragment
     * is created. The result, granted or not, only refreshes the suggestion.
     */
    private val requestNotifications: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { updateSuggestion() }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Set before the XML is inflated, so each preference reads its first value from the
        // presenter and not from shared preferences.
        preferenceManager.preferenceDataStore = presenter.getPreferenceDataStore()
        setPreferencesFromResource(R.xml.preferences, rootKey)

        // The summary shows the label of the selected entry.
        findPreference<ListPreference>(SettingsPresenterImpl.KEY_THEME)?.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
        findPreference<ListPreference>(SettingsPresenterImpl.KEY_LANGUAGE)?.let { pref ->
            lifecycleScope.launch {
                // The languages load asynchronously, so until this finishes the list has no
                // entries set by this code.
                val languages = langProvider.getSupportedLanguages(requireContext())
                // The map's keys become the shown labels and its values the stored codes, in the
                // map's iteration order.
                pref.entries = languages.keys.toTypedArray()
                pref.entryValues = languages.values.toTypedArray()
                // Set after the entries, so that the summary names the stored language.
                pref.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.title = getString(commonR.string.settings)
        updateServers()
        updateSuggestion()
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // The title is set before navigating, so the opened screen shows the tapped entry's title.
        // onResume sets it back on return.
        if (preference.fragment != null) activity?.title = preference.title
        return super.onPreferenceTreeClick(preference)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the presenter's scope, so data store writes that are still running are dropped.
        presenter.finish()
    }

    private fun updateServers(): Job = lifecycleScope.launch {
        val category = findPreference<PreferenceCategory>("servers_devices_category") ?: return@launch
        // Walks backwards, so removing an entry does not shift the entries still to visit.
        for (i in category.preferenceCount - 1 downTo 0) {
            val pref = category.getPreference(i)
            // Only the server entries are removed; the category's other entries from the XML stay.
            if (pref.key.startsWith(SERVER_KEY_PREFIX)) category.removePreference(pref)
        }
        presenter.getServers().forEachIndexed { index, server ->
            category.addPreference(
                Preference(requireContext()).apply {
                    key = "$SERVER_KEY_PREFIX${server.id}"
                    // The order follows the presenter's list; for example, the third server gets
                    // order 2.
                    order = index
                    // A name override wins. Otherwise a blank name falls back to the external URL,
                    // so a server named " " is titled with its URL.
                    title = server.nameOverride ?: server._name.ifBlank { server.connection.externalUrl }
                    summary = server.connection.externalUrl
                    fragment = ServerSettingsFragment::class.java.name
                    // These extras become the arguments of ServerSettingsFragment when the entry
                    // is tapped.
                    extras.putAll(bundleOf(ServerSettingsFragment.EXTRA_SERVER to server.id))
                },
            )
        }
    }

    private fun updateSuggestion(): Job = lifecycleScope.launch {
        // Removes any earlier card first, so at most one card shows.
        findPreference<Preference>(SUGGESTION_KEY)?.let { preferenceScreen.removePreference(it) }
        // Before Android 13 there is no runtime notification permission, so it counts as granted.
        val notificationsGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        val suggestion = presenter.getSuggestion(notificationsGranted) ?: return@launch
        preferenceScreen.addPreference(
            SuggestionPreference(requireContext()) {
                lifecycleScope.launch {
                    // The suggestion is stored as dismissed before the refresh, so getSuggestion
                    // then skips it and may return the next one.
                    presenter.dismissSuggestion(suggestion)
                    updateSuggestion()
                }
            }.apply {
                key = SUGGESTION_KEY
                // A negative order places the card before entries with non-negative orders.
                order = -1
                when (suggestion) {
                    SettingsSuggestion.ASSIST -> {
                        setTitle(commonR.string.suggestion_assist_title)
                        setSummary(commonR.string.suggestion_assist_summary)
                        setIcon(android.R.drawable.ic_btn_speak_now)
                        setOnPreferenceClickListener {
                            startActivity(defaultAssistantManager.getSetDefaultAssistantIntent())
                            true
                        }
                    }
                    SettingsSuggestion.NOTIFICATIONS -> {
                        setTitle(commonR.string.suggestion_notifications_title)
                        setSummary(commonR.string.suggestion_notifications_summary)
                        setIcon(android.R.drawable.ic_popup_reminder)
                        setOnPreferenceClickListener {
                            // The permission result comes back through requestNotifications, which
                            // rebuilds the card.
                            requestNotifications.launch(Manifest.permission.POST_NOTIFICATIONS)
                            true
                        }
                    }
                }
            },
        )
    }

    /** The suggestion card; its cancel button dismisses the suggestion. */
    private class SuggestionPreference(context: Context, private val onDismiss: () -> Unit) : Preference(context) {
        init {
            layoutResource = R.layout.preference_suggestion
        }

        override fun onBindViewHolder(holder: PreferenceViewHolder) {
            super.onBindViewHolder(holder)
            // The listener is set on every bind, because the view holder may be recycled for
            // another preference.
            PreferenceSuggestionBinding.bind(holder.itemView).cancel.setOnClickListener { onDismiss() }
        }
    }

    companion object {
        private const val SERVER_KEY_PREFIX = "server_id_"
        private const val SUGGESTION_KEY = "settings_suggestion"
    }
}
