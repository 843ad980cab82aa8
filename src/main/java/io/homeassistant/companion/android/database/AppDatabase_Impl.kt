/*
 * Implements the Room database declared by AppDatabase. It hands out one lazily built
 * implementation for each DAO interface, and it supplies the open delegate that sets up the
 * schema. It also lists the 21 table names used for change tracking and bulk clearing.
 * RoomDatabase calls the protected overrides while it builds and opens the database, and callers
 * reach the tables through the DAO accessor methods at the end. Each DAO implementation receives
 * this instance and runs its queries through it, so all DAOs share one set of connections and one
 * invalidation tracker. Schema upgrades come from a fixed list of single-version automatic
 * migration steps.
 */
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

/**
 * Concrete RoomDatabase for AppDatabase. Every DAO field below is bound to this instance, so one
 * database object owns exactly one set of DAO implementations.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized initialization. The implementation is therefore built
   * only on the first call to authenticationDao(), and at most once even if several threads ask at
   * the same moment. Every DAO field below follows the same pattern.
   */
  private val _authenticationDao: Lazy<AuthenticationDao> = lazy {
    // Passing this lets the implementation run its statements through this database rather than
    // opening its own connection.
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

  /**
   * RoomDatabase asks for this delegate while initializing. The delegate handles schema creation,
   * identity checks and migration hooks whenever a connection is opened.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The delegate keeps a reference to this instance so it can reach the tracker start-up hook
    // declared just below.
    val _openDelegate: RoomOpenDelegate = AppDatabaseOpenDelegate(this)
    return _openDelegate
  }

  // Lets AppDatabaseOpenDelegate start the tracker, which RoomDatabase keeps protected.
  internal suspend fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  /**
   * Only the tables named here can notify observers of changes. A table added to the schema but
   * left out of this list would never refresh queries that observe it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Stays empty because no tracked table is backed by an FTS shadow table, so each name is
    // watched directly.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Stays empty because no views are registered, so no name has to be expanded into the tables
    // behind a view.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Names must match the SQL table names exactly. This list and the one in clearAllTables
    // contain the same 21 names in the same order, so a new table belongs in both.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "sensor_attributes",
        "authentication_list", "sensors", "sensor_settings", "button_widgets", "camera_widgets",
        "media_player_controls_widgets", "static_widget", "todo_widget", "template_widgets",
        "notification_history", "location_history", "qs_tiles", "favorites", "favorite_cache",
        "camera_tiles", "thermostat_tiles", "entity_state_complications", "servers", "settings",
        "media_controls_entity_config")
  }

  /**
   * Removes every row from each listed table while leaving the schema and the stored version
   * untouched.
   */
  public override suspend fun clearAllTables() {
    // The false flag tells the helper that no foreign-key handling is needed while the rows are
    // deleted. A table missing from this list keeps its rows after a clear.
    performClear(this, false, "sensor_attributes", "authentication_list", "sensors",
        "sensor_settings", "button_widgets", "camera_widgets", "media_player_controls_widgets",
        "static_widget", "todo_widget", "template_widgets", "notification_history",
        "location_history", "qs_tiles", "favorites", "favorite_cache", "camera_tiles",
        "thermostat_tiles", "entity_state_complications", "servers", "settings",
        "media_controls_entity_config")
  }

  /**
   * Maps each DAO interface to the column converter classes its implementation declares.
   * RoomDatabase reads this map when it sets up converters, so each DAO added to AppDatabase needs
   * an entry here.
   */
  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // requiredColumnConverters is read through the implementation class itself, not through an
    // instance. Building this map therefore leaves the lazy DAO fields above uninitialized.
    _typeConvertersMap.put(AuthenticationDao::class, AuthenticationDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(SensorDao::class, SensorDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(ButtonWidgetDao::class, ButtonWidgetDao_Impl.requiredColumnConverters)
    _typeConvertersMap.put(CameraWidgetDao::class, CameraWidgetDao_Impl.requiredColumnConverters)
    // Wrapped across two lines only for length; the key and the value follow the same pairing as
    // every other entry.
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
   * Same DAO keys as the column map above, but listing the converters each DAO needs to produce
   * its return values. The two maps are kept separate, so a DAO can require converters in one and
   * none in the other.
   */
  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each value comes from the implementation class directly, so no DAO instance is created here
    // either.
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
   * Returns an empty set, meaning none of the automatic migrations below asks for a
   * caller-supplied spec instance.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * autoMigrationSpecs is not read here, because every migration constructor called below takes no
   * arguments.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // Each entry upgrades the schema by exactly one version, from the first number in its name to
    // the second. Room chains these steps, so a database at version 41 reaches 55 through the 14
    // steps from 41_42 to 54_55.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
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
    // No 37_38 entry comes before this one, and no 40_41 entry comes before 41_42. Upgrades
    // starting at or passing through versions 37 or 40 cannot be completed with this list alone.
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
    // The last step ends at version 55, so a newer declared schema version would need a further
    // step appended after this one.
    _autoMigrations.add(AppDatabase_AutoMigration_54_55_Impl())
    return _autoMigrations
  }

  /**
   * Each accessor returns the single instance held by its lazy field, so repeated calls hand back
   * the same object for the life of this database.
   */
  public override fun authenticationDao(): AuthenticationDao = _authenticationDao.value

  public override fun sensorDao(): SensorDao = _sensorDao.value

  public override fun buttonWidgetDao(): ButtonWidgetDao = _buttonWidgetDao.value

  public override fun cameraWidgetDao(): CameraWidgetDao = _cameraWidgetDao.value

  /**
   * The accessor name is fixed by the matching abstract function in AppDatabase, so renaming it
   * means changing both places.
   */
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

  /**
   * Like the others, the first call pays the construction cost of
   * EntityStateComplicationsDao_Impl, and later calls only read the cached value.
   */
  public override fun entityStateComplicationsDao(): EntityStateComplicationsDao =
      _entityStateComplicationsDao.value

  /**
   * The first call builds ServerDao_Impl through the lazy field, and every later call returns that
   * same instance.
   */
  public override fun serverDao(): ServerDao = _serverDao.value

  public override fun settingsDao(): SettingsDao = _settingsDao.value

  /**
   * This is the last of the 19 DAO accessors, and each one is backed by a lazy field declared at
   * the top of the class.
   */
  public override fun mediaControlDao(): MediaControlsDao = _mediaControlsDao.value
}
