/*
 * Tests the merged sensor set and the sensor repository without Hilt. The database comes straight
 * from DatabaseModule, and the repository is built over its DAOs and the app and common sensor
 * lists together. Each test adds its own server row. The server manager is a dynamic proxy that
 * answers servers() with an empty list and throws on any other call. The last test wires a
 * SensorReceiverBase by hand to a SensorUpdater, sends ACTION_TIME_TICK, and polls the DAO for the
 * stored states.
 */
package io.homeassistant.companion.android.sensors

import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.BatterySensorManager
import io.homeassistant.companion.android.common.sensors.LastUpdateManager
import io.homeassistant.companion.android.common.sensors.SensorModule
import io.homeassistant.companion.android.common.sensors.SensorReceiverBase
import io.homeassistant.companion.android.common.sensors.SensorRepositoryImpl
import io.homeassistant.companion.android.common.sensors.SensorSettingsIntentProvider
import io.homeassistant.companion.android.common.sensors.SensorUpdater
import io.homeassistant.companion.android.common.sensors.TimeZoneManager
import io.homeassistant.companion.android.common.util.AppVersion
import io.homeassistant.companion.android.database.DatabaseModule
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.database.server.ServerConnectionInfo
import io.homeassistant.companion.android.database.server.ServerSessionInfo
import io.homeassistant.companion.android.database.server.ServerUserInfo
import io.homeassistant.companion.android.sensors.generated.GeneratedProvidesSensorApp
import io.homeassistant.companion.android.sensors.generated.GeneratedProvidesSensorCommon
import java.lang.reflect.Proxy
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SensorsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = DatabaseModule.provideAppDatabase(context)
    private val sensorDao = database.sensorDao()
    /**
     * App sensors plus common sensors; the first test checks that the combined list has no
     * repeated ids.
     */
    private val sensors = AppSensorModule.appProvidesSensors() + SensorModule.commonProvidesSensors()
    /**
     * The repository works over the same connection the tests read from, so its writes are visible
     * through sensorDao.
     */
    private val repository = SensorRepositoryImpl(sensorDao, database.serverDao(), sensors)

    // The managers under test never call the server manager; the updater finds no server to send to.
    private val serverManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServerManager::class.java)) { _, method, _ ->
        if (method.name == "servers") emptyList<Server>() else error("unused")
    } as ServerManager

    @After
    fun close() = database.close()

    private suspend fun addServer() = database.serverDao().add(
        Server(
            0, "Home", null, null, null, 0, null,
            ServerConnectionInfo("https://example.org", null, null, "hook", null, null, false, emptyList(), null, null, false, null),
            ServerSessionInfo(null, null, null, null, null),
            ServerUserInfo(null, null, null, null, null),
        ),
    ).toInt()

    @Test
    fun `the merged set holds every sensor of both generated sets once`() {
        // The first check compares the total count, and the second checks that no id appears
        // twice.
        assertEquals(GeneratedProvidesSensorApp.sensors.size + GeneratedProvidesSensorCommon.sensors.size, sensors.size)
        assertEquals(sensors.size, sensors.map { it.id }.toSet().size)
    }

    @Test
    fun `the repository stores a sensor's state for the servers where it is enabled`() = runBlocking {
        val serverId = addServer()
        val battery = BatterySensorManager.batteryLevel
        // Before any setting is stored, battery level counts as enabled and the time zone sensor
        // does not.
        assertTrue(repository.isEnabled(battery.id))
        assertFalse(repository.isEnabled(TimeZoneManager.currentTimeZone.id))
        // With one server added, the state must be stored once, so getFull has exactly one entry.
        repository.updateSensor(battery, "Battery level", "80", "mdi:battery-80", mapOf("health" to "good"))
        val (sensor, attributes) = sensorDao.getFull(battery.id, serverId).entries.single()
        // The state type and the unit were not passed to updateSensor, yet they must be stored as
        // int and %.
        assertEquals(listOf("80", "int", "mdi:battery-80", "Battery level", "%"), listOf(sensor.state, sensor.stateType, sensor.icon, sensor.name, sensor.unitOfMeasurement))
        assertEquals(listOf("health" to "good"), attributes.map { it.name to it.value })
    }

    @Test
    fun `a broadcast updates the last update and the other enabled sensors`() = runBlocking {
        val serverId = addServer()
        // Both sensors are enabled explicitly for the added server, since the time zone sensor is
        // off by default.
        sensorDao.setSensorsEnabled(listOf(LastUpdateManager.lastUpdate.id, TimeZoneManager.currentTimeZone.id), serverId, true)
        val lastUpdateManager = LastUpdateManager(context, repository, serverManager)
        val updater = SensorUpdater(
            context, serverManager, repository, AppVersion("1.0 (1)"),
            setOf(lastUpdateManager, TimeZoneManager(context, repository, serverManager)),
            SensorSettingsIntentProvider { _, _ -> Intent() },
        )
        // An anonymous subclass whose two fields are set by hand instead of by injection.
        val receiver = object : SensorReceiverBase() {}
        receiver.lastUpdateManager = lastUpdateManager
        receiver.sensorUpdater = updater
        // Registered at run time for ACTION_TIME_TICK so that sendBroadcast reaches it; idling the
        // main looper then delivers the broadcast.
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_TIME_TICK))
        context.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        shadowOf(Looper.getMainLooper()).idle()
        // The time zone state is written after delivery returns, so it is polled for up to 5 s
        // until it is non-empty.
        withTimeout(5_000) {
            while (sensorDao.get(TimeZoneManager.currentTimeZone.id, serverId)?.state.isNullOrEmpty()) delay(20)
        }
        // The last update sensor stores the action of the broadcast that triggered the update.
        assertEquals(Intent.ACTION_TIME_TICK, sensorDao.get(LastUpdateManager.lastUpdate.id, serverId)?.state)
        // The time zone state must be the display name of the default time zone.
        assertEquals(TimeZone.getDefault().displayName, sensorDao.get(TimeZoneManager.currentTimeZone.id, serverId)?.state)
    }
}
