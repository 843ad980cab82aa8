/*
 * Keeps the location history screen's state in state flows and pages rows out of the history DAO
 * by hand. reload builds a new PagingSource for the current filter, clears the rows and loads the
 * first page; loadMore appends the page at the saved next key. Both run under one mutex, so a
 * reload cannot interleave with an append on the old source. A source that is invalidated triggers
 * a reload only while it is still the current one.
 */
package io.homeassistant.companion.android.settings.developer.location

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.location.LocationHistoryDao
import io.homeassistant.companion.android.database.location.LocationHistoryItem
import io.homeassistant.companion.android.database.location.LocationHistoryItemResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The location history: on/off, the rows page by page narrowed by result, and clearing it. */
@HiltViewModel
class LocationTrackingViewModel @Inject constructor(
    private val locationHistoryDao: LocationHistoryDao,
    private val prefsRepository: PrefsRepository,
    private val serverManager: ServerManager,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * results holds the result names passed to the DAO, and null means no narrowing. SKIPPED takes
     * every result whose name starts with SKIPPED, so a new skip reason joins it without a change
     * here.
     */
    enum class HistoryFilter(val results: List<LocationHistoryItemResult>?) {
        ALL(null),
        SENT(listOf(LocationHistoryItemResult.SENT)),
        SKIPPED(LocationHistoryItemResult.entries.filter { it.name.startsWith("SKIPPED") }),
        FAILED(listOf(LocationHistoryItemResult.FAILED_SEND)),
    }

    /**
     * Starts true until init has read the stored preference.
     */
    private val enabled = MutableStateFlow(true)
    val historyEnabled: StateFlow<Boolean> = enabled.asStateFlow()

    private val currentFilter = MutableStateFlow(HistoryFilter.ALL)
    val filter: StateFlow<HistoryFilter> = currentFilter.asStateFlow()

    private val rows = MutableStateFlow<List<LocationHistoryItem>>(emptyList())
    val history: StateFlow<List<LocationHistoryItem>> = rows.asStateFlow()

    /** Server names by id, shown with each row when there is more than one server. */
    val serverNames = MutableStateFlow<Map<Int, String>>(emptyMap())

    private val mutex = Mutex()
    /**
     * The source that rows are read from, replaced on each reload.
     */
    private var source: PagingSource<Int, LocationHistoryItem>? = null
    /**
     * Key for the next append; null before the first page or after the last, and loadMore then
     * does nothing.
     */
    private var nextKey: Int? = null

    init {
        viewModelScope.launch {
            enabled.value = prefsRepository.isLocationHistoryEnabled()
            // With one server or none, takeIf gives null and the map stays empty; with two or
            // more, each id maps to nameOverride when set, else to the server's own name.
            serverNames.value = serverManager.servers().takeIf { it.size > 1 }.orEmpty().associate { it.id to (it.nameOverride ?: it._name) }
        }
        // Starts right away, not after the preference read above, so the first page loads whether
        // or not history is on.
        reload()
    }

    fun setHistoryEnabled(on: Boolean) {
        // Set before the coroutine, so the switch moves without waiting for storage.
        enabled.value = on
        viewModelScope.launch {
            prefsRepository.setLocationHistoryEnabled(on)
            // Turning history off also deletes every stored row.
            if (!on) locationHistoryDao.deleteAll()
            reload()
        }
    }

    fun setFilter(filter: HistoryFilter) {
        currentFilter.value = filter
        reload()
    }

    fun clear() {
        viewModelScope.launch {
            locationHistoryDao.deleteAll()
            reload()
        }
    }

    fun reload() {
        viewModelScope.launch {
            mutex.withLock {
                val results = currentFilter.value.results
                val newSource = if (results == null) locationHistoryDao.getAll() else locationHistoryDao.getAll(results.map { it.name })
                // The identity check means an old source that has been replaced does not start
                // another reload when it is invalidated later.
                newSource.registerInvalidatedCallback { if (source === newSource) reload() }
                source = newSource
                nextKey = null
                rows.value = emptyList()
                // Refresh with a null key asks for the first page of PAGE_SIZE rows, without
                // placeholders.
                load(PagingSource.LoadParams.Refresh(null, PAGE_SIZE, false))
            }
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            mutex.withLock {
                // Nothing to append while nextKey is null.
                val key = nextKey ?: return@withLock
                load(PagingSource.LoadParams.Append(key, PAGE_SIZE, false))
            }
        }
    }

    private suspend fun load(params: PagingSource.LoadParams<Int>) {
        // An error or invalid result is not a Page, so the rows and the next key stay as they
        // were.
        val page = source?.load(params) as? PagingSource.LoadResult.Page ?: return
        // Pages accumulate: after two full pages of 50 the list holds 100 rows.
        rows.value = rows.value + page.data
        nextKey = page.nextKey
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
