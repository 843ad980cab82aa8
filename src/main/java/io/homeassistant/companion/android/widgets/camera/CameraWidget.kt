package io.homeassistant.companion.android.widgets.camera

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.widget.CameraWidgetDao
import io.homeassistant.companion.android.widgets.entityState
import io.homeassistant.companion.android.widgets.widgetPendingIntent
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Shows whether the row's camera is reachable; a tap refreshes it. */
@AndroidEntryPoint
class CameraWidget : Hilt_CameraWidget() {

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var cameraWidgetDao: CameraWidgetDao

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        MainScope().launch {
            appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, getWidgetRemoteViews(context, it)) }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        MainScope().launch { cameraWidgetDao.deleteAll(appWidgetIds) }
    }

    suspend fun getWidgetRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        val widget = cameraWidgetDao.get(appWidgetId)
        val state = widget?.let { serverManager.entityState(it.serverId, it.entityId) }
        return RemoteViews(context.packageName, R.layout.widget_camera).apply {
            setContentDescription(R.id.widgetCameraImage, widget?.entityId)
            setViewVisibility(R.id.widgetCameraError, if (state == null) View.VISIBLE else View.GONE)
            setOnClickPendingIntent(
                R.id.widgetLayout,
                widgetPendingIntent(context, CameraWidget::class.java, AppWidgetManager.ACTION_APPWIDGET_UPDATE, appWidgetId),
            )
        }
    }
}
