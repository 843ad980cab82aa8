/*
 * Rebuilds the sensors table so that registered becomes a nullable integer defaulting to NULL,
 * copying every listed column from the old table. It then passes the connection to the
 * Migration27to28 spec. The order matters: the copy must finish and the new table must carry the
 * name sensors before onPostMigrate runs, so that the hook works on the new schema.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import io.homeassistant.companion.android.database.migration.Migration27to28

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_27_28_Impl : Migration(27, 28) {
    /**
     * Held through the AutoMigrationSpec type; this class only calls its onPostMigrate, once per
     * migrate call.
     */
    private val callback: AutoMigrationSpec = Migration27to28()

    public override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_sensors` (`id` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `registered` INTEGER DEFAULT NULL, `state` TEXT NOT NULL, `last_sent_state` TEXT NOT NULL, `state_type` TEXT NOT NULL, `type` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `device_class` TEXT, `unit_of_measurement` TEXT, `state_class` TEXT, `entity_category` TEXT, `core_registration` TEXT, `app_registration` TEXT, PRIMARY KEY(`id`))",
        )
        // The two column lists match one to one by position, so adding or reordering a column
        // means changing both lists together.
        connection.execSQL(
            "INSERT INTO `_new_sensors` (`id`,`enabled`,`registered`,`state`,`last_sent_state`,`state_type`,`type`,`icon`,`name`,`device_class`,`unit_of_measurement`,`state_class`,`entity_category`,`core_registration`,`app_registration`) SELECT `id`,`enabled`,`registered`,`state`,`last_sent_state`,`state_type`,`type`,`icon`,`name`,`device_class`,`unit_of_measurement`,`state_class`,`entity_category`,`core_registration`,`app_registration` FROM `sensors`",
        )
        connection.execSQL("DROP TABLE `sensors`")
        connection.execSQL("ALTER TABLE `_new_sensors` RENAME TO `sensors`")
        callback.onPostMigrate(connection)
    }
}
