/*
 * Converts six tables to snake_case column names by rebuilding each one. For each table it creates
 * a _new_ table with the target schema, copies rows while mapping each old column to its new name
 * by position, drops the old table and renames the new one. Each table is finished before the next
 * one starts. Three tables also change name: Authentication_List becomes authentication_list,
 * mediaplayctrls_widgets becomes media_player_controls_widgets, and entityStateComplications
 * becomes entity_state_complications.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import io.homeassistant.companion.android.database.migration.Migration36to37

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_36_37_Impl : Migration(36, 37) {
    private val callback: AutoMigrationSpec = Migration36to37()

    public override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_authentication_list` (`host` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`host`))",
        )
        // The old Username and Password columns feed username and password; host keeps its name
        // and stays the primary key, so each host's single row carries over.
        connection.execSQL(
            "INSERT INTO `_new_authentication_list` (`host`,`username`,`password`) SELECT `host`,`Username`,`Password` FROM `Authentication_List`",
        )
        // SQLite compares table names without regard to case, so Authentication_List must be
        // dropped before the rename to authentication_list; renaming first would clash with the
        // existing table.
        connection.execSQL("DROP TABLE `Authentication_List`")
        connection.execSQL("ALTER TABLE `_new_authentication_list` RENAME TO `authentication_list`")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_camera_widgets` (`id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        // entityId maps to entity_id, and each row keeps its id as the primary key.
        connection.execSQL(
            "INSERT INTO `_new_camera_widgets` (`id`,`entity_id`) SELECT `id`,`entityId` FROM `camera_widgets`",
        )
        connection.execSQL("DROP TABLE `camera_widgets`")
        connection.execSQL("ALTER TABLE `_new_camera_widgets` RENAME TO `camera_widgets`")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_media_player_controls_widgets` (`id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, `label` TEXT, `show_skip` INTEGER NOT NULL, `show_seek` INTEGER NOT NULL, `show_volume` INTEGER NOT NULL, `show_source` INTEGER NOT NULL DEFAULT false, `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT', `text_color` TEXT, PRIMARY KEY(`id`))",
        )
        // The nine columns pair up in order: entityId, showSkip, showSeek, showVolume and
        // showSource move to their snake_case forms, while background_type and text_color already
        // had their final names.
        connection.execSQL(
            "INSERT INTO `_new_media_player_controls_widgets` (`id`,`entity_id`,`label`,`show_skip`,`show_seek`,`show_volume`,`show_source`,`background_type`,`text_color`) SELECT `id`,`entityId`,`label`,`showSkip`,`showSeek`,`showVolume`,`showSource`,`background_type`,`text_color` FROM `mediaplayctrls_widgets`",
        )
        connection.execSQL("DROP TABLE `mediaplayctrls_widgets`")
        // This step also renames the table itself, so from version 37 on, queries must use
        // media_player_controls_widgets.
        connection.execSQL("ALTER TABLE `_new_media_player_controls_widgets` RENAME TO `media_player_controls_widgets`")
        // id stays an AUTOINCREMENT key; copying the explicit ids keeps each existing tile's id,
        // and SQLite numbers new rows above the highest copied id.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_qs_tiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tile_id` TEXT NOT NULL, `added` INTEGER NOT NULL DEFAULT 1, `icon_id` INTEGER, `entity_id` TEXT NOT NULL, `label` TEXT NOT NULL, `subtitle` TEXT, `should_vibrate` INTEGER NOT NULL DEFAULT 0, `auth_required` INTEGER NOT NULL DEFAULT 0)",
        )
        // tileId, entityId, shouldVibrate and authRequired map to tile_id, entity_id,
        // should_vibrate and auth_required; added, icon_id, label and subtitle keep their names.
        connection.execSQL(
            "INSERT INTO `_new_qs_tiles` (`id`,`tile_id`,`added`,`icon_id`,`entity_id`,`label`,`subtitle`,`should_vibrate`,`auth_required`) SELECT `id`,`tileId`,`added`,`icon_id`,`entityId`,`label`,`subtitle`,`shouldVibrate`,`authRequired` FROM `qs_tiles`",
        )
        connection.execSQL("DROP TABLE `qs_tiles`")
        connection.execSQL("ALTER TABLE `_new_qs_tiles` RENAME TO `qs_tiles`")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_entity_state_complications` (`id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        connection.execSQL(
            "INSERT INTO `_new_entity_state_complications` (`id`,`entity_id`) SELECT `id`,`entityId` FROM `entityStateComplications`",
        )
        connection.execSQL("DROP TABLE `entityStateComplications`")
        connection.execSQL("ALTER TABLE `_new_entity_state_complications` RENAME TO `entity_state_complications`")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_settings` (`id` INTEGER NOT NULL, `websocket_setting` TEXT NOT NULL, `sensor_update_frequency` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        // websocketSetting and sensorUpdateFrequency become websocket_setting and
        // sensor_update_frequency; both new columns are NOT NULL, so a null in an old row would
        // make this insert fail.
        connection.execSQL(
            "INSERT INTO `_new_settings` (`id`,`websocket_setting`,`sensor_update_frequency`) SELECT `id`,`websocketSetting`,`sensorUpdateFrequency` FROM `settings`",
        )
        connection.execSQL("DROP TABLE `settings`")
        connection.execSQL("ALTER TABLE `_new_settings` RENAME TO `settings`")
        // Runs once, after all six tables are rebuilt and renamed, so the spec's hook sees only
        // the final names.
        callback.onPostMigrate(connection)
    }
}
