/*
 * Turns each pushed data map into an action. handleMessage first saves the map to the notification
 * history. The message field then either names a device command (clear a notification, speak,
 * flashlight, high accuracy location, location update, beacon monitor) or, for any other value,
 * showNotification builds a notification with an optional downloaded image and up to three action
 * buttons. The history row id ties these together: it is the fallback notification id, the base of
 * every PendingIntent request code, and the extra NotificationActionReceiver uses to read the
 * stored data back.
 */
package io.homeassistant.companion.android.notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.notifications.NotificationDeleteReceiver
import io.homeassistant.companion.android.common.sensors.BluetoothSensorManager
import io.homeassistant.companion.android.common.sensors.SensorRepository
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import io.homeassistant.companion.android.common.util.tts.TextToSpeechClient
import io.homeassistant.companion.android.database.notification.NotificationDao
import io.homeassistant.companion.android.database.notification.NotificationItem
import io.homeassistant.companion.android.database.settings.SettingsDao
import io.homeassistant.companion.android.location.HighAccuracyLocationReceiver
import io.homeassistant.companion.android.location.HighAccuracyLocationService
import io.homeassistant.companion.android.sensors.LocationSensorManager
import io.homeassistant.companion.android.sensors.LocationSensorReceiver
import io.homeassistant.companion.android.settings.assist.AssistConfigManager
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManager
import io.homeassistant.companion.android.util.FlashlightHelper
import io.homeassistant.companion.android.util.PermissionRequestMediator
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/** Shows the notifications the servers push (by Firebase or websocket) and runs their commands. */
@Singleton
class MessagingManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val okHttpClientProvider: SuspendProvider<okhttp3.OkHttpClient>,
    private val serverManager: ServerManager,
    private val prefsRepository: PrefsRepository,
    private val notificationDao: NotificationDao,
    private val sensorRepository: SensorRepository,
    private val settingsDao: SettingsDao,
    private val textToSpeechClient: TextToSpeechClient,
    private val flashlightHelper: FlashlightHelper,
    private val permissionRequestMediator: PermissionRequestMediator,
    private val assistConfigManager: AssistConfigManager,
    private val defaultAssistantManager: DefaultAssistantManager,
    private val bluetoothSensorManager: BluetoothSensorManager,
) {

    /**
     * Keys of the pushed data map, and the message values that select a command instead of a
     * notification.
     */
    companion object {
        const val MESSAGE = "message"
        const val TITLE = "title"
        const val TAG = "tag"
        const val CHANNEL = "channel"
        const val IMAGE = "image"
        const val COMMAND = "command"
        const val TURN_ON = "turn_on"
        const val TURN_OFF = "turn_off"
        const val CLEAR_NOTIFICATION = "clear_notification"
        /**
         * Command values are matched exactly, case included.
         */
        const val TTS = "TTS"
        const val TTS_TEXT = "tts_text"
        const val COMMAND_FLASHLIGHT = "command_flashlight"
        const val COMMAND_HIGH_ACCURACY_MODE = "command_high_accuracy_mode"
        const val COMMAND_BEACON_MONITOR = "command_beacon_monitor"
        const val REQUEST_LOCATION_UPDATE = "request_location_update"
        const val URI = "URI"
        /**
         * Used as both the id and the visible name of the channel when the message names none.
         */
        private const val DEFAULT_CHANNEL = "General"
        /**
         * Only action_1 to action_3 are read; higher numbers are ignored.
         */
        private const val MAX_ACTIONS = 3
    }

    /** Stores the message in the notification history, then runs it as a command or shows it. */
    suspend fun handleMessage(data: Map<String, String>, source: String, serverId: Int?) {
        // Every message is stored before anything runs, commands included. The data becomes a JSON
        // object of string values so that the action receiver can parse it back. A missing message
        // is stored as an empty string.
        val stored = NotificationItem(0, System.currentTimeMillis(), data[MESSAGE].orEmpty(), Json.encodeToString(JsonObject(data.mapValues { JsonPrimitive(it.value) })), source, serverId)
        // Narrowed to Int because it serves as the history key, the fallback notification id and
        // the base for request codes.
        val id = notificationDao.add(stored).toInt()
        // A missing message, or any value not listed here, is shown as a notification.
        when (data[MESSAGE]) {
            // Matches how showNotification posts tagged notifications: same tag, and an id from
            // the tag's hashCode. Without a tag this cancels tag null with id 0, since hashCode()
            // of null is 0.
            CLEAR_NOTIFICATION -> context.getSystemService<NotificationManager>()?.cancel(data[TAG], data[TAG].hashCode())
            // Speaks tts_text, otherwise the title, otherwise an empty string.
            TTS -> textToSpeechClient.speakText(data[TTS_TEXT] ?: data[TITLE].orEmpty())
            // Only turn_on lights it; any other command, or none, turns it off.
            COMMAND_FLASHLIGHT -> flashlightHelper.setFlashlight(data[COMMAND] == TURN_ON)
            COMMAND_HIGH_ACCURACY_MODE -> highAccuracyMode(data[COMMAND])
            REQUEST_LOCATION_UPDATE -> locationUpdate()
            // Only turn_off stops monitoring; any other value, or none, starts it.
            COMMAND_BEACON_MONITOR -> if (data[COMMAND] == TURN_OFF) bluetoothSensorManager.stopBeaconMonitor(context) else bluetoothSensorManager.startBeaconMonitor(context)
            else -> showNotification(id, data, serverId)
        }
    }

    /**
     * Explicit broadcast asking LocationSensorReceiver for an accurate location.
     */
    private fun locationUpdate() {
        context.sendBroadcast(Intent(context, LocationSensorReceiver::class.java).setAction(LocationSensorManager.ACTION_REQUEST_ACCURATE_LOCATION))
    }

    /**
     * Checks run in order. turn_off always disables, even with the sensor off. Anything but
     * turn_on, or turn_on with the high accuracy sensor disabled, does nothing. Without fine
     * location, a permission request is emitted instead of starting. Otherwise the service starts.
     * Example: turn_on with the sensor enabled but fine location missing only emits the request.
     */
    private suspend fun highAccuracyMode(command: String?) {
        when {
            command == TURN_OFF -> context.sendBroadcast(Intent(context, HighAccuracyLocationReceiver::class.java).setAction(HighAccuracyLocationReceiver.ACTION_DISABLE))
            command != TURN_ON || !sensorRepository.isEnabled(LocationSensorManager.highAccuracyMode.id) -> Unit
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ->
                permissionRequestMediator.emitPermissionRequestEvent(Manifest.permission.ACCESS_FINE_LOCATION)
            else -> HighAccuracyLocationService.start(context)
        }
    }

    private suspend fun showNotification(id: Int, data: Map<String, String>, serverId: Int?) {
        // Without a NotificationManager nothing is shown, though the message is already in the
        // history.
        val manager = context.getSystemService<NotificationManager>() ?: return
        // From Android 13 posting needs POST_NOTIFICATIONS; without it the message stays only in
        // the history.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val channel = data[CHANNEL] ?: DEFAULT_CHANNEL
        // Called for every message, so a channel value never seen before needs no other setup.
        manager.createNotificationChannel(NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT))
        val tag = data[TAG]
        // A tag gives a stable id, so a new message with the same tag replaces the one shown. For
        // example, two messages tagged door both post with tag door and id "door".hashCode().
        // Untagged messages use their own row id and appear side by side.
        val notificationId = tag?.hashCode() ?: id
        // A tap opens the app's launch activity and dismisses the notification; there is no tap
        // intent if the package has no launch intent. Dismissing sends the row id to
        // NotificationDeleteReceiver. Both use the row id as request code, so each notification
        // keeps its own PendingIntents. A mutability flag is required from Android 12 on.
        val builder = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_stat_ic_notification)
            .setContentTitle(data[TITLE])
            .setContentText(data[MESSAGE])
            .setStyle(NotificationCompat.BigTextStyle().bigText(data[MESSAGE]))
            .setAutoCancel(true)
            .setContentIntent(context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { PendingIntent.getActivity(context, id, it, PendingIntent.FLAG_IMMUTABLE) })
            .setDeleteIntent(
                PendingIntent.getBroadcast(
                    context,
                    id,
                    Intent(context, NotificationDeleteReceiver::class.java).putExtra(NotificationDeleteReceiver.EXTRA_NOTIFICATION_DB, id),
                    PendingIntent.FLAG_IMMUTABLE,
                ),
            )
        // A downloaded image replaces the big text style with a big picture; a failed download
        // leaves the big text.
        data[IMAGE]?.let { downloadImage(it, serverId) }?.let { builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it)) }
        (1..MAX_ACTIONS).forEach { n ->
            val key = data["action_${n}_key"] ?: return@forEach
            // A missing action_n_key skips only that slot, so keys for 1 and 3 give two buttons.
            // Request codes are id * 10 + n: row 7 gets 71, 72 and 73, distinct from each other
            // and from the row's own code 7. A URI key opens action_n_uri, or an empty URI when
            // that is missing.
            val intent = if (key == URI) {
                Intent(Intent.ACTION_VIEW, Uri.parse(data["action_${n}_uri"].orEmpty())).let { PendingIntent.getActivity(context, id * 10 + n, it, PendingIntent.FLAG_IMMUTABLE) }
            } else {
                // Any other key goes to NotificationActionReceiver with what it reads: the key for
                // the event, the tag and notification id to cancel the notification, and the row
                // id to load the stored data.
                Intent(context, NotificationActionReceiver::class.java)
                    .setAction(NotificationActionReceiver.FIRE_EVENT)
                    .putExtra(NotificationActionReceiver.EXTRA_ACTION_KEY, key)
                    .putExtra(NotificationActionReceiver.EXTRA_NOTIFICATION_TAG, tag)
                    .putExtra(NotificationActionReceiver.EXTRA_NOTIFICATION_ID, notificationId)
                    .putExtra(NotificationDeleteReceiver.EXTRA_NOTIFICATION_DB, id)
                    .let { PendingIntent.getBroadcast(context, id * 10 + n, it, PendingIntent.FLAG_IMMUTABLE) }
            }
            // No icon; the title falls back to the key.
            builder.addAction(0, data["action_${n}_title"] ?: key, intent)
        }
        // The tag and id pair identify the notification for a later replacement or cancel.
        manager.notify(tag, notificationId, builder.build())
    }

    /** A path is taken relative to the server's address; the server's own images are fetched with its token. */
    private suspend fun downloadImage(image: String, serverId: Int?) = withContext(Dispatchers.IO) {
        runCatching {
            val serverUrl = serverId?.let { serverManager.connectionStateProvider(it).getUrl() }
            val url = image.toHttpUrlOrNull() ?: checkNotNull(serverUrl?.resolve(image)) { "No server for $image" }
            val request = Request.Builder().url(url)
            // Example: a path such as /local/cam.jpg resolves against the server URL, shares its
            // host and so gets the bearer token, while an absolute URL on another host is fetched
            // without it.
            if (serverId != null && url.host == serverUrl?.host) {
                request.header("Authorization", serverManager.authenticationRepository(serverId).buildBearerToken())
            }
            // use closes the response; the body is decoded only for a successful status, otherwise
            // the result is null.
            okHttpClientProvider().newCall(request.build()).execute().use { response ->
                response.body?.byteStream()?.takeIf { response.isSuccessful }?.let { BitmapFactory.decodeStream(it) }
            }
        }.getOrNull()
    }

    /** Removes the shown notification that an action was chosen on. */
    fun cancelNotification(tag: String?, notificationId: Int) {
        // Cancels by the same tag and id pair that showNotification posted with; a null tag
        // matches an untagged notification.
        context.getSystemService<NotificationManager>()?.cancel(tag, notificationId)
    }
}
