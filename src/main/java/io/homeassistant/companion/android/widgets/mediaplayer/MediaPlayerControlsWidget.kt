/*
 * Draws a media player widget from its stored row and the entity's current state, and turns button
 * taps into media_player actions on the server. getWidgetRemoteViews reads the row, fetches the
 * state and picture, fills the texts and shows button groups by the row's flags. Every button is
 * given a broadcast whose action is ACTION_PREFIX plus a service name. onReceive strips the
 * prefix, calls the action, where rewind and fast_forward become media_seek, and then redraws that
 * widget.
 */
package io.homeassistant.companion.android.widgets.mediaplayer

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.RemoteViews
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.util.launchAsync
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity
import io.homeassistant.companion.android.widgets.WidgetEntityRef
import io.homeassistant.companion.android.widgets.applyBackground
import io.homeassistant.companion.android.widgets.entityState
import io.homeassistant.companion.android.widgets.widgetPendingIntent
import io.homeassistant.companion.android.widgets.wrapperLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import java.time.OffsetDateTime

/** Shows what the row's media player plays, with the controls the row asks for. */
@AndroidEntryPoint
class MediaPlayerControlsWidget : Hilt_MediaPlayerControlsWidget() {

    /**
     * Ties the row to its widget id, server and entity for the base provider.
     */
    override fun entityRef(widget: MediaPlayerControlsWidgetEntity) = WidgetEntityRef(widget.id, widget.serverId, widget.entityId)

    override suspend fun getWidgetRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        val widget = dao.get(appWidgetId)
        // A missing row leaves entity and picture null: the texts read empty, the placeholder
        // shows and every optional group is hidden.
        val entity = widget?.let { serverManager.entityState(it.serverId, it.entityId) }
        // Only a String entity_picture attribute is tried; picture returns null on any failure.
        val picture = widget?.let { picture(it.serverId, entity?.attributes?.get("entity_picture") as? String) }
        val layout = widget?.backgroundType.wrapperLayout(
            R.layout.widget_media_controls_wrapper_default,
            R.layout.widget_media_controls_wrapper_dynamiccolor,
        )
        return RemoteViews(context.packageName, layout).apply {
            // The label falls back to the entity id, and to empty when there is no row.
            setTextViewText(R.id.widgetLabel, widget?.label ?: widget?.entityId.orEmpty())
            setTextViewText(R.id.widgetMediaInfoTitle, entity?.attributes?.get("media_title")?.toString().orEmpty())
            setTextViewText(R.id.widgetMediaInfoArtist, entity?.attributes?.get("media_artist")?.toString().orEmpty())
            setTextViewText(R.id.widgetSourceLabel, entity?.attributes?.get("source")?.toString().orEmpty())
            if (picture != null) setImageViewBitmap(R.id.widgetMediaImage, picture)
            // Exactly one of the image and the placeholder is visible.
            visible(R.id.widgetMediaImage, picture != null)
            visible(R.id.widgetMediaPlaceholder, picture == null)
            setContentDescription(R.id.widgetMediaImage, context.getString(commonR.string.widget_media_image_description))
            // Only the state playing shows the pause icon. The button always sends
            // media_play_pause, so the server decides what happens.
            val playing = entity?.state == "playing"
            setImageViewResource(R.id.widgetPlayPauseButton, if (playing) R.drawable.ic_pause else R.drawable.ic_play)
            setContentDescription(
                R.id.widgetPlayPauseButton,
                context.getString(if (playing) commonR.string.widget_media_pause_button else commonR.string.widget_media_play_button),
            )
            // Play/pause is absent from BUTTON_ICONS because its icon depends on state and is set
            // above.
            BUTTON_ICONS.forEach { (id, icon) -> setImageViewResource(id, icon) }
            applyBackground(
                widget?.backgroundType, widget?.textColor, R.id.widgetLayout,
                R.id.widgetLabel, R.id.widgetMediaInfoTitle, R.id.widgetMediaInfoArtist, R.id.widgetSourceLabel,
            )
            // The == true comparisons hide a group when its flag is false or the row is missing.
            visible(R.id.widgetSourceLabel, widget?.showSource == true)
            visible(R.id.widgetSourceIcon, widget?.showSource == true)
            visible(R.id.widgetPrevTrackButton, widget?.showSkip == true)
            visible(R.id.widgetNextTrackButton, widget?.showSkip == true)
            visible(R.id.widgetRewindButton, widget?.showSeek == true)
            visible(R.id.widgetFastForwardButton, widget?.showSeek == true)
            visible(R.id.widgetVolumeDownButton, widget?.showVolume == true)
            visible(R.id.widgetVolumeUpButton, widget?.showVolume == true)
            // Each button gets its own pending intent to this provider, carrying the prefixed
            // action and this widget id that onReceive reads.
            BUTTON_ACTIONS.forEach { (id, action) ->
                setOnClickPendingIntent(id, widgetPendingIntent(context, MediaPlayerControlsWidget::class.java, action, appWidgetId))
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Other broadcasts stop after the base handling; for example, ACTION_PREFIX + "volume_up"
        // leaves volume_up.
        val action = intent.action?.takeIf { it.startsWith(ACTION_PREFIX) }?.removePrefix(ACTION_PREFIX) ?: return
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        launchAsync(Dispatchers.Main) {
            // A widget with no stored row gets neither a call nor a redraw.
            val widget = dao.get(appWidgetId) ?: return@launchAsync
            // A failing call is swallowed, so the widget is redrawn with fresh state either way.
            runCatching { callMediaAction(widget, action) }
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, getWidgetRemoteViews(context, appWidgetId))
        }
    }

