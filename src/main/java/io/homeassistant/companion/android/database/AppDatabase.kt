/*
 * Defines the Room database type: DATABASE_VERSION is the schema version the on-disk database must
 * reach, and AppDatabase declares nineteen abstract accessors, one per DAO. Room supplies each
 * accessor's body in the implementing subclass, so callers hold an AppDatabase instance and reach
 * every table through the DAO it returns, never through SQL in this class. Each Migration(from,
 * to) class in this package rewrites an older on-disk schema one version forward, toward
 * DATABASE_VERSION.
 */
package io.homeassistant.companion.android.database

import androidx.room3.RoomDatabase
import io.homeassistant.companion.android.database.authentication.AuthenticationDao
import io.homeassistant.companion.android.database.location.LocationHistoryDao
import io.homeassistant.companion.android.database.mediacontrol.MediaControlsDao
import io.homeassistant.companion.android.database.notification.NotificationDao
import io.homeassistant.companion.android.database.qs.TileDao
import io.homeassistant.companion.android.database.sensor.SensorDao
import io.homeassistant.companion.android.database.server.ServerDao
import io.homeassistant.companion.android.database.settings.SettingsDao
import io.homeassistant.companion.android.database.wear.CameraTileDao
import io.homeassistant.companion.android.database.wear.EntityStateComplicationsDao
import io.homeassistant.companion.android.database.wear.FavoriteCachesDao
import io.homeassistant.companion.android.database.wear.FavoritesDao
import io.homeassistant.companion.android.database.wear.ThermostatTileDao
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao
import io.homeassistant.companion.android.database.widget.CameraWidgetDao
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao
import io.homeassistant.companion.android.database.widget.StaticWidgetDao
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao
import io.homeassistant.companion.android.database.widget.TodoWidgetDao

/**
 * The version of this database.
 */
const val DATABASE_VERSION = 55

/**
 * The app's database. AppDatabase_Impl implements it; its tables are the ones
 * AppDatabaseOpenDelegate creates.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun authenticationDao(): AuthenticationDao

    abstract fun sensorDao(): SensorDao

    /**
     * This accessor and the five after it return DAOs from the widget package, each paired with
     * its own widget table.
     */
    abstract fun buttonWidgetDao(): ButtonWidgetDao

    abstract fun cameraWidgetDao(): CameraWidgetDao

    /**
     * The accessor name is shorter than its return type, so search for
     * MediaPlayerControlsWidgetDao when tracing which queries it exposes.
     */
    abstract fun mediaPlayCtrlWidgetDao(): MediaPlayerControlsWidgetDao

    abstract fun staticWidgetDao(): StaticWidgetDao

    abstract fun todoWidgetDao(): TodoWidgetDao

    abstract fun templateWidgetDao(): TemplateWidgetDao

    abstract fun notificationDao(): NotificationDao

    abstract fun locationHistoryDao(): LocationHistoryDao

    abstract fun tileDao(): TileDao

    /**
     * This accessor and the four after it return DAOs from the wear package.
     */
    abstract fun favoritesDao(): FavoritesDao

    abstract fun favoriteCachesDao(): FavoriteCachesDao

    abstract fun cameraTileDao(): CameraTileDao

    abstract fun thermostatTileDao(): ThermostatTileDao

    abstract fun entityStateComplicationsDao(): EntityStateComplicationsDao

    abstract fun serverDao(): ServerDao

    abstract fun settingsDao(): SettingsDao

    abstract fun mediaControlDao(): MediaControlsDao
}
