/*
 * Moves the schema from version 54 to 55 with one ordered series of SQL statements on the
 * connection it is given. It rebuilds sensors and qs_tiles by copying them into new tables and
 * renaming, and adds server_id and other columns to existing tables. Tables that may be missing
 * are created with IF NOT EXISTS. Any failed statement throws and the migration stops there.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Reconstructed: the tree does not say which of the steps from 40 to 55 made which change, so this
 * last step makes them all (README). Existing rows are kept and new columns take their defaults.
 */
@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_54_55_Impl : Migration(54, 55) {
    /**
     * Each rebuild follows the same order: create the new table, copy the rows, drop the old
     * table, then rename. Copying before the drop keeps the data, and dropping before the rename
     * frees the name.
     */
    public override suspend fun migrate(connection: SQLiteConnection) {
        // Sensors are keyed per server from here on; the key changes, so the table is rebuilt and
        // existing sensors get server_id 0.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_sensors` (`id` TEXT NOT NULL, `server_id` INTEGER NOT NULL DEFAULT 0, `enabled` INTEGER NOT NULL, `registered` INTEGER DEFAULT NULL, `state` TEXT NOT NULL, `last_sent_state` TEXT DEFAULT NULL, `last_sent_icon` TEXT DEFAULT NULL, `state_type` TEXT NOT NULL, `type` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `device_class` TEXT, `unit_of_measurement` TEXT, `state_class` TEXT, `entity_category` TEXT, `core_registration` TEXT, `app_registration` TEXT, PRIMARY KEY(`id`, `server_id`))",
        )
        // server_id is left out of the column lists, so every copied row takes DEFAULT 0; a sensor
        // with id 'battery_level' becomes ('battery_level', 0).
        connection.execSQL(
            "INSERT INTO `_new_sensors` (`id`,`enabled`,`registered`,`state`,`last_sent_state`,`last_sent_icon`,`state_type`,`type`,`icon`,`name`,`device_class`,`unit_of_measurement`,`state_class`,`entity_category`,`core_registration`,`app_registration`) SELECT `id`,`enabled`,`registered`,`state`,`last_sent_state`,`last_sent_icon`,`state_type`,`type`,`icon`,`name`,`device_class`,`unit_of_measurement`,`state_class`,`entity_category`,`core_registration`,`app_registration` FROM `sensors`",
        )
        // The rename would fail if the old table still held the name.
        connection.execSQL("DROP TABLE `sensors`")
        connection.execSQL("ALTER TABLE `_new_sensors` RENAME TO `sensors`")
        // icon_id gives way to icon_name; an icon id cannot be turned into a name, so it is dropped.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_qs_tiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tile_id` TEXT NOT NULL, `added` INTEGER NOT NULL DEFAULT 1, `server_id` INTEGER NOT NULL DEFAULT 0, `icon_name` TEXT, `entity_id` TEXT NOT NULL, `label` TEXT NOT NULL, `subtitle` TEXT, `should_vibrate` INTEGER NOT NULL DEFAULT 0, `auth_required` INTEGER NOT NULL DEFAULT 0)",
        )
        // id is copied as it is, so tile rows keep their ids. icon_id is not selected, so
        // icon_name is NULL and server_id is 0.
        connection.execSQL(
            "INSERT INTO `_new_qs_tiles` (`id`,`tile_id`,`added`,`entity_id`,`label`,`subtitle`,`should_vibrate`,`auth_required`) SELECT `id`,`tile_id`,`added`,`entity_id`,`label`,`subtitle`,`should_vibrate`,`auth_required` FROM `qs_tiles`",
        )
        connection.execSQL("DROP TABLE `qs_tiles`")
        connection.execSQL("ALTER TABLE `_new_qs_tiles` RENAME TO `qs_tiles`")
        // Each added column has a default, so existing widget rows get server_id 0 instead of
        // failing the NOT NULL rule.
        connection.execSQL(
            "ALTER TABLE `button_widgets` ADD COLUMN `server_id` INTEGER NOT NULL DEFAULT 0",
        )
        connection.execSQL(
            "ALTER TABLE `camera_widgets` ADD COLUMN `server_id` INTEGER NOT NULL DEFAULT 0",
        )
        connection.execSQL(
            "ALTER TABLE `media_player_controls_widgets` ADD COLUMN `server_id` INTEGER NOT NULL DEFAULT 0",
        )
        connection.execSQL(
            "ALTER TABLE `static_widget` ADD COLUMN `server_id` INTEGER NOT NULL DEFAULT 0",
        )
        connection.execSQL(
            "ALTER TABLE `template_widgets` ADD COLUMN `server_id` INTEGER NOT NULL DEFAULT 0",
        )
        // Existing camera and static widgets get the tap action 'REFRESH'.
        connection.execSQL(
            "ALTER TABLE `camera_widgets` ADD COLUMN `tap_action` TEXT NOT NULL DEFAULT 'REFRESH'",
        )
        connection.execSQL(
            "ALTER TABLE `static_widget` ADD COLUMN `tap_action` TEXT NOT NULL DEFAULT 'REFRESH'",
        )
        // Existing complications get show_unit 0, which means the unit is hidden.
        connection.execSQL(
            "ALTER TABLE `entity_state_complications` ADD COLUMN `show_unit` INTEGER NOT NULL DEFAULT 0",
        )
        // The new column is nullable, so existing servers simply get NULL.
        connection.execSQL(
            "ALTER TABLE `servers` ADD COLUMN `user_person_picture_path` TEXT DEFAULT NULL",
        )
        // No earlier step names these tables, so they are made here unless the file already has them.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `sensor_attributes` (`sensor_id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `value_type` TEXT NOT NULL, PRIMARY KEY(`sensor_id`, `name`))",
        )
        // With IF NOT EXISTS, a table that is already there, along with its rows, is left as it
        // is.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `sensor_settings` (`sensor_id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `value_type` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `entries` TEXT NOT NULL, PRIMARY KEY(`sensor_id`, `name`))",
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `notification_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `received` INTEGER NOT NULL, `message` TEXT NOT NULL, `data` TEXT NOT NULL, `source` TEXT NOT NULL, `server_id` INTEGER)",
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `todo_widget` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL DEFAULT 0, `entity_id` TEXT NOT NULL, `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT', `text_color` TEXT, `show_completed` INTEGER NOT NULL DEFAULT true, `latest_update_data` TEXT, PRIMARY KEY(`id`))",
        )
        // in_zones defaults to '[]', an empty list stored as text.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `location_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER NOT NULL, `trigger` TEXT NOT NULL, `result` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `location_name` TEXT, `in_zones` TEXT NOT NULL DEFAULT '[]', `accuracy` INTEGER, `data` TEXT, `server_id` INTEGER)",
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `favorite_cache` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, PRIMARY KEY(`id`))",
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `camera_tiles` (`id` INTEGER NOT NULL, `entity_id` TEXT, `refresh_interval` INTEGER, PRIMARY KEY(`id`))",
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `thermostat_tiles` (`id` INTEGER NOT NULL, `entity_id` TEXT, `refresh_interval` INTEGER, `target_temperature` REAL, `show_entity_name` INTEGER, PRIMARY KEY(`id`))",
        )
        // The composite key allows one row per entity on each server.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `media_controls_entity_config` (`server_id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, PRIMARY KEY(`server_id`, `entity_id`))",
        )
    }
}
