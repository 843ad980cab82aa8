package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * Reconstructed: the tree does not show what this step changed, so it changes nothing (README).
 */
@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_45_46_Impl : Migration(45, 46) {
    public override suspend fun migrate(connection: SQLiteConnection) {
    }
}
