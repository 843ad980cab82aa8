package io.homeassistant.companion.android.common.sensors

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.CheckLocalNetworkPermissionUseCase
import java.util.concurrent.TimeUnit

/** Updates the sensors periodically, also when no broadcast arrives. */
class SensorWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SensorWorkerEntryPoint {
        fun serverManager(): ServerManager
        fun checkLocalNetworkPermission(): CheckLocalNetworkPermissionUseCase
        fun lastUpdateManager(): LastUpdateManager
        fun sensorRepository(): SensorRepository
        fun sensorUpdater(): SensorUpdater
    }

    override suspend fun doWork(): Result {
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, SensorWorkerEntryPoint::class.java)
        if (!entryPoint.serverManager().isRegistered()) return Result.success()
        entryPoint.lastUpdateManager().sendLastUpdate(applicationContext, TAG)
        entryPoint.sensorUpdater().updateSensors(applicationContext)
        return Result.success()
    }

    companion object {
        private const val TAG = "SensorWorker"

        fun start(context: Context) {
            val request = PeriodicWorkRequestBuilder<SensorWorker>(15, TimeUnit.MINUTES).build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
