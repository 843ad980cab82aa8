package io.homeassistant.companion.android.websocket

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.settings.SettingsDao
import io.homeassistant.companion.android.notifications.MessagingManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Keeps the websocket of each registered server open and shows the notifications it pushes. */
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

        fun start(context: Context) {
            WorkManager.getInstance(context)
                .enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<WebsocketManager>().build())
        }
    }

    override suspend fun doWork(): Result = coroutineScope {
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, WebsocketManagerEntryPoint::class.java)
        val serverManager = entryPoint.serverManager()
        val messagingManager = entryPoint.messagingManager()
        serverManager.servers().filter { it.connection.webhookId != null }.forEach { server ->
            launch {
                serverManager.webSocketRepository(server.id).getNotifications().collect { data ->
                    messagingManager.handleMessage(data, SOURCE, server.id)
                }
            }
        }
        Result.success()
    }
}
