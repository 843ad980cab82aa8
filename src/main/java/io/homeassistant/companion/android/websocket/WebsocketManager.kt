package io.homeassistant.companion.android.websocket

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.content.getSystemService
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.database.settings.SettingsDao
import io.homeassistant.companion.android.database.settings.WebsocketSetting
import io.homeassistant.companion.android.notifications.MessagingManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Keeps the push channel of each registered server open while its background-connection setting allows
 * it, and shows the notifications the servers push on it. It runs as a foreground worker while any
 * server's setting is other than never, and follows the screen and the network.
 */
class WebsocketManager(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WebsocketManagerEntryPoint {
        fun serverManager(): ServerManager
        fun settingsDao(): SettingsDao
        fun messagingManager(): MessagingManager
    }

    companion object {
        private const val TAG = "WebsocketManager"
        private const val SOURCE = "Websocket"
        private const val CHANNEL_ID = "Websocket"
        private const val NOTIFICATION_ID = 65423
        private const val RETRY_DELAY = 5_000L
        private const val RECHECK_INTERVAL = 60_000L

        /**
         * The setting of a server without a stored one: this build gets no Firebase token, so the
         * websocket is the only way pushes arrive; it is held while the user looks at the device.
         */
        val DEFAULT_SETTING = WebsocketSetting.SCREEN_ON

        /** Starts listening unless it already does. */
        fun start(context: Context) = enqueue(context, ExistingWorkPolicy.KEEP)

        /** Starts over: a server was added or a background-connection setting changed. */
        fun restart(context: Context) = enqueue(context, ExistingWorkPolicy.REPLACE)

        private fun enqueue(context: Context, policy: ExistingWorkPolicy) {
            WorkManager.getInstance(context)
                .enqueueUniqueWork(TAG, policy, OneTimeWorkRequestBuilder<WebsocketManager>().build())
        }
    }

    private val entryPoint = EntryPointAccessors.fromApplication(applicationContext, WebsocketManagerEntryPoint::class.java)
    private val serverManager = entryPoint.serverManager()
    private val settingsDao = entryPoint.settingsDao()
    private val messagingManager = entryPoint.messagingManager()

    override suspend fun doWork(): Result = coroutineScope {
        // Screen and network changes ask for a new look at what to keep open.
        val changes = Channel<Unit>(Channel.CONFLATED)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                changes.trySend(Unit)
            }
        }
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                changes.trySend(Unit)
            }

            override fun onLost(network: Network) {
                changes.trySend(Unit)
            }
        }
        val connectivityManager = applicationContext.getSystemService<ConnectivityManager>()
        applicationContext.registerReceiver(receiver, IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_SCREEN_OFF) })
        connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        val listening = mutableMapOf<Int, Job>()
        var foreground = false
        try {
            while (true) {
                val servers = serverManager.servers().filter { it.connection.webhookId != null }
                val settings = servers.associate { it.id to (settingsDao.get(it.id)?.websocketSetting ?: DEFAULT_SETTING) }
                if (settings.values.all { it == WebsocketSetting.NEVER }) break
                if (!foreground) {
                    setForeground(foregroundInfo())
                    foreground = true
                }
                val allowed = servers.filter { allowedNow(it, settings.getValue(it.id)) }.associateBy { it.id }
                (listening.keys - allowed.keys).forEach { listening.remove(it)?.cancel() }
                allowed.values.filter { listening[it.id]?.isActive != true }.forEach { server ->
                    // A dropped channel is opened again after a pause, for as long as the server is allowed.
                    listening[server.id] = launch {
                        while (true) {
                            listen(server)
                            delay(RETRY_DELAY)
                        }
                    }
                }
                withTimeoutOrNull(RECHECK_INTERVAL) { changes.receive() }
            }
        } finally {
            listening.values.forEach { it.cancel() }
            applicationContext.unregisterReceiver(receiver)
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        }
        Result.success()
    }

    /** Collects the server's pushes until its connection drops (or fails to open). */
    private suspend fun listen(server: Server) {
        val webhookId = server.connection.webhookId ?: return
        runCatching {
            serverManager.webSocketRepository(server.id).getNotifications(webhookId).collect { data ->
                messagingManager.handleMessage(data, SOURCE, server.id)
            }
        }
    }

    private suspend fun allowedNow(server: Server, setting: WebsocketSetting): Boolean = when (setting) {
        WebsocketSetting.NEVER -> false
        WebsocketSetting.SCREEN_ON -> applicationContext.getSystemService<PowerManager>()?.isInteractive != false
        WebsocketSetting.HOME_WIFI -> runCatching { serverManager.connectionStateProvider(server.id).isInternal() }.getOrDefault(false)
        WebsocketSetting.ALWAYS -> true
    }

    private fun foregroundInfo(): ForegroundInfo {
        applicationContext.getSystemService<NotificationManager>()?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, applicationContext.getString(R.string.websocket_notification_channel), NotificationManager.IMPORTANCE_MIN),
        )
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_ic_notification)
            .setContentTitle(applicationContext.getString(R.string.websocket_listening))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            .build()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }
}
