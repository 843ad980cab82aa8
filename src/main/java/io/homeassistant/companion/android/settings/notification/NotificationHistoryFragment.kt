/*
 * Lists stored notifications as preferences and rebuilds the whole list through reload() on every
 * resume, count change, search keystroke and delete-all. The menu provider passes the count items,
 * the search box and the delete item to showLast, search and confirmDeleteAll, which set amount or
 * query before reloading. reload reads the newest amount rows from notificationDao, filters them
 * by query in memory, and show replaces the children of the list category. Tapping a row puts
 * NotificationDetailFragment in this fragment's place on the back stack, and coming back resumes
 * this one, which reloads.
 */
package io.homeassistant.companion.android.settings.notification

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.database.notification.NotificationDao
import io.homeassistant.companion.android.database.notification.NotificationItem
import java.text.DateFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The received notifications, newest first: the last 25, 50 or 100, searchable; a tap opens one; all can be deleted. */
@AndroidEntryPoint
class NotificationHistoryFragment : Hilt_NotificationHistoryFragment() {
    @Inject
    lateinit var notificationDao: NotificationDao

    /**
     * Starts at 25, so last25 is the item checked when the menu is first built.
     */
    private var amount = 25
    private var query = ""

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.notifications, rootKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle at RESUMED, so the menu and its handlers exist only while
        // the view is resumed and go away with the view.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_fragment_notification, menu)
                    // Maps each count item to its number, e.g. amount 50 checks last50. The same
                    // map is repeated in onMenuItemSelected, so both must change together.
                    mapOf(R.id.last25 to 25, R.id.last50 to 50, R.id.last100 to 100).forEach { (id, n) ->
                        menu.findItem(id).title = getString(commonR.string.last_num_notifications, n)
                        menu.findItem(id).isChecked = n == amount
                    }
                    (menu.findItem(R.id.search_notifications).actionView as? SearchView)?.apply {
                        queryHint = getString(commonR.string.search_notifications)
                        setOnQueryTextListener(
                            object : SearchView.OnQueryTextListener {
                                // Returning false leaves submit to the SearchView's default
                                // handling, because filtering already runs on every change.
                                override fun onQueryTextSubmit(text: String?) = false

                                override fun onQueryTextChange(text: String?): Boolean {
                                    // Cleared text arrives as null or empty and becomes a blank
                                    // query, which shows the unfiltered list.
                                    search(text.orEmpty())
                                    return true
                                }
                            },
                        )
                    }
                }

                override fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
                    R.id.last25, R.id.last50, R.id.last100 -> {
                        item.isChecked = true
                        showLast(mapOf(R.id.last25 to 25, R.id.last50 to 50, R.id.last100 to 100).getValue(item.itemId))
                        true
                    }
                    R.id.action_delete -> {
                        confirmDeleteAll()
                        true
                    }
                    else -> false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
    }

    override fun onResume() {
        super.onResume()
        activity?.title = getString(commonR.string.notification_history)
        reload()
    }

    fun showLast(amount: Int) {
        this.amount = amount
        reload()
    }

    fun search(query: String) {
        this.query = query
        reload()
    }

    fun confirmDeleteAll() {
        AlertDialog.Builder(requireContext())
            .setTitle(commonR.string.confirm_delete_all_notification_title)
            .setMessage(commonR.string.confirm_delete_all_notification_message)
            .setPositiveButton(commonR.string.delete_all_notifications) { _, _ ->
                lifecycleScope.launch {
                    // The delete runs in lifecycleScope and reload comes only after it, so the
                    // list then shows the empty placeholder.
                    notificationDao.deleteAll()
                    reload()
                }
            }
            .setNegativeButton(commonR.string.cancel, null)
            .show()
    }

    private fun reload() {
        lifecycleScope.launch {
            // The query is applied after the row limit, so search only sees the newest amount
            // rows. With amount 25, a match in the 30th newest notification does not appear. Both
            // fields are read when the coroutine runs, not when it is launched.
            val items = notificationDao.getLastItems(amount).filter { query.isBlank() || it.matches(query) }
            show(items)
        }
    }

    /**
     * Case-insensitive substring match on message or data, e.g. "door" matches the message "Front
     * Door open".
     */
    private fun NotificationItem.matches(query: String) =
        message.contains(query, ignoreCase = true) || data.contains(query, ignoreCase = true)

    private fun show(items: List<NotificationItem>) {
        // Does nothing if the layout has no category with LIST_KEY.
        val list = findPreference<PreferenceCategory>(LIST_KEY) ?: return
        // Clearing first keeps repeated reloads from stacking duplicate rows.
        list.removeAll()
        // An empty result gets a single unselectable placeholder row, and the loop below then adds
        // nothing.
        if (items.isEmpty()) {
            list.addPreference(
                Preference(requireContext()).apply {
                    setTitle(commonR.string.no_notifications)
                    setSummary(commonR.string.no_notifications_summary)
                    isSelectable = false
                },
            )
        }
        items.forEach { item ->
            list.addPreference(
                Preference(requireContext()).apply {
                    key = item.id.toString()
                    // A blank message falls back to the raw data, so the row still has a title.
                    title = item.message.ifBlank { item.data }
                    summary = DateFormat.getDateTimeInstance().format(item.received)
                    setOnPreferenceClickListener {
                        parentFragmentManager.commit {
                            // Replaces the contents of the container this fragment occupies and
                            // passes the notification id as the argument.
                            replace(this@NotificationHistoryFragment.id, NotificationDetailFragment::class.java, bundleOf(NotificationDetailFragment.ARG_NOTIFICATION to item.id))
                            addToBackStack(null)
                        }
                        true
                    }
                },
            )
        }
    }

    companion object {
        /**
         * Must match the category key in R.xml.notifications, or show() draws nothing.
         */
        private const val LIST_KEY = "list_notifications"
    }
}
