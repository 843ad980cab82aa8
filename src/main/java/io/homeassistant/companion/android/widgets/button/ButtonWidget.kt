package io.homeassistant.companion.android.widgets.button

import android.app.KeyguardManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao
import io.homeassistant.companion.android.widgets.widgetPendingIntent
import io.homeassistant.companion.android.widgets.wrapperLayout
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/** A button that calls the row's action on its server when pressed. */
@AndroidEntryPoint
class ButtonWidget : Hilt_ButtonWidget() {

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var buttonWidgetDao: ButtonWidgetDao

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        launchAsync(Dispatchers.Main) {
            appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, getWidgetRemoteViews(context, it)) }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        launchAsync(Dispatchers.Main) { buttonWidgetDao.deleteAll(appWidgetIds) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != CALL_SERVICE) return
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        launchAsync(Dispatchers.Main) {
            val widget = buttonWidgetDao.get(appWidgetId) ?: return@launchAsync
            if (widget.requireAuthentication && context.getSystemService(KeyguardManager::class.java)?.isDeviceLocked == true) return@launchAsync
            runCatching {
                serverManager.integrationRepository(widget.serverId).callAction(
                    widget.domain,
                    widget.service,
                    Json.parseToJsonElement(widget.serviceData.ifBlank { "{}" }).jsonObject,
                )
            }
        }
    }

    suspend fun getWidgetRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        val widget = buttonWidgetDao.get(appWidgetId)
        val layout = widget?.backgroundType.wrapperLayout(R.layout.widget_button_wrapper_default, R.layout.widget_button_wrapper_dynamiccolor)
        return RemoteViews(context.packageName, layout).apply {
            setTextViewText(R.id.widgetLabel, widget?.label.orEmpty())
            setOnClickPendingIntent(R.id.widgetImageButtonLayout, widgetPendingIntent(context, ButtonWidget::class.java, CALL_SERVICE, appWidgetId))
        }
    }

    companion object {
        const val CALL_SERVICE = "io.homeassistant.companion.android.widgets.button.ButtonWidget.CALL_SERVICE"
    }
}
