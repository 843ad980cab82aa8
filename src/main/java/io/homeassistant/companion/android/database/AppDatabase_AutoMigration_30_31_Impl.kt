/*
 * Rebuilds sensors so that last_sent_state and last_sent_icon become nullable with a NULL default.
 * It uses the create, copy, drop, rename sequence because SQLite cannot remove a NOT NULL
 * constraint in place. Existing values carry over unchanged; only rows written later may hold
 * null.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_30_31_Impl : Migration(30, 31) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_sensors` (`id` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `registered` INTEGER DEFAULT NULL, `state` TEXT NOT NULL, `last_sent_state` TEXT DEFAULT NULL, `last_sent_icon` TEXT DEFAULT NULL, `state_type` TEXT NOT NULL, `type` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `device_class` TEXT, `unit_of_measurement` TEXT, `state_class` TEXT, `entity_category` TEXT, `core_registration` TEXT, `app_registration` TEXT, PRIMARY KEY(`id`))",
        )
        // The copy runs before the drop, so if the insert fails, the old sensors table has not yet
        // been removed.
        connection.execSQL(
            "INSERT INTO `_new_sensors` (`id`,`enabled`,`registered`,`state`,`last_sent_state`,`last_sent_icon`,`state_type`,`type`,`icon`,`name`,`device_class`,`unit_of_measurement`,`state_class`,`entity_category`,`core_registration`,`app_registration`) SELECT `id`,`enabled`,`registered`,`state`,`last_sent_state`,`last_sent_icon`,`state_type`,`type`,`icon`,`name`,`device_class`,`unit_of_measurement`,`state_class`,`entity_category`,`core_registration`,`app_registration` FROM `sensors`",
        )
        // Dropping the old table frees the name sensors so that the rename below can take it.
        connection.execSQL("DROP TABLE `sensors`")
        connection.execSQL("ALTER TABLE `_new_sensors` RENAME TO `sensors`")
    }
}
