/*
 * Home screen button widget whose row holds a label, an icon, colours, a server, and an action
 * with JSON data. Redraws build RemoteViews from the row. A press arrives as a CALL_SERVICE
 * broadcast to this receiver, which calls the action and redraws three times: a progress spinner,
 * then a green or red background for success or failure, then after RESULT_SHOWN_MS the idle
 * button. The call state travels only through getWidgetRemoteViews' parameter and is not stored.
 */
package io.homeassistant.companion.android.widgets.button

import android.app.KeyguardManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import io.github.selrerix.mdiicons.toBitmap
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao
import io.homeassistant.companion.android.widgets.applyBackground
import io.homeassistant.companion.android.widgets.mdiIcon
import io.homeassistant.companion.android.widgets.widgetPendingIntent
import io.homeassistant.companion.android.widgets.wrapperLayout
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/** A button that calls the row's action on its server when pressed, showing progress and then the result. */
@AndroidEntryPoint
class ButtonWidget : Hilt_ButtonWidget() {

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var buttonWidgetDao: ButtonWidgetDao

    enum class CallState { IDLE, CALLING, SUCCEEDED, FAILED }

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
        // The framework's update and delete broadcasts are handled by super; only button presses
        // go past this point.
        if (intent.action != CALL_SERVICE) return
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val manager = AppWidgetManager.getInstance(context)
        launchAsync(Dispatchers.Main) {
            // A press whose widget has no row does nothing.
            val widget = buttonWidgetDao.get(appWidgetId) ?: return@launchAsync
            // When authentication is required, a locked keyguard blocks the call and shows a toast
            // instead; an unlocked keyguard, or no keyguard service, lets the call through.
            if (widget.requireAuthentication && context.getSystemService(KeyguardManager::class.java)?.isKeyguardLocked == true) {
                Toast.makeText(context, commonR.string.widget_error_authenticating, Toast.LENGTH_LONG).show()
                return@launchAsync
            }
            manager.updateAppWidget(appWidgetId, getWidgetRemoteViews(context, appWidgetId, CallState.CALLING))
            val result = runCatching {
                serverManager.integrationRepository(widget.serverId).callAction(
                    widget.domain,
                    widget.service,
                    Json.parseToJsonElement(widget.serviceData.ifBlank { "{}" }).jsonObject,
                )
            }
            val state = if (result.isSuccess) CallState.SUCCEEDED else CallState.FAILED
            manager.updateAppWidget(appWidgetId, getWidgetRemoteViews(context, appWidgetId, state))
            // Holds the result colour for RESULT_SHOWN_MS. A second press in that time starts its
            // own sequence, and whichever redraw comes last is what stays shown.
            delay(RESULT_SHOWN_MS)
            manager.updateAppWidget(appWidgetId, getWidgetRemoteViews(context, appWidgetId))
        }
    }

    suspend fun getWidgetRemoteViews(context: Context, appWidgetId: Int, state: CallState = CallState.IDLE): RemoteViews {
        val widget = buttonWidgetDao.get(appWidgetId)
        val layout = widget?.backgroundType.wrapperLayout(R.layout.widget_button_wrapper_default, R.layout.widget_button_wrapper_dynamiccolor)
        // The text colour also tints the icon; a missing or unparsable colour falls back to dark
        // grey.
        val iconColor = widget?.textColor?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.DKGRAY
        // An unknown or blank icon name falls back to the configure screen's default icon; if that
        // is unknown too, no bitmap is set.
        val icon = mdiIcon(widget?.iconName) ?: mdiIcon(ButtonWidgetConfigureActivity.DEFAULT_ICON)
        return RemoteViews(context.packageName, layout).apply {
            setTextViewText(R.id.widgetLabel, widget?.label.orEmpty())
            icon?.let { setImageViewBitmap(R.id.widgetImageButton, it.toBitmap(context, ICON_SIZE_DP, iconColor)) }
            setContentDescription(R.id.widgetImageButton, widget?.label ?: context.getString(commonR.string.widget_button_image_description))
            // During CALLING the button is swapped for the progress bar; every other state shows
            // the button.
            setViewVisibility(R.id.widgetImageButton, if (state == CallState.CALLING) View.GONE else View.VISIBLE)
            setViewVisibility(R.id.widgetProgressBar, if (state == CallState.CALLING) View.VISIBLE else View.GONE)
            val background = when (state) {
                CallState.SUCCEEDED -> R.drawable.widget_button_background_green
                CallState.FAILED -> R.drawable.widget_button_background_red
                else -> R.drawable.widget_button_background
            }
            setInt(R.id.widgetImageButtonLayout, "setBackgroundResource", background)
            applyBackground(widget?.backgroundType, widget?.textColor, R.id.widgetLayout, R.id.widgetLabel)
            // Re-attached on every redraw so the press intent survives any later update. The
            // request code is the widget id, which keeps each widget's pending intent separate.
            setOnClickPendingIntent(R.id.widgetImageButtonLayout, widgetPendingIntent(context, ButtonWidget::class.java, CALL_SERVICE, appWidgetId))
        }
    }

    companion object {
        const val CALL_SERVICE = "io.homeassistant.companion.android.widgets.button.ButtonWidget.CALL_SERVICE"
        private const val ICON_SIZE_DP = 48
        private const val RESULT_SHOWN_MS = 2000L
    }
}
