/*
 * Shows one stored notification, found by the int id in the ARG_NOTIFICATION argument, as
 * read-only preference rows followed by a delete row. The record is loaded from NotificationDao in
 * a coroutine, so the rows appear after onCreatePreferences has returned. When no record matches
 * the id, the screen stays empty. Deleting goes through a confirm dialog, then removes the record
 * and pops this fragment off the back stack.
 */
package io.homeassistant.companion.android.settings.notification

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.database.notification.NotificationDao
import java.text.DateFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

/** One notification of the history: its message, data, source and time; it can be deleted. */
@AndroidEntryPoint
class NotificationDetailFragment : Hilt_NotificationDetailFragment() {
    @Inject
    lateinit var notificationDao: NotificationDao

    companion object {
        /**
         * Argument key whose value is read with getInt, so callers must put an Int under it; a
         * missing key reads as 0.
         */
        const val ARG_NOTIFICATION = "notification"
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
        lifecycleScope.launch {
            // requireArguments throws when the fragment has no arguments; a null result from the
            // DAO ends the coroutine and leaves the screen empty.
            val item = notificationDao.get(requireArguments().getInt(ARG_NOTIFICATION)) ?: return@launch
            listOf(
                commonR.string.notification_message to item.message,
                commonR.string.notification_data to item.data,
                commonR.string.notification_source to item.source,
                commonR.string.notification_received_at to DateFormat.getDateTimeInstance().format(item.received),
            ).forEach { (title, value) ->
                preferenceScreen.addPreference(
                    Preference(requireContext()).apply {
                        setTitle(title)
                        summary = value
                        isSelectable = false
                    },
                )
            }
            preferenceScreen.addPreference(
                Preference(requireContext()).apply {
                    setTitle(commonR.string.confirm_delete_this_notification_title)
                    setOnPreferenceClickListener {
                        // Passes the stored record's id to the dialog, not the argument value.
                        confirmDelete(item.id)
                        true
                    }
                },
            )
        }
    }

    /**
     * Nothing changes until OK is pressed; Cancel simply closes the dialog.
     */
    fun confirmDelete(id: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(commonR.string.confirm_delete_this_notification_title)
            .setMessage(commonR.string.confirm_delete_this_notification_message)
            .setPositiveButton(commonR.string.ok) { _, _ ->
                lifecycleScope.launch {
                    notificationDao.delete(id)
                    // Pops only after delete returns, so the screen leaves once the record has
                    // been removed.
                    parentFragmentManager.popBackStack()
                }
            }
            .setNegativeButton(commonR.string.cancel, null)
            .show()
    }
}
