/*
 * Draws each camera widget from its stored row. It reads the camera entity's entity_picture on the
 * row's server, downloads that image and shows it, or shows a placeholder when there is no row or
 * any step fails. onUpdate registers the widgets with WidgetEntityUpdates, whose callback redraws
 * the ids it is given, and also redraws the requested ids at once; onDeleted removes the rows. A
 * tap opens the entity in the app or sends an update action for this widget id through
 * widgetPendingIntent.
 */
package io.homeassistant.companion.android.widgets.camera

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.RemoteViews
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.widget.CameraWidgetDao
import io.homeassistant.companion.android.database.widget.CameraWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetTapAction
import io.homeassistant.companion.android.widgets.WidgetEntityRef
import io.homeassistant.companion.android.widgets.WidgetEntityUpdates
import io.homeassistant.companion.android.widgets.entityState
import io.homeassistant.companion.android.widgets.openEntityIntent
import io.homeassistant.companion.android.widgets.widgetPendingIntent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the row's camera picture; a tap refreshes it or opens the camera in the app. */
@AndroidEntryPoint
class CameraWidget : Hilt_CameraWidget() {

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var cameraWidgetDao: CameraWidgetDao

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each row maps to a WidgetEntityRef of widget id, server and entity, and the callback
        // redraws whichever ids follow passes it.
        WidgetEntityUpdates.follow(context, CameraWidget::class.java, cameraWidgetDao, serverManager, {
            WidgetEntityRef(it.id, it.serverId, it.entityId)
        }) { ids -> ids.forEach { appWidgetManager.updateAppWidget(it, getWidgetRemoteViews(context, it)) } }
        // The redraw is a suspend call because it reads the database and fetches the picture.
        launchAsync(Dispatchers.Main) {
            appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, getWidgetRemoteViews(context, it)) }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Deleting the rows means removed widget ids no longer have stored settings.
        launchAsync(Dispatchers.Main) { cameraWidgetDao.deleteAll(appWidgetIds) }
    }

    suspend fun getWidgetRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        val widget = cameraWidgetDao.get(appWidgetId)
        val image = widget?.let { cameraImage(it) }
        return RemoteViews(context.packageName, R.layout.widget_camera).apply {
            // The entity id is the image's description; with no row it is null.
            setContentDescription(R.id.widgetCameraImage, widget?.entityId)
            if (image != null) setImageViewBitmap(R.id.widgetCameraImage, image)
            // Exactly one of the image and the placeholder is visible.
            setViewVisibility(R.id.widgetCameraImage, if (image != null) View.VISIBLE else View.GONE)
            setViewVisibility(R.id.widgetCameraPlaceholder, if (image != null) View.GONE else View.VISIBLE)
            // With no row, tapAction is null and the tap falls back to a refresh.
            val tap = if (widget?.tapAction == WidgetTapAction.OPEN) {
                // The widget id is the request code, so each widget gets its own PendingIntent
                // rather than sharing one whose extras would be replaced.
                PendingIntent.getActivity(context, appWidgetId, openEntityIntent(context, widget.serverId, widget.entityId), PendingIntent.FLAG_IMMUTABLE)
            } else {
                widgetPendingIntent(context, CameraWidget::class.java, AppWidgetManager.ACTION_APPWIDGET_UPDATE, appWidgetId)
            }
            setOnClickPendingIntent(R.id.widgetLayout, tap)
        }
    }

    /** The camera's current picture, fetched from the entity_picture path its state gives on its server. */
    private suspend fun cameraImage(widget: CameraWidgetEntity): Bitmap? = runCatching {
        // A missing attribute, or one that isn't a string, gives null and so no image.
        val path = serverManager.entityState(widget.serverId, widget.entityId)?.attributes?.get("entity_picture") as? String
        // The relative picture path is resolved against the server's current URL.
        val url = path?.let { serverManager.connectionStateProvider(widget.serverId).getUrl()?.resolve(it) }
        // The download runs on the IO dispatcher. Any exception in the chain turns into null
        // through runCatching, as does data decodeStream can't decode.
        url?.let { withContext(Dispatchers.IO) { it.toUrl().openStream().use(BitmapFactory::decodeStream) } }
    }.getOrNull()
}
