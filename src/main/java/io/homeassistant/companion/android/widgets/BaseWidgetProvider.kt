package io.homeassistant.companion.android.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.widget.WidgetDao
import io.homeassistant.companion.android.database.widget.WidgetEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * An app widget drawn with [RemoteViews] from its row in [dao]; the entity's current state is
 * asked from the row's server, and the stored values are shown when it can't be reached. While
 * such widgets exist, a change of their entity redraws them.
 */
abstract class BaseWidgetProvider<T : WidgetEntity<T>, DAO : WidgetDao<T>> : AppWidgetProvider() {

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var dao: DAO

    abstract suspend fun getWidgetRemoteViews(context: Context, appWidgetId: Int): RemoteViews

    /** The row's widget, server and entity, whose changes redraw the widget. */
    abstract fun entityRef(widget: T): WidgetEntityRef

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        WidgetEntityUpdates.follow(context, javaClass, dao, serverManager, ::entityRef) { ids ->
            ids.forEach { appWidgetManager.updateAppWidget(it, getWidgetRemoteViews(context, it)) }
        }
        launchAsync(Dispatchers.Main) {
            appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, getWidgetRemoteViews(context, it)) }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        launchAsync(Dispatchers.Main) { dao.deleteAll(appWidgetIds) }
    }
}

/** The entity's current state on its server, or null if the server can't give it. */
suspend fun ServerManager.entityState(serverId: Int, entityId: String): Entity? = runCatching {
    integrationRepository(serverId).getEntities()?.firstOrNull { it.entityId == entityId }
}.getOrNull()
