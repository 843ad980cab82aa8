/*
 * Defines the app database's schema as SQL and the hooks Room calls when it opens or migrates the
 * file. createAllTables builds 21 data tables and room_master_table, which holds the identity
 * hash. dropAllTables removes only those 21 data tables. onOpen passes each opened connection to
 * the database object, and onPreMigrate clears FTS sync triggers before migrations run.
 * onValidateSchema runs createAllTables on a throwaway in-memory database, so the schema is
 * written only once and the file on disk is checked against it table by table.
 */
package io.homeassistant.companion.android.database

import androidx.room3.RoomOpenDelegate
import androidx.room3.util.TableInfo
import androidx.room3.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL

// Room open delegate for AppDatabase: creates and drops the schema tables and runs the open and
// migration hooks.
class AppDatabaseOpenDelegate(
	private val database: AppDatabase_Impl
) : RoomOpenDelegate(DATABASE_VERSION, "15473b7dd40e89a179988e11d47a3853", "29d7d12e6d26d743bb5d42759bb3f9ab") {
	/**
	 * Every statement uses IF NOT EXISTS, so tables that already exist are left as they are.
	 * onValidateSchema also calls this on an empty in-memory connection, so any change to a column
	 * here also changes what validation expects.
	 */
	override suspend fun createAllTables(connection: SQLiteConnection) {
		connection.execSQL("CREATE TABLE IF NOT EXISTS `sensor_attributes` (`sensor_id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `value_type` TEXT NOT NULL, PRIMARY KEY(`sensor_id`, `name`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `authentication_list` (`host` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`host`))")
		// The key is (id, server_id), so the same sensor id can have one row per server. Rows
		// inserted without a server_id get 0.
		connection.execSQL("CREATE TABLE IF NOT EXISTS `sensors` (`id` TEXT NOT NULL, `server_id` INTEGER NOT NULL DEFAULT 0, `enabled` INTEGER NOT NULL, `registered` INTEGER DEFAULT NULL, `state` TEXT NOT NULL, `last_sent_state` TEXT DEFAULT NULL, `last_sent_icon` TEXT DEFAULT NULL, `state_type` TEXT NOT NULL, `type` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `device_class` TEXT, `unit_of_measurement` TEXT, `state_class` TEXT, `entity_category` TEXT, `core_registration` TEXT, `app_registration` TEXT, PRIMARY KEY(`id`, `server_id`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `sensor_settings` (`sensor_id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `value_type` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `entries` TEXT NOT NULL, PRIMARY KEY(`sensor_id`, `name`))")
		// Validation compares a column's default only when the column declares one here, and it
		// compares the default as text. So 'DAYNIGHT' and 0 must match the file's declarations
		// exactly.
		connection.execSQL("CREATE TABLE IF NOT EXISTS `button_widgets` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL DEFAULT 0, `icon_name` TEXT NOT NULL, `domain` TEXT NOT NULL, `service` TEXT NOT NULL, `service_data` TEXT NOT NULL, `label` TEXT, `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT', `text_color` TEXT, `require_authentication` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `camera_widgets` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL DEFAULT 0, `entity_id` TEXT NOT NULL, `tap_action` TEXT NOT NULL DEFAULT 'REFRESH', PRIMARY KEY(`id`))")
		// The show_source default is written as the keyword false rather than 0. Validation
		// compares defaults as text, so the file's column must also be declared with false.
		connection.execSQL("CREATE TABLE IF NOT EXISTS `media_player_controls_widgets` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL DEFAULT 0, `entity_id` TEXT NOT NULL, `label` TEXT, `show_skip` INTEGER NOT NULL, `show_seek` INTEGER NOT NULL, `show_volume` INTEGER NOT NULL, `show_source` INTEGER NOT NULL DEFAULT false, `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT', `text_color` TEXT, PRIMARY KEY(`id`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `static_widget` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL DEFAULT 0, `entity_id` TEXT NOT NULL, `attribute_ids` TEXT, `label` TEXT, `text_size` REAL NOT NULL, `state_separator` TEXT NOT NULL, `attribute_separator` TEXT NOT NULL, `tap_action` TEXT NOT NULL DEFAULT 'REFRESH', `last_update` TEXT NOT NULL, `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT', `text_color` TEXT, PRIMARY KEY(`id`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `todo_widget` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL DEFAULT 0, `entity_id` TEXT NOT NULL, `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT', `text_color` TEXT, `show_completed` INTEGER NOT NULL DEFAULT true, `latest_update_data` TEXT, PRIMARY KEY(`id`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `template_widgets` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL DEFAULT 0, `template` TEXT NOT NULL, `text_size` REAL NOT NULL DEFAULT 12.0, `last_update` TEXT NOT NULL, `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT', `text_color` TEXT, PRIMARY KEY(`id`))")
		// AUTOINCREMENT makes SQLite keep a sqlite_sequence table. Validation filters that table
		// out when it lists the expected tables.
		connection.execSQL("CREATE TABLE IF NOT EXISTS `notification_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `received` INTEGER NOT NULL, `message` TEXT NOT NULL, `data` TEXT NOT NULL, `source` TEXT NOT NULL, `server_id` INTEGER)")
		// in_zones starts as the text '[]' when no value is inserted, which keeps the NOT NULL
		// constraint satisfied.
		connection.execSQL("CREATE TABLE IF NOT EXISTS `location_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER NOT NULL, `trigger` TEXT NOT NULL, `result` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `location_name` TEXT, `in_zones` TEXT NOT NULL DEFAULT '[]', `accuracy` INTEGER, `data` TEXT, `server_id` INTEGER)")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `qs_tiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tile_id` TEXT NOT NULL, `added` INTEGER NOT NULL DEFAULT 1, `server_id` INTEGER NOT NULL DEFAULT 0, `icon_name` TEXT, `entity_id` TEXT NOT NULL, `label` TEXT NOT NULL, `subtitle` TEXT, `should_vibrate` INTEGER NOT NULL DEFAULT 0, `auth_required` INTEGER NOT NULL DEFAULT 0)")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_cache` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, PRIMARY KEY(`id`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `camera_tiles` (`id` INTEGER NOT NULL, `entity_id` TEXT, `refresh_interval` INTEGER, PRIMARY KEY(`id`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `thermostat_tiles` (`id` INTEGER NOT NULL, `entity_id` TEXT, `refresh_interval` INTEGER, `target_temperature` REAL, `show_entity_name` INTEGER, PRIMARY KEY(`id`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `entity_state_complications` (`id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, `show_title` INTEGER NOT NULL DEFAULT 1, `show_unit` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT NOT NULL, `name_override` TEXT, `_version` TEXT, `device_registry_id` TEXT, `list_order` INTEGER NOT NULL, `device_name` TEXT, `external_url` TEXT NOT NULL, `internal_url` TEXT, `cloud_url` TEXT, `webhook_id` TEXT, `secret` TEXT, `cloudhook_url` TEXT, `use_cloud` INTEGER NOT NULL, `internal_ssids` TEXT NOT NULL, `internal_ethernet` INTEGER, `internal_vpn` INTEGER, `prioritize_internal` INTEGER NOT NULL, `allow_insecure_connection` INTEGER, `access_token` TEXT, `refresh_token` TEXT, `token_expiration` INTEGER, `token_type` TEXT, `install_id` TEXT, `user_id` TEXT, `user_name` TEXT, `user_is_owner` INTEGER, `user_is_admin` INTEGER, `user_person_picture_path` TEXT)")
		connection.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER NOT NULL, `websocket_setting` TEXT NOT NULL, `sensor_update_frequency` TEXT NOT NULL, PRIMARY KEY(`id`))")
		// The composite key allows one row per (server_id, entity_id) pair. A duplicate pair is
		// rejected by the primary key.
		connection.execSQL("CREATE TABLE IF NOT EXISTS `media_controls_entity_config` (`server_id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, PRIMARY KEY(`server_id`, `entity_id`))")
		// dropAllTables never drops this table, and onValidateSchema leaves it out of the compared
		// tables.
		connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
		// INSERT OR REPLACE overwrites the row with id 42 instead of failing on the primary key
		// when createAllTables runs again. The stored hash is the same string passed as the
		// constructor's first hash argument.
		connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15473b7dd40e89a179988e11d47a3853')")
	}

	/**
	 * IF EXISTS makes each drop a no-op for a missing table. room_master_table and sqlite_sequence
	 * are not dropped here.
	 */
	override suspend fun dropAllTables(connection: SQLiteConnection) {
		connection.execSQL("DROP TABLE IF EXISTS `sensor_attributes`")
		connection.execSQL("DROP TABLE IF EXISTS `authentication_list`")
		connection.execSQL("DROP TABLE IF EXISTS `sensors`")
		connection.execSQL("DROP TABLE IF EXISTS `sensor_settings`")
		connection.execSQL("DROP TABLE IF EXISTS `button_widgets`")
		connection.execSQL("DROP TABLE IF EXISTS `camera_widgets`")
		connection.execSQL("DROP TABLE IF EXISTS `media_player_controls_widgets`")
		connection.execSQL("DROP TABLE IF EXISTS `static_widget`")
		connection.execSQL("DROP TABLE IF EXISTS `todo_widget`")
		connection.execSQL("DROP TABLE IF EXISTS `template_widgets`")
		connection.execSQL("DROP TABLE IF EXISTS `notification_history`")
		connection.execSQL("DROP TABLE IF EXISTS `location_history`")
		connection.execSQL("DROP TABLE IF EXISTS `qs_tiles`")
		connection.execSQL("DROP TABLE IF EXISTS `favorites`")
		connection.execSQL("DROP TABLE IF EXISTS `favorite_cache`")
		connection.execSQL("DROP TABLE IF EXISTS `camera_tiles`")
		connection.execSQL("DROP TABLE IF EXISTS `thermostat_tiles`")
		connection.execSQL("DROP TABLE IF EXISTS `entity_state_complications`")
		connection.execSQL("DROP TABLE IF EXISTS `servers`")
		connection.execSQL("DROP TABLE IF EXISTS `settings`")
		connection.execSQL("DROP TABLE IF EXISTS `media_controls_entity_config`")
	}

	override suspend fun onCreate(connection: SQLiteConnection) {
	}

	override suspend fun onOpen(connection: SQLiteConnection) {
		// This runs on every open, after any create or migration step. It hands the live
		// connection to the database's initInvalidationTracker.
		database.initInvalidationTracker(connection)
	}

	override suspend fun onPreMigrate(connection: SQLiteConnection) {
		// This Room helper removes FTS content-sync triggers before the migration statements touch
		// the tables.
		dropFtsSyncTriggers(connection)
	}

	override suspend fun onPostMigrate(connection: SQLiteConnection) {
	}

	/**
	 * The expected tables are made by createAllTables in an empty in-memory database, and each must
	 * read back like the file's table of that name. As for entity columns, a default value is
	 * compared only where the expected column declares one.
	 */
	override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
		// ":memory:" gives each call a new, empty private database. The expected schema therefore
		// never mixes with the real file.
		val expectedConnection = AndroidSQLiteDriver().open(":memory:")
		try {
			// The expected tables come from the same SQL a fresh install would run.
			createAllTables(expectedConnection)
			val tables = mutableListOf<String>()
			// sqlite_master lists every table createAllTables made. room_master_table and
			// sqlite_sequence are excluded because they are bookkeeping tables, not entity tables.
			expectedConnection.prepare("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('room_master_table', 'sqlite_sequence')").use { statement ->
				while (statement.step()) tables.add(statement.getText(0))
			}
			for (table in tables) {
				val read = TableInfo.read(expectedConnection, table)
				// Each column is rebuilt with CREATED_FROM_ENTITY, so comparing it with a column
				// read from the file applies the entity-side rule on defaults. Foreign keys and
				// indices are kept exactly as read.
				val expected = TableInfo(table, read.columns.mapValues { (_, column) ->
					TableInfo.Column(column.name, column.type, column.notNull, column.primaryKeyPosition, column.defaultValue, TableInfo.CREATED_FROM_ENTITY)
				}, read.foreignKeys, read.indices)
				// The same-named table is read from the real file through the connection Room is
				// validating.
				val found = TableInfo.read(connection, table)
				// The check stops at the first mismatch, so any later tables in the list are not
				// compared.
				if (expected != found) {
					// For example, a mismatch in sensors yields a message that starts "sensors",
					// then " Expected:" with the in-memory TableInfo, then " Found:" with the
					// file's TableInfo.
					return RoomOpenDelegate.ValidationResult(false, "$table\n Expected:\n$expected\n Found:\n$found")
				}
			}
		} finally {
			// finally closes the in-memory connection on every exit: normal completion, the early
			// return, or an exception from reading a table.
			expectedConnection.close()
		}
		// This is reached only when every expected table matched. Extra tables in the file that
		// createAllTables does not make are never examined.
		return RoomOpenDelegate.ValidationResult(true, null)
	}
}
