/*
 * Sends the current registration to each server that has a webhook, and retries as a whole if any
 * server fails. A fingerprint of the app version and the websocket flag is saved only after every
 * server succeeds. enqueueIfChanged compares that saved fingerprint at start-up and enqueues the
 * worker only when it differs. registration builds the payload that both this worker and other
 * callers send.
 */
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
        /**
         * This file holds the fingerprint from the last fully successful resync.
         */
        private const val PREFS = "registration_sync"
        private const val PREF_SENT = "sent"

        fun enqueue(context: Context) {
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<ResyncRegistrationWorker>().build())
        }

        /** At start: resends the registration when the app version or the push setup differs from what was last sent. */
        fun enqueueIfChanged(context: Context) {
            val entryPoint = EntryPointAccessors.fromApplication(context, ResyncRegistrationWorkerEntryPoint::class.java)
            // The fingerprint looks like "1.0 (1) true". It does not include the push token, so a
            // token change alone does not trigger a resync here.
            if (context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(PREF_SENT, null) != entryPoint.sent()) enqueue(context)
        }

        /** The registration as the app supports it now (version, push token and channel), with [deviceName] where that changes. */
        suspend fun registration(context: Context, deviceName: String? = null): DeviceRegistration {
            val entryPoint = EntryPointAccessors.fromApplication(context, ResyncRegistrationWorkerEntryPoint::class.java)
            return DeviceRegistration(
                appVersion = entryPoint.appVersion().value,
                deviceName = deviceName,
                pushToken = entryPoint.pushToken()().takeIf { it.isNotBlank() },
                pushWebsocket = entryPoint.pushWebsocketSupport(),
            )
        }

        private fun ResyncRegistrationWorkerEntryPoint.sent() = "${appVersion().value} ${pushWebsocketSupport()}"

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
        val registration = registration(applicationContext)
        var failed = false
        serverManager.servers().filter { it.connection.webhookId != null }.forEach { server ->
            runCatching {
                serverManager.integrationRepository(server.id).updateRegistration(registration)
            }.onFailure { failed = true }
        }
        // One failure retries every server, and the fingerprint is not saved, so the next start
        // enqueues the worker again.
        if (failed) return Result.retry()
        applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(PREF_SENT, entryPoint.sent()).apply()
        return Result.success()
    }
}
