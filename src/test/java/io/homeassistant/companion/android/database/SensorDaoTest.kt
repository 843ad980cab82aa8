/*
 * Checks the sensor DAO against the database that DatabaseModule builds on the Robolectric
 * application. JUnit makes a new test instance for each test, so each test opens its own database
 * handle, and close() shuts it afterwards. The tests write sensors, attributes and settings
 * through the DAO, then read them back through its flow and plain getters. A sensor row is keyed
 * by sensor id and server id, which is how the tests tell the rows of two servers apart.
 */
package io.homeassistant.companion.android.database

import io.homeassistant.companion.android.database.sensor.Attribute
import io.homeassistant.companion.android.database.sensor.Sensor
import io.homeassistant.companion.android.database.sensor.SensorSetting
import io.homeassistant.companion.android.database.sensor.SensorSettingType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SensorDaoTest {
    private val database = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
    private val dao = database.sensorDao()
    /**
     * This is server 1's enabled row. The tests copy it for server 2, or with the state and icon
     * last sent.
     */
    private val battery = Sensor("battery", 1, true, true, "80", null, null, "int", "sensor", "mdi:battery", "Battery", "battery", "%")

    @After
    fun close() = database.close()

    @Test
    fun `sensors are stored per server with their attributes and settings`() = runBlocking {
        dao.add(battery)
        // This is the same sensor id on server 2, disabled, so getEnabledCount below counts only
        // server 1's row and returns 1.
        dao.add(battery.copy(serverId = 2, enabled = false))
        dao.add(Attribute("battery", "health", "good", "string"))
        // Only server 1's row gets the sent state and icon, so the expected key is battery copied
        // with both set. The filter on serverId == 1 drops server 2's entry from the map.
        dao.updateLastSentStateAndIcon("battery", 1, "80", "mdi:battery")
        val sent = battery.copy(lastSentState = "80", lastSentIcon = "mdi:battery")
        assertEquals(mapOf(sent to listOf(Attribute("battery", "health", "good", "string"))), dao.getFullFlow("battery").first().filterKeys { it.serverId == 1 })
        // Excluding server 1 leaves only server 2's row.
        assertEquals(listOf(2), dao.getAllExceptServer(listOf(1)).map { it.serverId })
        assertEquals(1, dao.getEnabledCount())

        dao.add(SensorSetting("battery", "divisor", "1", SensorSettingType.LIST, true, listOf("1", "10")))
        // Only the value changes. The type, enabled flag and entries stay, which the full equality
        // below checks.
        dao.updateSettingValue("battery", "divisor", "10")
        assertEquals(listOf(SensorSetting("battery", "divisor", "10", SensorSettingType.LIST, true, listOf("1", "10"))), dao.getSettingsFlow("battery").first())
        // Removing by name leaves the sensor with no settings, and getSettings then returns an
        // empty list.
        dao.removeSettings("battery", listOf("divisor"))
        assertEquals(emptyList<SensorSetting>(), dao.getSettings("battery"))
    }

    @Test
    fun `a sensor is only enabled with its permission`() = runBlocking {
        // With no row stored, getOrDefault creates one. With permission and enabledByDefault both
        // true, the new sensor is enabled, and get reads back the same row.
        val stored = dao.getOrDefault("steps", 1, permission = true, enabledByDefault = true)
        assertEquals(Sensor("steps", 1, true), stored)
        assertEquals(stored, dao.get("steps", 1))
        // Without permission, the stored row is turned off and that change is persisted, as the
        // next get shows. With enabledByDefault false, a new row is disabled even when permission
        // is given.
        assertFalse(dao.getOrDefault("steps", 1, permission = false, enabledByDefault = true)!!.enabled)
        assertFalse(dao.get("steps", 1)!!.enabled)
        assertFalse(dao.getOrDefault("heart", 1, permission = true, enabledByDefault = false)!!.enabled)

        // One sensor is set on many servers. Server 2 had no steps row before, yet get lists two
        // enabled rows afterwards.
        dao.setSensorEnabled("steps", listOf(1, 2), true)
        assertEquals(listOf(true, true), dao.get("steps").map { it.enabled })
        // Many sensors are set on one server. Server 2's steps is now off while server 1's stays
        // on, so getAnyIsEnabled is true with permission and false without it.
        dao.setSensorsEnabled(listOf("steps", "heart"), 2, false)
        assertTrue(dao.getAnyIsEnabled("steps", listOf(1, 2), permission = true, enabledByDefault = false))
        assertFalse(dao.getAnyIsEnabled("steps", listOf(1, 2), permission = false, enabledByDefault = false))
    }

    @Test
    fun `attributes are replaced whole and kept while another server has the sensor`() = runBlocking {
        dao.add(battery)
        dao.add(battery.copy(serverId = 2))
        // The list overload adds both attributes at once.
        dao.add(listOf(Attribute("battery", "health", "good", "string"), Attribute("battery", "plug", "ac", "string")))
        // The attributes left are exactly the list passed in: health is gone and plug becomes usb,
        // with no merge of the old ones.
        dao.replaceAllAttributes("battery", listOf(Attribute("battery", "plug", "usb", "string")))
        assertEquals(listOf(Attribute("battery", "plug", "usb", "string")), dao.getFull("battery", 1).values.single())

        // The attributes outlive server 1's row because server 2 still has battery, and getFull
        // without a server id then holds only server 2's row.
        dao.removeServer(1)
        assertEquals(listOf(Attribute("battery", "plug", "usb", "string")), dao.getFull("battery").values.single())
        // Removing the last server leaves no sensors. Re-adding battery then shows an empty
        // attribute list, so the attributes went with the last row.
        dao.removeServer(2)
        assertEquals(emptyList<Sensor>(), dao.getAllFlow().first())
        dao.add(battery)
        assertEquals(mapOf(battery to emptyList<Attribute>()), dao.getFull("battery"))
    }
}
