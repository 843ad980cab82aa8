/*
 * Rebuilds the favorites table with id as a TEXT primary key and an integer position. SQLite
 * cannot change a table's definition in place, so the code creates _new_favorites, copies both
 * columns, drops the old table and renames the new one. Any other column in the old favorites
 * table is not copied and is lost.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_24_25_Impl : Migration(24, 25) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_favorites` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        connection.execSQL(
            "INSERT INTO `_new_favorites` (`id`,`position`) SELECT `id`,`position` FROM `favorites`",
        )
        connection.execSQL("DROP TABLE `favorites`")
        connection.execSQL("ALTER TABLE `_new_favorites` RENAME TO `favorites`")
    }
}
