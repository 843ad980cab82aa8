package io.homeassistant.companion.android.database

import androidx.room3.InvalidationTracker
import androidx.room3.RoomDatabase
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.TableInfo.Companion.read
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import io.homeassistant.companion.android.database.authentication.AuthenticationDao
import io.homeassistant.companion.android.database.authentication.AuthenticationDao_Impl
import io.homeassistant.companion.android.database.location.LocationHistoryDao
import io.homeassistant.companion.android.database.location.LocationHistoryDao_Impl
import io.homeassistant.companion.android.database.mediacontrol.MediaControlsDao
import io.homeassistant.companion.android.database.mediacontrol.MediaControlsDao_Impl
import io.homeassistant.companion.android.database.notification.NotificationDao
import io.homeassistant.companion.android.database.notification.NotificationDao_Impl
import io.homeassistant.companion.android.database.qs.TileDao
import io.homeassistant.companion.android.database.qs.TileDao_Impl
import io.homeassistant.companion.android.database.sensor.SensorDao
import io.homeassistant.companion.android.database.sensor.SensorDao_Impl
import io.homeassistant.companion.android.database.server.ServerDao
import io.homeassistant.companion.android.database.server.ServerDao_Impl
import io.homeassistant.companion.android.database.settings.SettingsDao
import io.homeassistant.companion.android.database.settings.SettingsDao_Impl
import io.homeassistant.companion.android.database.wear.CameraTileDao
import io.homeassistant.companion.android.database.wear.CameraTileDao_Impl
import io.homeassistant.companion.android.database.wear.EntityStateComplicationsDao
import io.homeassistant.companion.android.database.wear.EntityStateComplicationsDao_Impl
import io.homeassistant.companion.android.database.wear.FavoriteCachesDao
import io.homeassistant.companion.android.database.wear.FavoriteCachesDao_Impl
import io.homeassistant.companion.android.database.wear.FavoritesDao
import io.homeassistant.companion.android.database.wear.FavoritesDao_Impl
import io.homeassistant.companion.android.database.wear.ThermostatTileDao
import io.homeassistant.companion.android.database.wear.ThermostatTileDao_Impl
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao_Impl
import io.homeassistant.companion.android.database.widget.CameraWidgetDao
import io.homeassistant.companion.android.database.widget.CameraWidgetDao_Impl
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao_Impl
import io.homeassistant.companion.android.database.widget.StaticWidgetDao
import io.homeassistant.companion.android.database.widget.StaticWidgetDao_Impl
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao_Impl
import io.homeassistant.companion.android.database.widget.TodoWidgetDao
import io.homeassistant.companion.android.database.widget.TodoWidgetDao_Impl
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on the first call to its accessor and then reused for the life of this
   * database object. Kotlin's default lazy is synchronized, so concurrent first calls still share
   * one instance.
   */
  private val _authenticationDao: Lazy<AuthenticationDao> = lazy {
    AuthenticationDao_Impl(this)
  }

  private val _sensorDao: Lazy<SensorDao> = lazy {
    SensorDao_Impl(this)
  }

  private val _buttonWidgetDao: Lazy<ButtonWidgetDao> = lazy {
    ButtonWidgetDao_Impl(this)
  }

  private val _cameraWidgetDao: Lazy<CameraWidgetDao> = lazy {
    CameraWidgetDao_Impl(this)
  }

  private val _mediaPlayerControlsWidgetDao: Lazy<MediaPlayerControlsWidgetDao> = lazy {
    MediaPlayerControlsWidgetDao_Impl(this)
  }

  private val _staticWidgetDao: Lazy<StaticWidgetDao> = lazy {
    StaticWidgetDao_Impl(this)
  }

  private val _todoWidgetDao: Lazy<TodoWidgetDao> = lazy {
    TodoWidgetDao_Impl(this)
  }

  private val _templateWidgetDao: Lazy<TemplateWidgetDao> = lazy {
    TemplateWidgetDao_Impl(this)
  }

  private val _notificationDao: Lazy<NotificationDao> = lazy {
    NotificationDao_Impl(this)
  }

  private val _locationHistoryDao: Lazy<LocationHistoryDao> = lazy {
    LocationHistoryDao_Impl(this)
  }

  private val _tileDao: Lazy<TileDao> = lazy {
    TileDao_Impl(this)
  }

  private val _favoritesDao: Lazy<FavoritesDao> = lazy {
    FavoritesDao_Impl(this)
  }

  private val _favoriteCachesDao: Lazy<FavoriteCachesDao> = lazy {
    FavoriteCachesDao_Impl(this)
  }

  private val _cameraTileDao: Lazy<CameraTileDao> = lazy {
    CameraTileDao_Impl(this)
  }

  private val _thermostatTileDao: Lazy<ThermostatTileDao> = lazy {
    ThermostatTileDao_Impl(this)
  }

  private val _entityStateComplicationsDao: Lazy<EntityStateComplicationsDao> = lazy {
    EntityStateComplicationsDao_Impl(this)
  }

  private val _serverDao: Lazy<ServerDao> = lazy {
    ServerDao_Impl(this)
  }

  private val _settingsDao: Lazy<SettingsDao> = lazy {
    SettingsDao_Impl(this)
  }

  private val _mediaControlsDao: Lazy<MediaControlsDao> = lazy {
    MediaControlsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 55 must equal the target of the last entry in createAutoMigrations (54 to 55). A
    // file stored at a lower version is upgraded one step at a time through that list.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(55,
        "407b540c7de41d61c49a61770bd80808", "2a9ad507cdc540d75e6a9512e95c7512") {
      // Every statement uses IF NOT EXISTS. Running this against a file that already has some of
      // these tables creates only the missing ones and leaves existing rows untouched.
      public override fun createAllTables(connection: SQLiteConnection) {
        // sensor_attributes is created before sensors even though it references it. SQLite accepts
        // a foreign key to a table that does not exist yet and checks it only when rows change.
        // With foreign key enforcement on, deleting a sensor row also deletes its attribute rows
        // through ON DELETE CASCADE.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sensor_attributes` (`webhook_id` TEXT NOT NULL, `sensor_id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `value` TEXT, PRIMARY KEY(`webhook_id`, `sensor_id`, `name`), FOREIGN KEY(`webhook_id`, `sensor_id`) REFERENCES `sensors`(`webhook_id`, `sensor_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This index covers the foreign key columns, so the cascade and lookups by sensor do not
        // scan the whole attribute table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sensor_attributes_webhook_id_sensor_id` ON `sensor_attributes` (`webhook_id`, `sensor_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `authentication_list` (`id` TEXT NOT NULL, `token` TEXT NOT NULL, `token_expiration` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sensors` (`sensor_id` TEXT NOT NULL, `webhook_id` TEXT NOT NULL, `state` TEXT, PRIMARY KEY(`sensor_id`, `webhook_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sensor_settings` (`webhook_id` TEXT NOT NULL, `unique_id` TEXT NOT NULL, `sensor_registered` INTEGER, `sensor_enabled` INTEGER NOT NULL, `sensor_that_enabled` INTEGER NOT NULL, `sensor_update_type` TEXT, PRIMARY KEY(`webhook_id`, `unique_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `button_widgets` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `camera_widgets` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `media_player_controls_widgets` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, `show_skip` INTEGER NOT NULL, `show_seek` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `static_widget` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `icon` TEXT NOT NULL, `icon_color` TEXT, `background_type` TEXT NOT NULL, `text_color` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `todo_widget` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, `background_type` TEXT NOT NULL, `text_color` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `template_widgets` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `template` TEXT NOT NULL, `templateRefreshSeconds` INTEGER NOT NULL, `background_type` TEXT NOT NULL, `text_color` TEXT, PRIMARY KEY(`id`))")
        // received_time_millis is the whole key, so two notifications stored in the same
        // millisecond share one key. Which row is kept then depends on the conflict strategy of
        // the inserting DAO.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notification_history` (`received_time_millis` INTEGER NOT NULL, `message` TEXT NOT NULL, `source` TEXT NOT NULL, `source_text` TEXT NOT NULL, `data` TEXT NOT NULL, `server_id` INTEGER, `ignoreDeviceKeywords` INTEGER NOT NULL, PRIMARY KEY(`received_time_millis`))")
        // AUTOINCREMENT keeps ids rising even after rows are deleted, so this table never hands
        // out the same id twice.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `location_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_time_millis` INTEGER NOT NULL, `trigger` TEXT NOT NULL, `zone_entered` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `speed` REAL NOT NULL, `altitude` REAL NOT NULL, `source` TEXT, `ignoredReason` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `qs_tiles` (`id` INTEGER NOT NULL, `server_id` INTEGER, `entity_id` TEXT NOT NULL, `shouldVibrate` INTEGER NOT NULL, `authRequired` INTEGER NOT NULL, `locked` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`domainAndService` TEXT NOT NULL, `serverId` INTEGER NOT NULL, `id` TEXT NOT NULL, `areaId` TEXT, `label` TEXT NOT NULL, `state` TEXT NOT NULL, `lastUpdate` TEXT NOT NULL, PRIMARY KEY(`domainAndService`, `serverId`, `id`, `areaId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_cache` (`serverId` INTEGER NOT NULL, `cacheKey` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`serverId`, `cacheKey`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `camera_tiles` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `thermostat_tiles` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `entity_state_complications` (`id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `entity_id` TEXT NOT NULL, `attribute` TEXT, `state_template` TEXT NOT NULL, `template_refresh_interval_minutes` INTEGER NOT NULL, `scroll_rate` REAL NOT NULL, `scroll_delay` INTEGER NOT NULL, `linked_complication` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `version` TEXT, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `local_name` TEXT NOT NULL, `local_handshake_lock` INTEGER NOT NULL, `external_name` TEXT NOT NULL, `cloud_id` TEXT, `connection_mode` TEXT NOT NULL, `device_id` TEXT NOT NULL, `device_name` TEXT NOT NULL, `hidden` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `media_controls_entity_config` (`entity_id` TEXT NOT NULL, `server_id` INTEGER NOT NULL, `is_pinned` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash stored in this row is the same string passed last to RoomOpenDelegate above. On
        // open Room compares the stored hash with the delegate's hashes. If a table definition
        // changes without both strings being updated, existing files fail to open.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a9ad507cdc540d75e6a9512e95c7512')")
      }

      // room_master_table is not dropped here. createAllTables rewrites its single row with INSERT
      // OR REPLACE, so dropping and then recreating leaves exactly one row holding the current
      // hash.
      public override fun dropAllTables(connection: SQLiteConnection) {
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

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // This runs on every open, not only when the file is created. It sets up table change
        // tracking before any DAO query starts observing a table.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text search sync triggers before migrations alter tables. The shadow table
        // map in createInvalidationTracker is empty, so no FTS tables are declared here.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Only sensors and sensor_settings are compared against the live schema; the other tables
      // are not read back here. Checking stops at the first table that differs. A false result
      // makes Room refuse the database, reporting the expected and found table descriptions.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each Column gives the name, declared type, NOT NULL flag and primary key position.
        // Position 0 means the column is not part of the key. Positions 1 and 2 must follow the
        // PRIMARY KEY order in createAllTables, so sensor_id comes first and webhook_id second.
        val _columnsSensors: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "sensor_id" to TableInfo.Column("sensor_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "webhook_id" to TableInfo.Column("webhook_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY),
            "state" to TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val _foreignKeysSensors: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSensors: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSensors: TableInfo = TableInfo("sensors", _columnsSensors, _foreignKeysSensors,
            _indicesSensors)
        val _existingSensors: TableInfo = read(connection, "sensors")
        if (!_infoSensors.equals(_existingSensors)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions on separate lines. trimMargin strips each line up to and including its
          // leading '|'.
          return RoomOpenDelegate.ValidationResult(false, """
              |sensors(io.homeassistant.companion.android.database.sensor.SensorEntity).
              | Expected:
              |""".trimMargin() + _infoSensors + """
              |
              | Found:
              |""".trimMargin() + _existingSensors)
        }
        val _columnsSensorSettings: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "webhook_id" to TableInfo.Column("webhook_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "unique_id" to TableInfo.Column("unique_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY),
            "sensor_registered" to TableInfo.Column("sensor_registered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "sensor_enabled" to TableInfo.Column("sensor_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "sensor_that_enabled" to TableInfo.Column("sensor_that_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "sensor_update_type" to TableInfo.Column("sensor_update_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val _foreignKeysSensorSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSensorSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSensorSettings: TableInfo = TableInfo("sensor_settings", _columnsSensorSettings,
            _foreignKeysSensorSettings, _indicesSensorSettings)
        // read pulls the live definition of the table from the open connection, including columns,
        // foreign keys and indices, so any of them can cause a mismatch.
        val _existingSensorSettings: TableInfo = read(connection, "sensor_settings")
        if (!_infoSensorSettings.equals(_existingSensorSettings)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |sensor_settings(io.homeassistant.companion.android.database.settings.SensorSettingsEntity).
              | Expected:
              |""".trimMargin() + _infoSensorSettings + """
              |
              | Found:
              |""".trimMargin() + _existingSensorSettings)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only the tables named here notify observers of writes. A table left out of this list never
    // triggers a refresh of the queries that read it. The list must stay in step with the tables
    // made in createAllTables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "sensor_attributes",
        "authentication_list", "sensors", "sensor_settings", "button_widgets", "camera_widgets",
        "media_player_controls_widgets", "static_widget", "todo_widget", "template_widgets",
        "notification_history", "location_history", "qs_tiles", "favorites", "favorite_cache",
        "camera_tiles", "thermostat_tiles", "entity_state_complications", "servers", "settings",
        "media_controls_entity_config")
  }

  public override suspend fun clearAllTables() {
    // Deletes every row from the same table list. room_master_table is not named, so the stored
    // schema hash survives a clear.
    performClear(false, "sensor_attributes", "authentication_list", "sensors",
        "sensor_settings", "button_widgets", "camera_widgets", "media_player_controls_widgets",
        "static_widget", "todo_widget", "template_widgets", "notification_history",
        "location_history", "qs_tiles", "favorites", "favorite_cache", "camera_tiles",
        "thermostat_tiles", "entity_state_complications", "servers", "settings",
        "media_controls_entity_config")
  }

  /**
   * Maps each DAO interface to the converter classes its queries need for column values. Room
   * checks these against the converters supplied when the database is built.
   */
  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AuthenticationDao::class, AuthenticationDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(SensorDao::class, SensorDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(ButtonWidgetDao::class, ButtonWidgetDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(CameraWidgetDao::class, CameraWidgetDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(MediaPlayerControlsWidgetDao::class,
        MediaPlayerControlsWidgetDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(StaticWidgetDao::class, StaticWidgetDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(TodoWidgetDao::class, TodoWidgetDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(TemplateWidgetDao::class, TemplateWidgetDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(NotificationDao::class, NotificationDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(LocationHistoryDao::class, LocationHistoryDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(TileDao::class, TileDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(FavoritesDao::class, FavoritesDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(FavoriteCachesDao::class, FavoriteCachesDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(CameraTileDao::class, CameraTileDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(ThermostatTileDao::class, ThermostatTileDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(EntityStateComplicationsDao::class,
        EntityStateComplicationsDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(ServerDao::class, ServerDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(SettingsDao::class, SettingsDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(MediaControlsDao::class, MediaControlsDao_Impl.requiredColumnConverters)
    return _typeConvertersMap
  }

  /**
   * Same shape as the column map, but for converters that DAO return types need.
   */
  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AuthenticationDao::class,
        AuthenticationDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(SensorDao::class, SensorDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(ButtonWidgetDao::class, ButtonWidgetDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(CameraWidgetDao::class, CameraWidgetDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(MediaPlayerControlsWidgetDao::class,
        MediaPlayerControlsWidgetDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(StaticWidgetDao::class, StaticWidgetDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(TodoWidgetDao::class, TodoWidgetDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(TemplateWidgetDao::class,
        TemplateWidgetDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(NotificationDao::class, NotificationDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(LocationHistoryDao::class,
        LocationHistoryDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(TileDao::class, TileDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(FavoritesDao::class, FavoritesDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(FavoriteCachesDao::class,
        FavoriteCachesDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(CameraTileDao::class, CameraTileDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(ThermostatTileDao::class,
        ThermostatTileDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(EntityStateComplicationsDao::class,
        EntityStateComplicationsDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(ServerDao::class, ServerDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(SettingsDao::class, SettingsDao_Impl.requiredDaoReturnTypeConverters)
    _typeConvertersMap.put(MediaControlsDao::class,
        MediaControlsDao_Impl.requiredDaoReturnTypeConverters)
    return _typeConvertersMap
  }

  /**
   * No auto migration uses a spec class, so this set is empty. createAutoMigrations builds every
   * entry without reading the spec map it is given.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Each entry moves the file up by exactly one version. Steps 37 to 38 and 40 to 41 are not in
    // this list, so an upgrade that crosses them needs a migration from another source, or Room
    // finds no path.
    _autoMigrations.add(AppDatabase_AutoMigration_24_25_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_25_26_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_26_27_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_27_28_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_28_29_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_29_30_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_30_31_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_31_32_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_32_33_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_33_34_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_34_35_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_35_36_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_36_37_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_38_39_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_39_40_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_41_42_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_42_43_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_43_44_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_44_45_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_45_46_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_46_47_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_47_48_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_48_49_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_49_50_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_50_51_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_51_52_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_52_53_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_53_54_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_54_55_Impl())
    return _autoMigrations
  }

  public override fun authenticationDao(): AuthenticationDao = _authenticationDao.value

  public override fun sensorDao(): SensorDao = _sensorDao.value

  public override fun buttonWidgetDao(): ButtonWidgetDao = _buttonWidgetDao.value

  public override fun cameraWidgetDao(): CameraWidgetDao = _cameraWidgetDao.value

  public override fun mediaPlayCtrlWidgetDao(): MediaPlayerControlsWidgetDao =
      _mediaPlayerControlsWidgetDao.value

  public override fun staticWidgetDao(): StaticWidgetDao = _staticWidgetDao.value

  public override fun todoWidgetDao(): TodoWidgetDao = _todoWidgetDao.value

  public override fun templateWidgetDao(): TemplateWidgetDao = _templateWidgetDao.value

  public override fun notificationDao(): NotificationDao = _notificationDao.value

  public override fun locationHistoryDao(): LocationHistoryDao = _locationHistoryDao.value

  public override fun tileDao(): TileDao = _tileDao.value

  public override fun favoritesDao(): FavoritesDao = _favoritesDao.value

  public override fun favoriteCachesDao(): FavoriteCachesDao = _favoriteCachesDao.value

  public override fun cameraTileDao(): CameraTileDao = _cameraTileDao.value

  public override fun thermostatTileDao(): ThermostatTileDao = _thermostatTileDao.value

  public override fun entityStateComplicationsDao(): EntityStateComplicationsDao =
      _entityStateComplicationsDao.value

  public override fun serverDao(): ServerDao = _serverDao.value

  public override fun settingsDao(): SettingsDao = _settingsDao.value

  public override fun mediaControlDao(): MediaControlsDao = _mediaControlsDao.value
}
