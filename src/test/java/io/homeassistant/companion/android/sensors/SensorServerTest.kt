/*
 * Runs the app's sensor and location code against a StubServer and asserts on the lines the stub
 * prints and on the app's database. Each test gets a fresh stub, which close() shuts down together
 * with the extra database connection. Worker runs are made directly by runWorker, battery state
 * comes from sticky broadcasts, and location fixes come from Robolectric's LocationManager shadow.
 * awaitCondition and awaitPrinted poll for up to 10 s, idling the main looper every 20 ms, because
 * receivers and callbacks are delivered on it.
 */
package io.homeassistant.companion.android.sensors

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.SystemClock
import androidx.fragment.app.commitNow
import androidx.paging.PagingSource
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.common.sensors.BatterySensorManager
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.database.DatabaseModule
import io.homeassistant.companion.android.database.location.LocationHistoryDao
import io.homeassistant.companion.android.database.location.LocationHistoryItem
import io.homeassistant.companion.android.database.location.LocationHistoryItemResult
import io.homeassistant.companion.android.database.location.LocationHistoryItemTrigger
import io.homeassistant.companion.android.database.settings.SensorUpdateFrequencySetting
import io.homeassistant.companion.android.settings.SettingsActivity
import io.homeassistant.companion.android.settings.sensor.SensorSettingsFragment
import io.homeassistant.companion.android.settings.sensor.SensorUpdateFrequencyFragment
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.clickText
import io.homeassistant.companion.android.testing.search
import io.homeassistant.companion.android.testing.toggle
import io.homeassistant.companion.android.testing.registerServer
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The sensors and the location reach the stand-in server through the app's own wiring. */
@RunWith(RobolectricTestRunner::class)
class SensorServerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Hilt entry point on the test application, giving the tests the app's sensor repository,
     * sensor updater and settings DAO.
     */
    private val entryPoint = EntryPointAccessors.fromApplication(app, SensorWorker.SensorWorkerEntryPoint::class.java)
    /**
     * JUnit creates one instance per test method, so each test starts its own stub.
     */
    private val stub = StubServer.start()

    @After
    fun close() {
        stub.close()
        database.close()
    }

    // A second connection to the app's database file, for what no entry point hands out.
    private val database by lazy { DatabaseModule.provideAppDatabase(app) }

    /**
     * single() fails if the server has no sensor with this id, or more than one.
     */
    private suspend fun sensor(id: String, serverId: Int) = entryPoint.sensorRepository().getSensors(serverId).single { it.id == id }

    /**
     * Sent sticky, as the system does, so code that reads the current battery intent later still
     * gets it. The scale is fixed at 100, so a level of 80 is printed by the stub as
     * battery_level: 80.
     */
    private fun battery(level: Int, status: Int) = app.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, status),
    )

    // WorkManager runs nothing here (no job scheduler runs its jobs), so the worker is run as it would run it.
    private suspend fun runWorker() {
        // One thread backs both the worker's background executor and its task executor, and it is
        // shut down once doWork returns.
        val executor = Executors.newSingleThreadExecutor()
        // Built by hand: the factory returns null, and the progress and foreground updaters throw,
        // so the worker must finish without reporting progress or going to the foreground.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            { _, _, _ -> error("no progress") },
            { _, _, _ -> error("no foreground") },
        )
        // doWork runs directly on the test's coroutine, and any result other than success fails
        // the test.
        assertEquals(ListenableWorker.Result.success(), SensorWorker(app, parameters).doWork())
        executor.shutdown()
    }

    /** Waits for the stand-in to print a line matching [regex], letting the main thread run meanwhile. */
    private suspend fun awaitPrinted(regex: String): String {
        // Returns the first matching line the stub ever printed, which may have been printed
        // before this call.
        awaitCondition { stub.lines().any { Regex(regex).containsMatchIn(it) } }
        return stub.lines().first { Regex(regex).containsMatchIn(it) }
    }

    /**
     * Lines starting with prefix, used to count how often the stub printed each kind of request.
     */
    private fun printed(prefix: String) = stub.lines().filter { it.startsWith(prefix) }

    /**
     * The condition is checked before each idle, so one that is already true returns at once.
     * After 10 s withTimeout throws TimeoutCancellationException.
     */
    private suspend fun awaitCondition(condition: suspend () -> Boolean) = withTimeout(10_000) {
        while (!condition()) {
            ShadowLooper.idleMainLooper()
            delay(20)
        }
    }

    @Test
    fun `the sensor worker registers the enabled sensors and a battery broadcast sends only what changed`() = runBlocking<Unit> {
        registerServer(app, stub)
        // 80 % and discharging before the first worker run, so both registration lines carry these
        // values.
        battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING)
        runWorker()
        stub.awaitLine("^sensor registered battery_level: 80")
        stub.awaitLine("^sensor registered battery_state: discharging")

        // The level drops to 50 while the status stays discharging. The broadcast below triggers
        // an update in which only battery_level changed.
        battery(50, BatteryManager.BATTERY_STATUS_DISCHARGING)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        // Idling the main looper delivers the broadcast to the app's receivers.
        ShadowLooper.idleMainLooper()
        assertEquals("sensor states battery_level=50", stub.awaitLine("^sensor states "))
        // A second worker run: the counts expect no new registration and no second states line,
        // since nothing changed after the broadcast.
        runWorker()
        assertEquals(2, printed("sensor registered").size)
        assertEquals(1, printed("sensor states").size)
    }

    @Test
    fun `a sensor turned on in the sensor screen is registered with the server`() = runBlocking<Unit> {
        val serverId = registerServer(app, stub)
        battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The sensor settings fragment replaces the activity's content directly, without going
        // through navigation.
        activity.supportFragmentManager.commitNow { replace(io.homeassistant.companion.android.R.id.content, SensorSettingsFragment::class.java, null) }
        // The helpers filter the list, open Battery health and switch it on.
        activity.search("health")
        activity.clickText("Battery health")
        activity.toggle()
        // Only the prefix is matched, because the value after the colon depends on the health the
        // sensor reads.
        awaitPrinted("^sensor registered battery_health: ")
        // Read back from the repository, so the enabled flag must be stored as well as sent.
        assertTrue(sensor(BatterySensorManager.batteryHealthState.id, serverId).enabled)
    }

    @Test
    fun `a simulated location reaches the server and the history, a too inaccurate one is skipped`() = runBlocking<Unit> {
        val serverId = registerServer(app, stub)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        entryPoint.sensorRepository().setSensorsEnabled(listOf(LocationSensorManager.backgroundLocation.id), serverId, true)
        // The updater is asked to act on the newly enabled sensor before any fix is simulated.
        entryPoint.sensorUpdater().updateSensors(app)
        val locationManager = app.getSystemService(LocationManager::class.java)!!
        // Fixes are simulated on the fused provider when the shadow offers it, otherwise on GPS.
        val provider = if (LocationManager.FUSED_PROVIDER in locationManager.allProviders) LocationManager.FUSED_PROVIDER else LocationManager.GPS_PROVIDER
        // Every fix is at the same point and stamped with the current wall clock and elapsed time;
        // only the accuracy varies.
        fun fix(accuracy: Float) = Location(provider).apply {
            latitude = 52.37
            longitude = 4.89
            this.accuracy = accuracy
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        // At 12 m accuracy the fix is sent, and the stub prints its coordinates and accuracy:
        // location 52.37,4.89 accuracy 12.
        shadowOf(locationManager).simulateLocation(fix(12f))
        assertEquals("location 52.37,4.89 accuracy 12", awaitPrinted("^location "))
        // The updates are requested at most once a minute.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        // At 500 m accuracy the fix must be recorded as skipped, and the stub must get no second
        // location line.
        shadowOf(locationManager).simulateLocation(fix(500f))
        val history = database.locationHistoryDao()
        // Waits for two history rows. The later, skipped fix is listed first, hence
        // SKIPPED_ACCURACY before SENT.
        awaitCondition { history.results().size == 2 }
        assertEquals(listOf(LocationHistoryItemResult.SKIPPED_ACCURACY, LocationHistoryItemResult.SENT), history.results())
        assertEquals(1, printed("location ").size)
    }

    @Test
    fun `entering one of the server's zones sends the last known location, recorded with the zone`() = runBlocking<Unit> {
        val serverId = registerServer(app, stub)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        entryPoint.sensorRepository().setSensorsEnabled(listOf(LocationSensorManager.zoneLocation.id), serverId, true)
        entryPoint.sensorUpdater().updateSensors(app)
        // Waits until the stub has served its zones, zone.home and zone.work, before a zone entry
        // is faked.
        awaitPrinted("^zones zone.home, zone.work")
        val locationManager = app.getSystemService(LocationManager::class.java)!!
        // The last known GPS location is what gets sent on the zone entry; no new fix is
        // simulated.
        shadowOf(locationManager).setLastKnownLocation(
            LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 52.3702
                longitude = 4.8902
                accuracy = 20f
                time = System.currentTimeMillis()
            },
        )
        // An explicit ACTION_PROCESS_GEO broadcast to LocationSensorReceiver with
        // KEY_PROXIMITY_ENTERING set to true, the extra a proximity alert carries.
        app.sendBroadcast(
            Intent(app, LocationSensorReceiver::class.java).setAction(LocationSensorManager.ACTION_PROCESS_GEO)
                .putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true),
        )
        assertEquals("location 52.3702,4.8902 accuracy 20", awaitPrinted("^location "))
        val history = database.locationHistoryDao()
        awaitCondition { history.rows().isNotEmpty() }
        val row = history.rows().single()
        assertEquals(LocationHistoryItemTrigger.GEOFENCE_ENTER, row.trigger)
        // Only zone.home is recorded for this location, not zone.work.
        assertEquals(listOf("zone.home"), row.inZones)
    }

    @Test
    fun `a request for a single accurate location sends the next fix`() = runBlocking<Unit> {
        val serverId = registerServer(app, stub)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        entryPoint.sensorRepository().setSensorsEnabled(listOf(LocationSensorManager.singleAccurateLocation.id), serverId, true)
        // The request broadcast has the app ask GPS for updates. The fix is simulated only once
        // such a request exists, so that it has a listener to reach.
        app.sendBroadcast(Intent(app, LocationSensorReceiver::class.java).setAction(LocationSensorManager.ACTION_REQUEST_ACCURATE_LOCATION))
        val locationManager = app.getSystemService(LocationManager::class.java)!!
        awaitCondition { shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        shadowOf(locationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 52.34
                longitude = 4.92
                accuracy = 5f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            },
        )
        assertEquals("location 52.34,4.92 accuracy 5", awaitPrinted("^location "))
        val history = database.locationHistoryDao()
        awaitCondition { history.rows().isNotEmpty() }
        // The single history row must carry the single accurate location trigger.
        assertEquals(LocationHistoryItemTrigger.SINGLE_ACCURATE_LOCATION, history.rows().single().trigger)
    }

    @Test
    fun `changing the update frequency is stored and starts the fast updates`() = runBlocking<Unit> {
        val serverId = registerServer(app, stub)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.supportFragmentManager.commitNow { replace(io.homeassistant.companion.android.R.id.content, SensorUpdateFrequencyFragment::class.java, null) }
        // Choosing this option must store FAST_ALWAYS in the server's settings and enqueue the
        // unique fast sensor work.
        activity.clickText("Fast always (every minute)")
        awaitCondition { entryPoint.settingsDao().get(serverId)?.sensorUpdateFrequency == SensorUpdateFrequencySetting.FAST_ALWAYS }
        // get() blocks on the future, and exactly one work info must exist under
        // SensorWorker.TAG_FAST.
        val fast = WorkManager.getInstance(app).getWorkInfosForUniqueWork(SensorWorker.TAG_FAST).get()
        assertEquals(WorkInfo.State.ENQUEUED, fast.single().state)
    }

    @Test
    fun `a sensor the server no longer knows is registered again`() = runBlocking<Unit> {
        val serverId = registerServer(app, stub)
        battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING)
        entryPoint.sensorUpdater().updateSensors(app)
        stub.awaitLine("^sensor registered battery_level: 80")
        // The server forgets its sensors, e.g. after the device was removed there and added again.
        stub.admin("/stub/forget_sensors", "{}")
        battery(70, BatteryManager.BATTERY_STATUS_DISCHARGING)
        entryPoint.sensorUpdater().updateSensors(app)
        // After the rejection the sensor is marked unregistered locally, and the next update
        // registers it again with the current level of 70.
        stub.awaitLine("^sensor states battery_level rejected")
        // registered is nullable, and !! fails the test if it was never set.
        assertFalse(sensor(BatterySensorManager.batteryLevel.id, serverId).registered!!)
        entryPoint.sensorUpdater().updateSensors(app)
        stub.awaitLine("^sensor registered battery_level: 70")
    }

    @Test
    fun `an enabled sensor without its permission raises a notification that opens its settings`() = runBlocking<Unit> {
        val serverId = registerServer(app, stub)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        entryPoint.sensorRepository().setSensorsEnabled(listOf(LocationSensorManager.backgroundLocation.id), serverId, true)
        // No location permission was granted. The notification is read right after the update with
        // no polling, and single() fails if none or several were posted.
        entryPoint.sensorUpdater().updateSensors(app)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent the PendingIntent was built from. It must open
        // SettingsActivity with the sensor's id as an extra.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SettingsActivity::class.java.name, intent.component?.className)
        assertEquals(LocationSensorManager.backgroundLocation.id, intent.getStringExtra(SettingsActivity.EXTRA_SENSOR_ID))
        // Without its permission the sensor is turned off, so the notification is not repeated.
        assertFalse(sensor(LocationSensorManager.backgroundLocation.id, serverId).enabled)
    }

    /**
     * Loads one refresh page of up to 10 rows with no key and placeholders off. The cast fails if
     * the source returns anything other than a page.
     */
    private suspend fun LocationHistoryDao.rows(): List<LocationHistoryItem> =
        (getAll().load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page).data

    /**
     * The result of each row, in the paging source's order.
     */
    private suspend fun LocationHistoryDao.results() = rows().map { it.result }
}
