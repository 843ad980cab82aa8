/*
 * Exercises each Room DAO of the app database, using a database built by DatabaseModule and closed
 * after every test. Each test writes rows, reads them back by key, as a list or through a Flow,
 * and checks updates and deletes. The widget DAOs share one round trip through the WidgetDao
 * interface. Several expectations also pin orderings and boundaries: servers sorted by list order,
 * location history newest first with an exclusive cutoff, and favorites numbered from 1.
 */
package io.homeassistant.companion.android.database

import androidx.paging.PagingSource
import io.homeassistant.companion.android.common.data.websocket.impl.entities.TodoItem
import io.homeassistant.companion.android.database.authentication.Authentication
import io.homeassistant.companion.android.database.location.LocationHistoryItem
import io.homeassistant.companion.android.database.location.LocationHistoryItemResult
import io.homeassistant.companion.android.database.location.LocationHistoryItemTrigger
import io.homeassistant.companion.android.database.mediacontrol.MediaControlsConfig
import io.homeassistant.companion.android.database.notification.NotificationItem
import io.homeassistant.companion.android.database.qs.TileEntity
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.database.server.ServerConnectionInfo
import io.homeassistant.companion.android.database.server.ServerSessionInfo
import io.homeassistant.companion.android.database.server.ServerUserInfo
import io.homeassistant.companion.android.database.settings.SensorUpdateFrequencySetting
import io.homeassistant.companion.android.database.settings.Setting
import io.homeassistant.companion.android.database.settings.WebsocketSetting
import io.homeassistant.companion.android.database.wear.EntityStateComplications
import io.homeassistant.companion.android.database.wear.FavoriteCaches
import io.homeassistant.companion.android.database.wear.Favorites
import io.homeassistant.companion.android.database.widget.ButtonWidgetEntity
import io.homeassistant.companion.android.database.widget.CameraWidgetEntity
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity
import io.homeassistant.companion.android.database.widget.TemplateWidgetEntity
import io.homeassistant.companion.android.database.widget.TodoWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType.DAYNIGHT
import io.homeassistant.companion.android.database.widget.WidgetDao
import io.homeassistant.companion.android.database.widget.WidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetTapAction.REFRESH
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each DAO stores and reads back its rows through its generated implementation.
 */
@RunWith(RobolectricTestRunner::class)
class DaoTest {
    /**
     * JUnit builds a new test instance for each test, so each test opens its own handle here, and
     * close releases it afterward.
     */
    private val database = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = database.close()

    @Test
    fun authentication() = runBlocking {
        val dao = database.authenticationDao()
        dao.insert(Authentication("example.org", "ann", "secret"))
        // update replaces the row with the same host key.
        dao.update(Authentication("example.org", "ann", "changed"))
        assertEquals(Authentication("example.org", "ann", "changed"), dao.get("example.org"))
        // An unknown host gives null rather than an error.
        assertNull(dao.get("other.org"))
    }

    @Test
    fun settings() = runBlocking {
        val dao = database.settingsDao()
        dao.insert(Setting(1, WebsocketSetting.NEVER, SensorUpdateFrequencySetting.NORMAL))
        dao.update(Setting(1, WebsocketSetting.HOME_WIFI, SensorUpdateFrequencySetting.FAST_ALWAYS))
        assertEquals(Setting(1, WebsocketSetting.HOME_WIFI, SensorUpdateFrequencySetting.FAST_ALWAYS), dao.get(1))
        dao.delete(1)
        assertNull(dao.get(1))
    }

    @Test
    fun servers() = runBlocking {
        val dao = database.serverDao()
        val home = server(0, "Home", listOrder = 1, webhookId = "hook")
        // add returns the new row id as a Long.
        val id = dao.add(home).toInt()
        dao.add(server(0, "Office", listOrder = 0, webhookId = null))
        assertEquals(home.copy(id = id), dao.get(id))
        assertEquals(id, dao.get("hook")!!.id)
        // Office has list order 0 and Home has 1, so the flow lists Office first even though it
        // was added second.
        assertEquals(listOf("Office", "Home"), dao.getAllFlow().first().map { it._name })
        dao.update(home.copy(id = id, nameOverride = "Cabin"))
        assertEquals("Cabin", dao.getFlow(id).first()!!.nameOverride)
        // delete takes the webhook id, so "hook" removes Home.
        dao.delete("hook")
        assertEquals(listOf("Office"), dao.getAll().map { it._name })
        assertEquals(dao.getAll().single().id, dao.getLastServerId())
    }

