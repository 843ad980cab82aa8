/*
 * Preference screen that mirrors NotificationViewModel.channels. Each emission clears the screen
 * and rebuilds it with a non-selectable description row, followed by one row per channel. onResume
 * calls reloadChannels each time the fragment resumes, for example after coming back from the
 * system edit page. Tapping a row opens a dialog that either starts the view model's edit intent
 * or deletes the channel and shows a toast.
 */
package io.homeassistant.companion.android.settings.notification

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import kotlinx.coroutines.launch

/** Lists the app's notification channels; a tap offers the system page to edit one, or deleting it. */
@AndroidEntryPoint
class NotificationChannelFragment : Hilt_NotificationChannelFragment() {
    private val viewModel: NotificationViewModel by viewModels()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Starts with an empty screen; the rows are added in onViewCreated once channels emits.
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycle scope, so collection stops when the view is
            // destroyed and restarts with a new view.
            viewModel.channels.collect { channels ->
                preferenceScreen.removeAll()
                preferenceScreen.addPreference(
                    Preference(requireContext()).apply {
                        setSummary(commonR.string.notification_channels_description)
                        isSelectable = false
                    },
                )
                channels.forEach { channel ->
                    preferenceScreen.addPreference(
                        Preference(requireContext()).apply {
                            key = channel.id
                            title = channel.name
                            summary = channel.description
                            setOnPreferenceClickListener {
                                chooseAction(channel.id, channel.name)
                                // Returning true marks the click as handled.
                                true
                            }
                        },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.title = getString(commonR.string.notification_channels)
        // Runs after the title is set, on every resume and not only the first one.
        viewModel.reloadChannels()
    }

    private fun chooseAction(channelId: String, name: CharSequence) {
        AlertDialog.Builder(requireContext())
            .setTitle(name)
            .setPositiveButton(commonR.string.edit_channel) { _, _ -> startActivity(viewModel.editChannelIntent(channelId)) }
            .setNegativeButton(commonR.string.delete_channel) { _, _ ->
                viewModel.deleteChannel(channelId)
                // The toast is shown right after deleteChannel is called, without waiting on any
                // result.
                Toast.makeText(requireContext(), commonR.string.notification_channel_deleted, Toast.LENGTH_SHORT).show()
            }
            .show()
    }
}
