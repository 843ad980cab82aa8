/*
 * Shows and edits one server's settings as a preference screen whose values are read and written
 * through ServerSettingsPresenter. onCreatePreferences points the presenter at the server before
 * it installs the presenter's data store and inflates the preferences, then wires click listeners
 * that open sub-screens for the shown server. showServer runs after the server's info is
 * refreshed, after activation and on every resume; it fills in the title, summaries and enabled
 * states that the preferences don't read from the data store. Deleting asks for confirmation,
 * removes the server and leaves the screen.
 */
package io.homeassistant.companion.android.settings.server

import android.os.Bundle
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.settings.ConnectionSecurityLevelFragment
import io.homeassistant.companion.android.settings.ssid.SsidFragment
import io.homeassistant.companion.android.settings.url.ExternalUrlFragment
import io.homeassistant.companion.android.settings.websocket.WebsocketSettingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The settings of one server (its id in the arguments under [EXTRA_SERVER]; without one, the active server). */
@AndroidEntryPoint
class ServerSettingsFragment : Hilt_ServerSettingsFragment() {
    @Inject
    lateinit var presenter: ServerSettingsPresenter

    /**
     * A bundle without EXTRA_SERVER makes getInt return 0, so SERVER_ID_ACTIVE is used only when
     * the fragment has no arguments at all.
     */
    private val serverId get() = arguments?.getInt(EXTRA_SERVER) ?: ServerManager.SERVER_ID_ACTIVE

    /** The id of the server shown, which the screens opened from here get. */
    private var shownServerId = ServerManager.SERVER_ID_ACTIVE

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // init must run first because the data store looks the server up by this id, and the
        // preferences inflated below read their values through that store.
        presenter.init(requireContext(), serverId)
        // Until showServer resolves the server, sub-screens get the argument's id, which may be
        // SERVER_ID_ACTIVE.
        shownServerId = serverId
        preferenceManager.preferenceDataStore = presenter.getPreferenceDataStore()
        setPreferencesFromResource(R.xml.preferences_server, rootKey)

        // Only digits can be typed here; putString ignores any text that isn't an integer.
        findPreference<EditTextPreference>("session_timeout")?.setOnBindEditTextListener {
            it.inputType = InputType.TYPE_CLASS_NUMBER
        }
        opens("connection_external", ExternalUrlFragment::class.java)
        opens("connection_internal", ExternalUrlFragment::class.java, ExternalUrlFragment.EXTRA_INTERNAL to true)
        opens("connection_internal_ssids", SsidFragment::class.java)
        opens("websocket", WebsocketSettingFragment::class.java)
        findPreference<Preference>("server_activate")?.setOnPreferenceClickListener {
            lifecycleScope.launch {
                presenter.activateServer()
                showServer()
            }
            true
        }
        findPreference<Preference>("server_delete")?.setOnPreferenceClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(commonR.string.server_delete_confirm)
                .setPositiveButton(commonR.string.delete) { _, _ -> deleteServer() }
                .setNegativeButton(commonR.string.cancel, null)
                .show()
            true
        }
        lifecycleScope.launch {
            // updateServerInfo logs and swallows its failures, so showServer still runs when the
            // server can't be reached.
            presenter.updateServerInfo()
            showServer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sub-screens opened by show change the stored connection, and coming back resumes this
        // fragment, so the new values are shown again.
        lifecycleScope.launch { showServer() }
    }

    private fun opens(key: String, fragment: Class<out Fragment>, vararg args: Pair<String, Any?>) {
        findPreference<Preference>(key)?.setOnPreferenceClickListener {
            // The bundle is built at click time, so it holds the latest shownServerId.
            show(fragment, bundleOf(EXTRA_SERVER to shownServerId, *args))
            true
        }
    }

    private fun show(fragment: Class<out Fragment>, args: Bundle) {
        parentFragmentManager.commit {
            // Replaces this fragment in its own container; the back-stack entry lets Back return
            // to the settings.
            replace(id, fragment, args)
            addToBackStack(null)
        }
    }

    /** Shows the stored values the preferences don't read themselves. */
    private suspend fun showServer() {
        val server = presenter.getServer() ?: return
        // If the screen was opened with SERVER_ID_ACTIVE, this swaps the placeholder for the real
        // id, which sub-screens then receive.
        shownServerId = server.id
        val connection = server.connection
        requireActivity().title = server.nameOverride ?: server._name
        // Setting a value stores it: only values changed elsewhere (e.g. the server's name read from the server) are set.
        findPreference<EditTextPreference>("server_name")?.takeIf { it.text != (server.nameOverride ?: server._name) }?.text =
            server.nameOverride ?: server._name
        // The cloud label shows only when cloud is used and a cloud URL exists; otherwise the
        // summary is the external URL, or none.
        findPreference<Preference>("connection_external")?.summary =
            if (connection.useCloud && connection.cloudUrl != null) getString(commonR.string.input_cloud) else connection.externalUrl
        findPreference<Preference>("connection_internal")?.summary = connection.internalUrl
        findPreference<Preference>("connection_internal_ssids")?.apply {
            // SSIDs only matter with an internal URL. The summary joins the SSIDs with the
            // Ethernet and VPN labels whose flags are true, and null counts as off. For example,
            // ["Home"] with internalVpn true gives Home, a comma and the VPN label. With nothing
            // set, it suggests the current Wi-Fi name or shows nothing.
            isEnabled = connection.internalUrl != null
            summary = (
                connection.internalSsids +
                    listOfNotNull(
                        getString(commonR.string.manage_ssids_ethernet).takeIf { connection.internalEthernet == true },
                        getString(commonR.string.manage_ssids_vpn).takeIf { connection.internalVpn == true },
                    )
                ).joinToString().ifEmpty { presenter.suggestedSsid(server)?.let { getString(commonR.string.add_ssid_name_suggestion, it) } }
        }
        findPreference<Preference>("connection_security_level")?.setOnPreferenceClickListener {
            val args = bundleOf(EXTRA_SERVER to server.id)
            // The listener is rebuilt on each showServer with this connection, and the extra is
            // left out when allowInsecureConnection is null.
            connection.allowInsecureConnection?.let { args.putBoolean(ConnectionSecurityLevelFragment.EXTRA_ALLOW_INSECURE, it) }
            show(ConnectionSecurityLevelFragment::class.java, args)
            true
        }
        findPreference<Preference>("connection_security_level")?.setSummary(
            when (connection.allowInsecureConnection) {
                true -> commonR.string.connection_security_less_secure
                false -> commonR.string.connection_security_most_secure
                null -> commonR.string.connection_security_level_default_summary
            },
        )
        val active = presenter.isActive()
        findPreference<Preference>("server_activate")?.apply {
            isEnabled = !active
            summary = if (active) getString(commonR.string.server_active) else null
        }
    }

    private fun deleteServer() {
        lifecycleScope.launch {
            presenter.deleteServer()
            // The server is gone, so this goes back to the previous screen if there is one and
            // otherwise closes the activity.
            if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else requireActivity().finish()
        }
    }

    companion object {
        const val EXTRA_SERVER = "server"
    }
}
