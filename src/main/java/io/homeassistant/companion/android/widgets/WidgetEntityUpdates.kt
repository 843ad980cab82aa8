/*
 * Keeps one entity-following job per widget class for the application. The job watches the
 * widgets' rows in their DAO and, for each server, listens to updates for the entities that
 * server's widgets show. When an entity changes, it calls redraw with the ids of the widgets
 * showing it. follow is synchronized, so concurrent calls for one class leave a single job.
 */
package io.homeassistant.companion.android.widgets

import android.content.Context
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.widget.WidgetDao
import io.homeassistant.companion.android.database.widget.WidgetEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** A widget's row as the entity follower needs it. */
data class WidgetEntityRef(val widgetId: Int, val serverId: Int, val entityId: String)

/**
 * While widgets of a kind exist, follows their entities on their servers and redraws a widget
 * when its entity changes. Each kind is followed once per application.
 */
object WidgetEntityUpdates {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val following = mutableMapOf<Class<*>, Pair<Context, Job>>()

    @Synchronized
    fun <T : WidgetEntity<T>> follow(
        context: Context,
        widgetClass: Class<*>,
        dao: WidgetDao<T>,
        serverManager: ServerManager,
        refOf: (T) -> WidgetEntityRef,
        redraw: suspend (IntArray) -> Unit,
    ) {
        val app = context.applicationContext
        // A live job for the same application context is kept, which makes repeated onUpdate calls
        // cheap; a finished job, or one started with another context, is cancelled and replaced.
        following[widgetClass]?.let { (followed, job) -> if (followed === app && job.isActive) return else job.cancel() }
        following[widgetClass] = app to scope.launch {
            // Re-subscribes only when the widget/server/entity triples change. collectLatest
            // cancels the previous listeners when a new list arrives, and coroutineScope keeps the
            // per-server listeners running until then.
            dao.getAllFlow().map { rows -> rows.map(refOf) }.distinctUntilChanged().collectLatest { refs -> coroutineScope {
                refs.groupBy { it.serverId }.forEach { (serverId, widgets) ->
                    launch {
                        // A server that fails to connect or stream ends only its own listener; the
                        // other servers' listeners keep running.
                        runCatching {
                            serverManager.integrationRepository(serverId).getEntityUpdates(widgets.map { it.entityId }.distinct())
                                .collect { entity ->
                                    redraw(widgets.filter { it.entityId == entity.entityId }.map { it.widgetId }.toIntArray())
                                }
                        }
                    }
                }
            } }
        }
    }
}
