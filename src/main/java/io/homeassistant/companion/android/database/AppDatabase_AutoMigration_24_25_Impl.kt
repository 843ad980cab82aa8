package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

/**
 * Rebuilds favorites with `id` as primary key. SQLite cannot change keys in place, so rows are
 * copied through a temporary table.
 */
@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_24_25_Impl : Migration(24, 25) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        SQLite.execSQL(
            connection,
            "CREATE TABLE IF NOT EXISTS `_new_favorites` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        SQLite.execSQL(
            connection,
            "INSERT INTO `_new_favorites` (`id`,`position`) SELECT `id`,`position` FROM `favorites`",
        )
        // The old table must be dropped first so that its name is free for the rename.
        SQLite.execSQL(connection, "DROP TABLE `favorites`")
        SQLite.execSQL(connection, "ALTER TABLE `_new_favorites` RENAME TO `favorites`")
    }
}