    private suspend fun callMediaAction(widget: MediaPlayerControlsWidgetEntity, action: String) {
        val data = mutableMapOf("entity_id" to JsonPrimitive(widget.entityId))
        // Every action except rewind and fast_forward is used as the service name as it is.
        val service = when (action) {
            "rewind", "fast_forward" -> {
                val state = serverManager.entityState(widget.serverId, widget.entityId)
                // Without a numeric media_position the seek is dropped and no action is called.
                val reported = state?.attributes?.get("media_position")?.toString()?.toDoubleOrNull() ?: return
                val updatedAt = state.attributes["media_position_updated_at"]?.toString()
                    ?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }
                // While playing, the time elapsed since the position update is added. A reported
                // 100 s last updated 4000 ms ago gives 104 s; when paused it stays at 100 s.
                val position = if (state.state == "playing" && updatedAt != null) {
                    reported + (System.currentTimeMillis() - updatedAt) / 1000.0
                } else {
                    reported
                }
                // SEEK_SECONDS is added or subtracted and the result clamped at zero: fast_forward
                // from 104 s seeks to 114 s, and rewind from 4 s seeks to 0 rather than -6.
                data["seek_position"] = JsonPrimitive((position + if (action == "rewind") -SEEK_SECONDS else SEEK_SECONDS).coerceAtLeast(0.0))
                "media_seek"
            }
            else -> action
        }
        // The data always holds entity_id, plus seek_position for seeks.
        serverManager.integrationRepository(widget.serverId).callAction("media_player", service, data)
    }

    /** The media's picture from its path on the server, or null. */
    private suspend fun picture(serverId: Int, path: String?): Bitmap? = runCatching {
        // A relative picture path is resolved against the server's current URL; with no URL or no
        // path there is no picture.
        val url = path?.let { serverManager.connectionStateProvider(serverId).getUrl()?.resolve(it) }
        // Downloaded on the IO dispatcher. use closes the stream, and an undecodable image gives
        // null.
        url?.let { withContext(Dispatchers.IO) { it.toUrl().openStream().use(BitmapFactory::decodeStream) } }
    }.getOrNull()

    private fun RemoteViews.visible(id: Int, visible: Boolean) = setViewVisibility(id, if (visible) View.VISIBLE else View.GONE)

    companion object {
        // Shared by the button intents and onReceive, which ignores any action without it.
        private const val ACTION_PREFIX = "io.homeassistant.companion.android.widgets.mediaplayer."
        private const val SEEK_SECONDS = 10.0
        // The values are prefixed here, so each entry is the full intent action for its button.
        private val BUTTON_ACTIONS = mapOf(
            R.id.widgetPlayPauseButton to "media_play_pause",
            R.id.widgetPrevTrackButton to "media_previous_track",
            R.id.widgetNextTrackButton to "media_next_track",
            R.id.widgetVolumeDownButton to "volume_down",
            R.id.widgetVolumeUpButton to "volume_up",
            R.id.widgetRewindButton to "rewind",
            R.id.widgetFastForwardButton to "fast_forward",
        ).mapValues { ACTION_PREFIX + it.value }
        private val BUTTON_ICONS = mapOf(
            R.id.widgetPrevTrackButton to R.drawable.ic_prev_track,
            R.id.widgetNextTrackButton to R.drawable.ic_next_track,
            R.id.widgetVolumeDownButton to R.drawable.ic_volume_down,
            R.id.widgetVolumeUpButton to R.drawable.ic_volume_up,
            R.id.widgetRewindButton to R.drawable.ic_rewind,
            R.id.widgetFastForwardButton to R.drawable.ic_fastforward,
        )
    }
}
