/*
 * Opens the app's Room database through DatabaseModule on files that were changed by hand with raw
 * SQLite. One test removes Room's stored schema hash and expects the database to be checked table
 * by table instead. Tables that are unchanged open with their rows, while an extra column makes
 * the first query throw an IllegalStateException that names the table. The other test builds the
 * version 40 schema, fills a few tables and marks the file as version 40. It expects the
 * migrations to carry those rows to the current schema, with defaults for the newer columns.
 */
package io.homeassistant.companion.android.database

import android.database.sqlite.SQLiteDatabase
import io.homeassistant.companion.android.database.qs.TileEntity
import io.homeassistant.companion.android.database.sensor.Sensor
import io.homeassistant.companion.android.database.wear.Favorites
import io.homeassistant.companion.android.database.widget.WidgetTapAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Opens the file under the same name the app database uses. The parent folder is created first
     * because the databases directory may not exist before Room has run. use closes the handle so
     * that Room can open the file afterward.
     */
    private fun onFile(block: SQLiteDatabase.() -> Unit) {
        val path = context.getDatabasePath("app_database").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(path, null).use(block)
    }

    @Test
    fun `a file without the stored schema hash is validated against the schema`() = runBlocking {
        // Creates the file with the current schema and one favorite, then closes it so that the
        // raw handle is the only one open.
        DatabaseModule.provideAppDatabase(context).apply { favoritesDao().add(Favorites("light.a", 1)) }.close()
        // room_master_table is where Room keeps the schema identity hash; without it the open
        // cannot compare hashes.
        onFile { execSQL("DROP TABLE room_master_table") }
        DatabaseModule.provideAppDatabase(context).apply {
            assertEquals(listOf(Favorites("light.a", 1)), favoritesDao().getAllFavorites())
        }.close()

        onFile {
            execSQL("DROP TABLE room_master_table")
            execSQL("ALTER TABLE favorites ADD COLUMN `extra` TEXT")
        }
        // Room opens the file lazily, so the failure surfaces on the first query, which is why
        // that query runs inside assertThrows.
        val error = assertThrows(IllegalStateException::class.java) {
            runBlocking { DatabaseModule.provideAppDatabase(context).favoritesDao().getAllFavorites() }
        }
        // The message is passed as the assertion text, so a failing check shows what Room
        // reported.
        assertTrue(error.message, error.message!!.contains("favorites"))
    }

    @Test
    fun `a database made at version 40 opens at 55 with its rows kept`() = runBlocking {
        onFile {
            VERSION_40_TABLES.forEach(::execSQL)
            // Each insert fills at least the NOT NULL columns that have no default, and leaves the
            // rest to their defaults or NULL.
            execSQL("INSERT INTO sensors (id, enabled, state, state_type, type, icon, name) VALUES ('battery', 1, '80', 'int', 'sensor', 'mdi:battery', 'Battery')")
            execSQL("INSERT INTO qs_tiles (tile_id, icon_id, entity_id, label) VALUES ('tile_1', 7, 'light.a', 'Light')")
            execSQL("INSERT INTO servers (_name, list_order, external_url, use_cloud, internal_ssids, prioritize_internal, user_name) VALUES ('Home', 0, 'https://example.org', 0, '[]', 0, 'Ann')")
            execSQL("INSERT INTO camera_widgets (id, entity_id) VALUES (5, 'camera.door')")
            execSQL("INSERT INTO favorites (id, position) VALUES ('light.a', 1)")
            // Sets SQLite's user_version, which Room reads as the schema version to migrate upward
            // from.
            version = 40
        }
        // The migrations run when this database is first queried below.
        val database = DatabaseModule.provideAppDatabase(context)

        // The migrated sensor is found with 0 as the second part of its key.
        assertEquals(Sensor("battery", 0, true, null, "80", null, null, "int", "sensor", "mdi:battery", "Battery"), database.sensorDao().get("battery", 0))
        assertEquals(TileEntity(1, "tile_1", true, 0, null, "light.a", "Light", null, false, false), database.tileDao().get("tile_1"))
        val server = database.serverDao().getAll().single()
        assertEquals("Ann", server.user.name)
        // picturePath had no column at version 40, so it is expected to come through as null.
        assertNull(server.user.picturePath)
        // camera_widgets had no tap action column at version 40; the migrated row is expected to
        // hold REFRESH.
        assertEquals(WidgetTapAction.REFRESH, database.cameraWidgetDao().get(5)!!.tapAction)
        assertEquals(listOf(Favorites("light.a", 1)), database.favoritesDao().getAllFavorites())
        database.close()
    }

    /**
     * The version 40 list creates no room_master_table, so, as in the first test, the file carries
     * no stored schema hash when Room first opens it.
     */
    private companion object {
        // The schema at 40 as README describes it: the known steps' tables, and no others.
        val VERSION_40_TABLES = listOf(
            "CREATE TABLE `sensors` (`id` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `registered` INTEGER DEFAULT NULL, `state` TEXT NOT NULL, `last_sent_state` TEXT DEFAULT NULL, `last_sent_icon` TEXT DEFAULT NULL, `state_type` TEXT NOT NULL, `type` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `device_class` TEXT, `unit_of_measurement` TEXT, `state_class` TEXT, `entity_category` TEXT, `core_registration` TEXT, `app_registration` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE `qs_tiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tile_id` TEXT NOT NULL, `added` INTEGER NOT NULL DEFAULT 1, `icon_id` INTEGER, `entity_id` TEXT NOT NULL, `label` TEXT NOT NULL, `subtitle` TEXT, `should_vibrate` INTEGER NOT NULL DEFAULT 0, `auth_required` INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE `entity_state_complications` (`id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, `show_title` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))",
            "CREATE TABLE `servers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT NOT NULL, `name_override` TEXT, `_version` TEXT, `device_registry_id` TEXT, `list_order` INTEGER NOT NULL, `device_name` TEXT, `external_url` TEXT NOT NULL, `internal_url` TEXT, `cloud_url` TEXT, `webhook_id` TEXT, `secret` TEXT, `cloudhook_url` TEXT, `use_cloud` INTEGER NOT NULL, `internal_ssids` TEXT NOT NULL, `internal_ethernet` INTEGER, `internal_vpn` INTEGER, `prioritize_internal` INTEGER NOT NULL, `allow_insecure_connection` INTEGER, `access_token` TEXT, `refresh_token` TEXT, `token_expiration` INTEGER, `token_type` TEXT, `install_id` TEXT, `user_id` TEXT DEFAULT NULL, `user_name` TEXT DEFAULT NULL, `user_is_owner` INTEGER DEFAULT NULL, `user_is_admin` INTEGER DEFAULT NULL)",
            "CREATE TABLE `button_widgets` (`id` INTEGER NOT NULL, `icon_name` TEXT NOT NULL, `domain` TEXT NOT NULL, `service` TEXT NOT NULL, `service_data` TEXT NOT NULL, `label` TEXT, `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT', `text_color` TEXT DEFAULT NULL, `require_authentication` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE TABLE `camera_widgets` (`id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `media_player_controls_widgets` (`id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, `label` TEXT, `show_skip` INTEGER NOT NULL, `show_seek` INTEGER NOT NULL, `show_volume` INTEGER NOT NULL, `show_source` INTEGER NOT NULL DEFAULT false, `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT', `text_color` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE `static_widget` (`id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, `attribute_ids` TEXT, `label` TEXT, `text_size` REAL NOT NULL, `state_separator` TEXT NOT NULL, `attribute_separator` TEXT NOT NULL, `last_update` TEXT NOT NULL, `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT', `text_color` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `template_widgets` (`id` INTEGER NOT NULL, `template` TEXT NOT NULL, `text_size` REAL NOT NULL DEFAULT 12.0, `last_update` TEXT NOT NULL, `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT', `text_color` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `authentication_list` (`host` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`host`))",
            "CREATE TABLE `favorites` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `settings` (`id` INTEGER NOT NULL, `websocket_setting` TEXT NOT NULL, `sensor_update_frequency` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
    }
}
