/*
 * A WorkManager job that sends the last-update marker, runs a sensor sync and then decides whether
 * to queue a fast follow-up run. start enqueues the 15-minute periodic work once, and KEEP leaves
 * an existing schedule in place. Fast updates are a chain of one-time requests. Each run enqueues
 * the next one a minute later under TAG_FAST while any server asks for fast updates, and cancels
 * the chain otherwise. updateFrequency applies a settings change at once instead of at the next
 * run. Dependencies come through a Hilt entry point because WorkManager creates the worker itself.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.CheckLocalNetworkPermissionUseCase
import io.homeassistant.companion.android.database.settings.SensorUpdateFrequencySetting
import io.homeassistant.companion.android.database.settings.SettingsDao
import java.util.concurrent.TimeUnit

/**
 * Updates the sensors periodically, also when no broadcast arrives: every 15 minutes, and every minute
 * while a server's update frequency asks for fast updates (always, or while charging).
 */
class SensorWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SensorWorkerEntryPoint {
        fun serverManager(): ServerManager
        fun checkLocalNetworkPermission(): CheckLocalNetworkPermissionUseCase
        fun lastUpdateManager(): LastUpdateManager
        fun sensorRepository(): SensorRepository
        fun sensorUpdater(): SensorUpdater
        fun settingsDao(): SettingsDao
    }

    override suspend fun doWork(): Result {
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, SensorWorkerEntryPoint::class.java)
        // Before any registration there is nothing to do. Returning success keeps WorkManager from
        // retrying.
        if (!entryPoint.serverManager().isRegistered()) return Result.success()
        entryPoint.lastUpdateManager().sendLastUpdate(applicationContext, TAG)
        entryPoint.sensorUpdater().updateSensors(applicationContext)
        // Rescheduling happens after the sync, so the next fast run starts about a minute after
        // this run ends.
        scheduleFast(applicationContext, entryPoint)
        return Result.success()
    }

    companion object {
        private const val TAG = "SensorWorker"
        const val TAG_FAST = "SensorWorkerFast"
        const val FAST_INTERVAL_SECONDS = 60L

        fun start(context: Context) {
            val request = PeriodicWorkRequestBuilder<SensorWorker>(15, TimeUnit.MINUTES).build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        /** Called when the update frequency changes: starts or stops the fast updates at once. */
        suspend fun updateFrequency(context: Context) {
            val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, SensorWorkerEntryPoint::class.java)
            scheduleFast(context, entryPoint)
        }

        private suspend fun scheduleFast(context: Context, entryPoint: SensorWorkerEntryPoint) {
            // Servers without a settings row are ignored.
            val frequencies = entryPoint.serverManager().servers().mapNotNull { entryPoint.settingsDao().get(it.id)?.sensorUpdateFrequency }
            // For example, if the only setting is FAST_WHILE_CHARGING and the device is on
            // battery, fast is false and the chain is cancelled.
            val fast = SensorUpdateFrequencySetting.FAST_ALWAYS in frequencies ||
                (SensorUpdateFrequencySetting.FAST_WHILE_CHARGING in frequencies && isCharging(context))
            val workManager = WorkManager.getInstance(context)
            if (fast) {
                val request = OneTimeWorkRequestBuilder<SensorWorker>().setInitialDelay(FAST_INTERVAL_SECONDS, TimeUnit.SECONDS).build()
                // REPLACE keeps at most one pending fast request, so each call restarts the
                // one-minute delay.
                workManager.enqueueUniqueWork(TAG_FAST, ExistingWorkPolicy.REPLACE, request)
            } else {
                workManager.cancelUniqueWork(TAG_FAST)
            }
        }

        private fun isCharging(context: Context): Boolean {
            // Reads the sticky battery broadcast without registering a receiver. A null result is
            // treated as not charging, and EXTRA_PLUGGED 0 means the device is on battery.
            val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return false
            return battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
        }
    }
}
