/*
 * Renders each widget's stored template on its server and shows the text, falling back to the last
 * successful rendering. onUpdate and onDeleted do their work in coroutines on the main dispatcher.
 * getWidgetRemoteViews reads the row, renders the template, saves a successful result with
 * updateTemplateWidgetLastUpdate, and then builds the layout with the row's text size, background
 * and text color.
 */
package io.homeassistant.companion.android.widgets.template

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.TypedValue
import android.widget.RemoteViews
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao
import io.homeassistant.companion.android.widgets.applyBackground
import io.homeassistant.companion.android.widgets.widgetPendingIntent
import io.homeassistant.companion.android.widgets.wrapperLayout
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/** Shows the row's template as its server renders it; the last rendering when the server can't. */
@AndroidEntryPoint
class TemplateWidget : Hilt_TemplateWidget() {

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var templateWidgetDao: TemplateWidgetDao

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // All ids in the batch are redrawn one after another in a single coroutine.
        launchAsync(Dispatchers.Main) {
            appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, getWidgetRemoteViews(context, it)) }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Deletes the stored rows for every removed widget id in one call.
        launchAsync(Dispatchers.Main) { templateWidgetDao.deleteAll(appWidgetIds) }
    }

    suspend fun getWidgetRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        val widget = templateWidgetDao.get(appWidgetId)
        // Any rendering failure yields null, and the text falls back to the stored lastUpdate;
        // with no row at all the text is empty.
        val rendered = widget?.let {
            runCatching { serverManager.integrationRepository(it.serverId).renderTemplate(it.template) }.getOrNull()
        }
        // Only successful renderings are saved, so a later failure still shows the newest good
        // text.
        if (rendered != null) templateWidgetDao.updateTemplateWidgetLastUpdate(appWidgetId, rendered)
        val layout = widget?.backgroundType.wrapperLayout(R.layout.widget_template_wrapper_default, R.layout.widget_template_wrapper_dynamiccolor)
        return RemoteViews(context.packageName, layout).apply {
            setTextViewText(R.id.widgetTemplateText, rendered ?: widget?.lastUpdate.orEmpty())
            widget?.let { setTextViewTextSize(R.id.widgetTemplateText, TypedValue.COMPLEX_UNIT_SP, it.textSize) }
            applyBackground(widget?.backgroundType, widget?.textColor, R.id.widgetLayout, R.id.widgetTemplateText)
            // Tapping anywhere on the layout sends ACTION_APPWIDGET_UPDATE for this widget to this
            // provider.
            setOnClickPendingIntent(
                R.id.widgetLayout,
                widgetPendingIntent(context, TemplateWidget::class.java, AppWidgetManager.ACTION_APPWIDGET_UPDATE, appWidgetId),
            )
        }
    }
}
