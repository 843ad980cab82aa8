package io.homeassistant.companion.android.common.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.data.integration.DeviceRegistration
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Named

/** Sends the app version and the push token again to every server the app is registered with. */
class ResyncRegistrationWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    companion object {
        fun enqueue(context: Context) {
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<ResyncRegistrationWorker>().build())
        }

        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface ResyncRegistrationWorkerEntryPoint {
            fun serverManager(): ServerManager
            fun appVersion(): AppVersion
            fun pushToken(): MessagingTokenProvider

            @Named("pushWebsocketSupport")
            fun pushWebsocketSupport(): Boolean
        }
    }

    override suspend fun doWork(): Result {
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, ResyncRegistrationWorkerEntryPoint::class.java)
        val serverManager = entryPoint.serverManager()
        val pushToken = entryPoint.pushToken()().takeIf { it.isNotBlank() }
        var failed = false
        serverManager.servers().filter { it.connection.webhookId != null }.forEach { server ->
            runCatching {
                serverManager.integrationRepository(server.id).updateRegistration(
                    DeviceRegistration(
                        appVersion = entryPoint.appVersion().value,
                        pushToken = pushToken,
                        pushWebsocket = entryPoint.pushWebsocketSupport(),
                    ),
                )
            }.onFailure { failed = true }
        }
        return if (failed) Result.retry() else Result.success()
    }
}