    @Test
    fun notifications() = runBlocking {
        val dao = database.notificationDao()
        val first = dao.add(NotificationItem(0, 1000, "first", "{}", "FCM", 1)).toInt()
        dao.add(NotificationItem(0, 2000, "second", "{}", "FCM", null))
        assertEquals(NotificationItem(first, 1000, "first", "{}", "FCM", 1), dao.get(first))
        // getLastItems(1) returns only "second", the later of the two items both by time and by
        // insertion.
        assertEquals(listOf("second"), dao.getLastItems(1).map { it.message })
        dao.delete(first)
        assertEquals(listOf("second"), dao.getAll().map { it.message })
    }

    @Test
    fun `location history pages newest first and filters by result`() = runBlocking {
        val dao = database.locationHistoryDao()
        val sent = LocationHistoryItem(0, 1000, LocationHistoryItemTrigger.FLP_BACKGROUND, LocationHistoryItemResult.SENT, 1.0, 2.0, "Home", listOf("zone.home"), 10, null, 1)
        dao.add(sent)
        dao.add(sent.copy(created = 2000, result = LocationHistoryItemResult.SKIPPED_OLD, inZones = emptyList()))
        // A refresh with no key, a load size of 10 and no placeholders loads this small table as
        // one page.
        val params = PagingSource.LoadParams.Refresh<Int>(null, 10, false)
        val all = dao.getAll().load(params) as PagingSource.LoadResult.Page
        assertEquals(listOf(2000L, 1000L), all.data.map { it.created })
        // The filter takes result names as strings, and the first row inserted into the new table
        // has id 1.
        assertEquals(listOf(sent.copy(id = 1)), (dao.getAll(listOf("SENT")).load(params) as PagingSource.LoadResult.Page).data)
        // Worked example: deleteBefore(2000) removes the row created at 1000 and keeps the one at
        // 2000, so the cutoff is exclusive.
        dao.deleteBefore(2000)
        assertEquals(listOf(2000L), (dao.getAll().load(params) as PagingSource.LoadResult.Page).data.map { it.created })
    }

    @Test
    fun tiles() = runBlocking {
        val dao = database.tileDao()
        val tile = TileEntity(0, "tile_1", true, 1, "mdi:lamp", "light.a", "Lamp", null, true, false)
        // The tile is added with id 0 and read back with the id that add returned.
        val id = dao.add(tile).toInt()
        assertEquals(tile.copy(id = id), dao.get("tile_1"))
        assertEquals(listOf(tile.copy(id = id)), dao.getAllFlow().first())
        assertEquals(listOf(tile.copy(id = id)), dao.getAll())
    }

    @Test
    fun favorites() = runBlocking {
        val dao = database.favoritesDao()
        dao.addToEnd("light.a")
        dao.addToEnd("light.b")
        // addToEnd numbers an empty table from 1 and places each new row one position after the
        // last.
        assertEquals(listOf(Favorites("light.a", 1), Favorites("light.b", 2)), dao.getAllFavoritesFlow().first())
        // replaceAll leaves only light.c, so deleting it empties the table.
        dao.replaceAll(listOf(Favorites("light.c", 1)))
        dao.delete("light.c")
        assertEquals(emptyList<Favorites>(), dao.getAllFavorites())
    }

    @Test
    fun `favorite caches`() = runBlocking<Unit> {
        val dao = database.favoriteCachesDao()
        dao.add(FavoriteCaches("light.a", "Lamp", null))
        assertEquals(FavoriteCaches("light.a", "Lamp", null), dao.get("light.a"))
        dao.deleteAll()
        assertEquals(emptyList<FavoriteCaches>(), dao.getAll())
        // Unlike the get in the authentication test, this get throws IllegalStateException on a
        // missing id instead of returning null.
        assertThrows(IllegalStateException::class.java) { runBlocking { dao.get("light.a") } }
    }

