/*
 * Hilt module in the singleton component that opens the Room database "app_database" with the
 * Android SQLite driver and two hand-written migrations. Each DAO is obtained from that one
 * AppDatabase. The DAO providers have no scope, so every injection calls the DAO getter again,
 * while the database itself is built only once.
 */
package io.homeassistant.companion.android.database

import android.content.Context
import androidx.room3.Room
import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder<AppDatabase>(context, "app_database") { AppDatabase_Impl() }
            .setDriver(AndroidSQLiteDriver())
            .addMigrations(MIGRATION_37_38, MIGRATION_40_41)
            .build()

    /**
     * These providers only forward to the database, so changing one leaves the database untouched.
     */
    @Provides
    fun provideAuthenticationDao(database: AppDatabase) = database.authenticationDao()

    @Provides
    fun provideSensorDao(database: AppDatabase) = database.sensorDao()

    @Provides
    fun provideButtonWidgetDao(database: AppDatabase) = database.buttonWidgetDao()

    @Provides
    fun provideCameraWidgetDao(database: AppDatabase) = database.cameraWidgetDao()

    @Provides
    fun provideMediaPlayCtrlWidgetDao(database: AppDatabase) = database.mediaPlayCtrlWidgetDao()

    @Provides
    fun provideStaticWidgetDao(database: AppDatabase) = database.staticWidgetDao()

    @Provides
    fun provideTemplateWidgetDao(database: AppDatabase) = database.templateWidgetDao()

    @Provides
    fun provideTodoWidgetDao(database: AppDatabase) = database.todoWidgetDao()

    @Provides
    fun provideNotificationDao(database: AppDatabase) = database.notificationDao()

    @Provides
    fun provideLocationHistoryDao(database: AppDatabase) = database.locationHistoryDao()

    @Provides
    fun provideTileDao(database: AppDatabase) = database.tileDao()

    @Provides
    fun provideFavoriteCachesDao(database: AppDatabase) = database.favoriteCachesDao()

    @Provides
    fun provideCameraTileDao(database: AppDatabase) = database.cameraTileDao()

    @Provides
    fun provideThermostatTileDao(database: AppDatabase) = database.thermostatTileDao()

    @Provides
    fun provideEntityStateComplicationsDao(database: AppDatabase) = database.entityStateComplicationsDao()

    @Provides
    fun provideServerDao(database: AppDatabase) = database.serverDao()

    @Provides
    fun provideSettingsDao(database: AppDatabase) = database.settingsDao()

    /**
     * The media control DAO comes from the same singleton database as every other DAO.
     */
    @Provides
    fun provideMediaControlDao(database: AppDatabase) = database.mediaControlDao()
}

/**
 * Reconstructed (README): the servers table, as 38 to 39 finds it, is made here; the user columns
 * come in the later steps.
 */
private val MIGRATION_37_38 = object : Migration(37, 38) {
    // IF NOT EXISTS means a database that already has a servers table keeps it and its rows
    // unchanged.
    override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT NOT NULL, `name_override` TEXT, `_version` TEXT, `device_registry_id` TEXT, `list_order` INTEGER NOT NULL, `device_name` TEXT, `external_url` TEXT NOT NULL, `internal_url` TEXT, `cloud_url` TEXT, `webhook_id` TEXT, `secret` TEXT, `cloudhook_url` TEXT, `use_cloud` INTEGER NOT NULL, `internal_ssids` TEXT NOT NULL, `internal_ethernet` INTEGER, `internal_vpn` INTEGER, `prioritize_internal` INTEGER NOT NULL, `allow_insecure_connection` INTEGER, `access_token` TEXT, `refresh_token` TEXT, `token_expiration` INTEGER, `token_type` TEXT, `install_id` TEXT)",
        )
    }
}

/**
 * Reconstructed (README): the tree does not show what this step changed, so it changes nothing.
 */
private val MIGRATION_40_41 = object : Migration(40, 41) {
    // The empty body moves the version from 40 to 41 without changing the schema.
    override suspend fun migrate(connection: SQLiteConnection) {
    }
}
