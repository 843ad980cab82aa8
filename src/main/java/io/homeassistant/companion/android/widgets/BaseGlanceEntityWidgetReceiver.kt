/*
 * Base for Glance widget receivers whose widgets each own a row in the injected DAO. When the host
 * deletes widgets, the framework's handling runs first, and then the rows for the deleted ids are
 * removed in a coroutine started with launchAsync on the main dispatcher.
 */
package io.homeassistant.companion.android.widgets

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.widget.WidgetDao
import io.homeassistant.companion.android.database.widget.WidgetEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/** A Glance widget receiver whose widgets each keep a row in [dao]. */
abstract class BaseGlanceEntityWidgetReceiver<T : WidgetEntity<T>, DAO : WidgetDao<T>> : GlanceAppWidgetReceiver() {

    @Inject
    lateinit var dao: DAO

    @Inject
    lateinit var serverManager: ServerManager

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        launchAsync(Dispatchers.Main) { dao.deleteAll(appWidgetIds) }
    }
}