    @Test
    fun `entity state complications`() = runBlocking {
        val dao = database.entityStateComplicationsDao()
        dao.add(EntityStateComplications(3, "sensor.temperature", showTitle = false, showUnit = true))
        assertEquals(EntityStateComplications(3, "sensor.temperature", false, true), dao.get(3))
    }

    @Test
    fun `media controls`() = runBlocking {
        val dao = database.mediaControlDao()
        dao.insert(MediaControlsConfig(1, "media_player.tv"))
        dao.insert(MediaControlsConfig(2, "media_player.tv"))
        // delete matches the whole entity, leaving only the first config.
        dao.delete(MediaControlsConfig(2, "media_player.tv"))
        assertEquals(listOf(MediaControlsConfig(1, "media_player.tv")), dao.getAllFlow().first())
        // deleteByServerId(1) is expected to remove the remaining row.
        dao.deleteByServerId(1)
        assertEquals(emptyList<MediaControlsConfig>(), dao.getAll())
    }

    @Test
    fun widgets() = runBlocking<Unit> {
        roundTrip(database.buttonWidgetDao(), 1, ButtonWidgetEntity(1, 1, "mdi:flash", "light", "toggle", "{}", null, DAYNIGHT, "#ffffff", true))
        roundTrip(database.cameraWidgetDao(), 2, CameraWidgetEntity(2, 1, "camera.door", REFRESH))
        roundTrip(database.mediaPlayCtrlWidgetDao(), 3, MediaPlayerControlsWidgetEntity(3, 1, "media_player.tv", "TV", true, false, true, false, DAYNIGHT, null))
        roundTrip(database.staticWidgetDao(), 4, StaticWidgetEntity(4, 1, "sensor.a", "unit", null, 14f, ": ", ", ", REFRESH, "20 °C", DAYNIGHT, null))
        val template = TemplateWidgetEntity(5, 1, "{{ now() }}", 12f, "", DAYNIGHT, null)
        roundTrip(database.templateWidgetDao(), 5, template)
        database.templateWidgetDao().apply {
            add(template)
            updateTemplateWidgetLastUpdate(5, "12:00")
            assertEquals("12:00", get(5)!!.lastUpdate)
        }
        val todo = TodoWidgetEntity(6, 1, "todo.shopping", DAYNIGHT, null, true, TodoWidgetEntity.LastUpdateData())
        roundTrip(database.todoWidgetDao(), 6, todo)
        database.todoWidgetDao().apply {
            add(todo)
            val data = TodoWidgetEntity.LastUpdateData("Shopping", listOf(TodoItem("Milk")))
            // updateWidgetLastUpdate changes only the stored update data, as the copy in the next
            // check shows.
            updateWidgetLastUpdate(6, data)
            assertEquals(todo.copy(latestUpdateData = data), getFlow(6).first())
            delete(6)
            // After delete, the flow emits null for that id.
            assertNull(getFlow(6).first())
        }
    }

    /**
     * A shared check for any WidgetDao: it adds the entity, reads it by id, lists it, counts it,
     * then deletes it by an id array. The DAO's table must hold no other row, since the list and
     * the count of 1 assume only this entity. The final delete leaves the table empty for later
     * steps.
     */
    private suspend fun <T : WidgetEntity<T>> roundTrip(dao: WidgetDao<T>, id: Int, entity: T) {
        dao.add(entity)
        assertEquals(entity, dao.get(id))
        assertEquals(listOf(entity), dao.getAllFlow().first())
        assertEquals(1, dao.getWidgetCountFlow().first())
        dao.deleteAll(intArrayOf(id))
        assertEquals(emptyList<T>(), dao.getAll())
    }

    /**
     * Takes an explicit id so that an expected row can be compared; 0 lets the database assign an
     * id on add.
     */
    private fun server(id: Int, name: String, listOrder: Int, webhookId: String?) = Server(
        id, name, null, "2025.1", null, listOrder, "Phone",
        ServerConnectionInfo("https://example.org", null, null, webhookId, null, null, false, listOf("Home WiFi"), null, true, false, null),
        ServerSessionInfo("access", "refresh", 1234L, "Bearer", null),
        ServerUserInfo("user", "Ann", true, false, null),
    )
}
