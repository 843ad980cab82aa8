/*
 * Implements SensorDao on top of Room's connection API, storing sensors, their attributes and
 * their settings in the sensors, sensor_attributes and sensor_settings tables. Writes go through
 * three insert adapters and one update adapter whose SQL placeholders are filled by bind methods,
 * with bindSensor shared so the insert and the update fill the sensors columns in one order. Reads
 * prepare a statement, bind arguments, find column positions by name, step through the rows and
 * build Sensor, Attribute or SensorSetting objects, closing the statement in a finally block.
 * Suspend methods run on a connection obtained through performSuspending or
 * performInTransactionSuspending, while the Flow methods use createFlow so they query again
 * whenever their named tables change. Booleans are stored as 1 or 0, nullable fields as SQL NULL,
 * and a setting's type and entries pass through the two converter fields in both directions.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.room3.AmbiguousColumnResolver
import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Wraps one RoomDatabase and answers each SensorDao call with SQL against it. It holds no state
 * beyond the converters and statement adapters below. Methods whose bodies SensorDao defines
 * itself are only wrapped in a transaction here and call back into the interface.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class SensorDao_Impl(
  private val __db: RoomDatabase,
) : SensorDao {
  /**
   * Converts SensorSetting.valueType between the enum and the text kept in the value_type column.
   * The settings insert adapter writes with toStringFromEnum, and getSettings and getSettingsFlow
   * read with fromStringToEnum, so the two must stay inverse for a saved type to read back as the
   * same enum.
   */
  private val __sensorSettingTypeConverter: SensorSettingTypeConverter = SensorSettingTypeConverter()

  /**
   * Turns SensorSetting.entries into the single text value kept in the entries column and back.
   * Writes use toStringFromList and reads use fromStringToList, so the two must stay inverse for a
   * saved list to read back unchanged.
   */
  private val __entriesTypeConverter: EntriesColumnTypeConverter = EntriesColumnTypeConverter()

  /**
   * Writes a whole Sensor row. INSERT OR REPLACE means a row that clashes with an existing one on
   * a key or unique constraint replaces that row instead of failing, so add(sensor) acts as an
   * insert-or-overwrite.
   */
  private val __insertAdapterOfSensor: EntityInsertAdapter<Sensor> = object :
      EntityInsertAdapter<Sensor>() {
    // The 17 column names are listed in the order of the indexes bindSensor fills, 1 to 17. Adding
    // a column means changing this list, the placeholder count and bindSensor together, or values
    // land in the wrong columns.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `sensors` (`id`,`server_id`,`enabled`,`registered`,`state`,`last_sent_state`,`last_sent_icon`,`state_type`,`type`,`icon`,`name`,`device_class`,`unit_of_measurement`,`state_class`,`entity_category`,`core_registration`,`app_registration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Delegates to bindSensor so the insert and the update bind the same values to indexes 1 to
    // 17.
    protected override fun bind(statement: SQLiteStatement, entity: Sensor) {
      bindSensor(statement, entity)
    }
  }

  /**
   * Writes one row into sensor_attributes, replacing any row it clashes with on a key or unique
   * constraint, so adding an attribute again overwrites it rather than raising an error.
   */
  private val __insertAdapterOfAttribute: EntityInsertAdapter<Attribute> = object :
      EntityInsertAdapter<Attribute>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `sensor_attributes` (`sensor_id`,`name`,`value`,`value_type`) VALUES (?,?,?,?)"

    // All four values are bound as text in the query's column order: sensor id, name, value, value
    // type. None of them are nullable here, so there is no NULL branch.
    protected override fun bind(statement: SQLiteStatement, entity: Attribute) {
      statement.bindText(1, entity.sensorId)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.value)
      statement.bindText(4, entity.valueType)
    }
  }

  /**
   * Writes one SensorSetting row. Like the other inserts it replaces a clashing row, which is how
   * add(sensorSetting) overwrites an existing setting.
   */
  private val __insertAdapterOfSensorSetting: EntityInsertAdapter<SensorSetting> = object :
      EntityInsertAdapter<SensorSetting>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `sensor_settings` (`sensor_id`,`name`,`value`,`value_type`,`enabled`,`entries`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SensorSetting) {
      statement.bindText(1, entity.sensorId)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.value)
      // The enum is stored as text through the converter; reading it back in getSettings depends
      // on fromStringToEnum accepting whatever this call produces.
      statement.bindText(4, __sensorSettingTypeConverter.toStringFromEnum(entity.valueType))
      // SQLite has no boolean type, so enabled is stored as 1 for true and 0 for false; the
      // readers treat any non-zero value as true.
      val _tmp: Int = if (entity.enabled) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      // The list of entries becomes one text value through the converter, so the whole list is
      // replaced whenever the setting is written.
      statement.bindText(6, __entriesTypeConverter.toStringFromList(entity.entries))
    }
  }

  /**
   * Updates an existing sensor row in place. OR ABORT means a constraint failure aborts this
   * statement, undoing its changes and raising an error, instead of replacing another row. When no
   * row matches the WHERE clause nothing is written and no row is created.
   */
  private val __updateAdapterOfSensor: EntityDeleteOrUpdateAdapter<Sensor> = object :
      EntityDeleteOrUpdateAdapter<Sensor>() {
    // Placeholders 1 to 17 set every column, and 18 and 19 pick the row by id and server_id. The
    // SET part writes the two key columns with the same values the WHERE clause matches on.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `sensors` SET `id` = ?,`server_id` = ?,`enabled` = ?,`registered` = ?,`state` = ?,`last_sent_state` = ?,`last_sent_icon` = ?,`state_type` = ?,`type` = ?,`icon` = ?,`name` = ?,`device_class` = ?,`unit_of_measurement` = ?,`state_class` = ?,`entity_category` = ?,`core_registration` = ?,`app_registration` = ? WHERE `id` = ? AND `server_id` = ?"

    // bindSensor fills indexes 1 to 17 first, then the key is bound again at 18 and 19 for the
    // WHERE clause. Example: a Sensor with id "battery_level" and serverId 2 binds "battery_level"
    // at 1 and 18 and 2 at 2 and 19, so only that server's row for the sensor changes.
    protected override fun bind(statement: SQLiteStatement, entity: Sensor) {
      bindSensor(statement, entity)
      statement.bindText(18, entity.id)
      statement.bindLong(19, entity.serverId.toLong())
    }
  }

  // Binds every sensors column in table order, starting at index 1
  private fun bindSensor(statement: SQLiteStatement, entity: Sensor) {
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.serverId.toLong())
    // enabled is a non-null Boolean and always becomes 1 or 0.
    val _tmp: Int = if (entity.enabled) 1 else 0
    statement.bindLong(3, _tmp.toLong())
    // registered is a nullable Boolean, so three states are kept: null stays SQL NULL, true
    // becomes 1 and false becomes 0. The readers turn NULL back into null, so the unknown state
    // survives a round trip instead of turning into false.
    val _tmp_1: Int? = entity.registered?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp_1.toLong())
    }
    // state, stateType, type, icon and name are bound with no NULL branch because those Sensor
    // fields are non-null.
    statement.bindText(5, entity.state)
    // Each nullable text field is copied to a local first so the null check and the bind see the
    // same value; null is stored as SQL NULL, not as empty text.
    val _tmpLastSentState: String? = entity.lastSentState
    if (_tmpLastSentState == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpLastSentState)
    }
    val _tmpLastSentIcon: String? = entity.lastSentIcon
    if (_tmpLastSentIcon == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpLastSentIcon)
    }
    statement.bindText(8, entity.stateType)
    statement.bindText(9, entity.type)
    statement.bindText(10, entity.icon)
    statement.bindText(11, entity.name)
    val _tmpDeviceClass: String? = entity.deviceClass
    if (_tmpDeviceClass == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpDeviceClass)
    }
    val _tmpUnitOfMeasurement: String? = entity.unitOfMeasurement
    if (_tmpUnitOfMeasurement == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpUnitOfMeasurement)
    }
    val _tmpStateClass: String? = entity.stateClass
    if (_tmpStateClass == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpStateClass)
    }
    val _tmpEntityCategory: String? = entity.entityCategory
    if (_tmpEntityCategory == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpEntityCategory)
    }
    val _tmpCoreRegistration: String? = entity.coreRegistration
    if (_tmpCoreRegistration == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpCoreRegistration)
    }
    val _tmpAppRegistration: String? = entity.appRegistration
    if (_tmpAppRegistration == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpAppRegistration)
    }
  }

  /**
   * Inserts or replaces one sensor. The flags ask for a writable connection inside a transaction,
   * so the single insert either completes or is rolled back.
   */
  public override suspend fun add(sensor: Sensor): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfSensor.insert(_connection, sensor)
  }

  /**
   * Inserts or replaces one attribute row in its own write transaction.
   */
  public override suspend fun add(attribute: Attribute): Unit = performSuspending(__db, false, true)
      {
      _connection ->
    __insertAdapterOfAttribute.insert(_connection, attribute)
  }

  /**
   * Inserts each attribute of the list inside one transaction, so if one insert throws, none of
   * the list is kept. An empty list writes nothing.
   */
  public override suspend fun add(attributes: List<Attribute>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAttribute.insert(_connection, attributes)
  }

  /**
   * Inserts or replaces one setting in its own write transaction.
   */
  public override suspend fun add(sensorSetting: SensorSetting): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSensorSetting.insert(_connection, sensorSetting)
  }

  /**
   * Updates the sensor matched by its id and server id in a write transaction. The adapter's count
   * of changed rows is not returned, so a caller cannot tell from this call whether any row
   * matched.
   */
  public override suspend fun update(sensor: Sensor): Unit = performSuspending(__db, false, true) {
      _connection ->
    __updateAdapterOfSensor.handle(_connection, sensor)
  }

  /**
   * The body is SensorDao's own default method; this override only runs it inside one transaction,
   * so everything it writes through this DAO commits together or is rolled back together if it
   * throws.
   */
  public override suspend fun removeServer(serverId: Int): Unit = performInTransactionSuspending(__db) {
    super@SensorDao_Impl.removeServer(serverId)
  }

  /**
   * Runs the interface's replaceAllAttributes inside one transaction, so all of its writes become
   * visible at once and a failure part way leaves the previous rows in place.
   */
  public override suspend fun replaceAllAttributes(sensorId: String, attributes: List<Attribute>):
      Unit = performInTransactionSuspending(__db) {
    super@SensorDao_Impl.replaceAllAttributes(sensorId, attributes)
  }

  /**
   * Runs the interface's setSensorEnabled inside one transaction, so whatever it writes for the
   * listed server ids lands together or not at all.
   */
  public override suspend fun setSensorEnabled(
    sensorId: String,
    serverIds: List<Int>,
    enabled: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super@SensorDao_Impl.setSensorEnabled(sensorId, serverIds, enabled)
  }

  /**
   * Same pattern as setSensorEnabled, for many sensor ids on one server: the interface's default
   * body runs in a single transaction.
   */
  public override suspend fun setSensorsEnabled(
    sensorIds: List<String>,
    serverId: Int,
    enabled: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super@SensorDao_Impl.setSensorsEnabled(sensorIds, serverId, enabled)
  }

  /**
   * Runs the interface's getOrDefault inside a transaction, so any reads and writes it makes work
   * on one consistent state; the Sensor or null it returns is passed straight through.
   */
  public override suspend fun getOrDefault(
    sensorId: String,
    serverId: Int,
    permission: Boolean,
    enabledByDefault: Boolean,
  ): Sensor? = performInTransactionSuspending(__db) {
    super@SensorDao_Impl.getOrDefault(sensorId, serverId, permission, enabledByDefault)
  }

  /**
   * Runs the interface's getAnyIsEnabled inside a transaction, so the rows it checks across the
   * listed servers come from one consistent view of the database.
   */
  public override suspend fun getAnyIsEnabled(
    sensorId: String,
    servers: List<Int>,
    permission: Boolean,
    enabledByDefault: Boolean,
  ): Boolean = performInTransactionSuspending(__db) {
    super@SensorDao_Impl.getAnyIsEnabled(sensorId, servers, permission, enabledByDefault)
  }

  /**
   * Returns every stored row with this id, across all servers, in the order SQLite yields them; an
   * unknown id gives an empty list. The flags request a read-only connection with no transaction,
   * since it is a single SELECT.
   */
  public override suspend fun get(id: String): List<Sensor> = performSuspending(__db, true, false)
      {
      _connection ->
    val _sql: String = "SELECT * FROM Sensors WHERE id = ?"
    // The statement is closed in finally, so it is released whether the loop completes or a read
    // throws. The table is written Sensors here but sensors elsewhere; SQLite matches table names
    // without regard to case, so both refer to the same table.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Statement parameters are numbered from 1, while result columns are numbered from 0.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // Columns are looked up by name once, before the loop, and an error is raised if one is
      // missing, so the reads in the loop do not depend on the column order that SELECT *
      // produces.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
      val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
      val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
      val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
      val _columnIndexOfLastSentState: Int = getColumnIndexOrThrow(_stmt, "last_sent_state")
      val _columnIndexOfLastSentIcon: Int = getColumnIndexOrThrow(_stmt, "last_sent_icon")
      val _columnIndexOfStateType: Int = getColumnIndexOrThrow(_stmt, "state_type")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfDeviceClass: Int = getColumnIndexOrThrow(_stmt, "device_class")
      val _columnIndexOfUnitOfMeasurement: Int = getColumnIndexOrThrow(_stmt, "unit_of_measurement")
      val _columnIndexOfStateClass: Int = getColumnIndexOrThrow(_stmt, "state_class")
      val _columnIndexOfEntityCategory: Int = getColumnIndexOrThrow(_stmt, "entity_category")
      val _columnIndexOfCoreRegistration: Int = getColumnIndexOrThrow(_stmt, "core_registration")
      val _columnIndexOfAppRegistration: Int = getColumnIndexOrThrow(_stmt, "app_registration")
      val _result: MutableList<Sensor> = mutableListOf()
      // step moves to the next row and returns false once no rows are left, so a query with no
      // matches leaves the list empty.
      while (_stmt.step()) {
        val _item: Sensor
        val _tmpId: String
        // id and the other non-null text columns are read without a null check, matching the
        // non-null Sensor fields they fill.
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpServerId: Int
        // server_id is read as a 64-bit value and narrowed with toInt, which keeps only the low 32
        // bits; values written through this class fit, since they started as an Int.
        _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
        val _tmpEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
        // Any non-zero value counts as enabled: 1 reads as true, 0 as false, and a stored 2 would
        // also read as true.
        _tmpEnabled = _tmp != 0
        val _tmpRegistered: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfRegistered)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfRegistered).toInt()
        }
        // The null check comes first so that a NULL registered column becomes null rather than
        // false; a stored 0 becomes false and 1 becomes true.
        _tmpRegistered = _tmp_1?.let { it != 0 }
        val _tmpState: String
        _tmpState = _stmt.getText(_columnIndexOfState)
        val _tmpLastSentState: String?
        if (_stmt.isNull(_columnIndexOfLastSentState)) {
          _tmpLastSentState = null
        } else {
          // The nullable text columns all follow this pattern: check isNull, then read the text
          // only when a value is present.
          _tmpLastSentState = _stmt.getText(_columnIndexOfLastSentState)
        }
        val _tmpLastSentIcon: String?
        if (_stmt.isNull(_columnIndexOfLastSentIcon)) {
          _tmpLastSentIcon = null
        } else {
          _tmpLastSentIcon = _stmt.getText(_columnIndexOfLastSentIcon)
        }
        val _tmpStateType: String
        _tmpStateType = _stmt.getText(_columnIndexOfStateType)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpIcon: String
        _tmpIcon = _stmt.getText(_columnIndexOfIcon)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpDeviceClass: String?
        if (_stmt.isNull(_columnIndexOfDeviceClass)) {
          _tmpDeviceClass = null
        } else {
          _tmpDeviceClass = _stmt.getText(_columnIndexOfDeviceClass)
        }
        val _tmpUnitOfMeasurement: String?
        if (_stmt.isNull(_columnIndexOfUnitOfMeasurement)) {
          _tmpUnitOfMeasurement = null
        } else {
          _tmpUnitOfMeasurement = _stmt.getText(_columnIndexOfUnitOfMeasurement)
        }
        val _tmpStateClass: String?
        if (_stmt.isNull(_columnIndexOfStateClass)) {
          _tmpStateClass = null
        } else {
          _tmpStateClass = _stmt.getText(_columnIndexOfStateClass)
        }
        val _tmpEntityCategory: String?
        if (_stmt.isNull(_columnIndexOfEntityCategory)) {
          _tmpEntityCategory = null
        } else {
          _tmpEntityCategory = _stmt.getText(_columnIndexOfEntityCategory)
        }
        val _tmpCoreRegistration: String?
        if (_stmt.isNull(_columnIndexOfCoreRegistration)) {
          _tmpCoreRegistration = null
        } else {
          _tmpCoreRegistration = _stmt.getText(_columnIndexOfCoreRegistration)
        }
        val _tmpAppRegistration: String?
        if (_stmt.isNull(_columnIndexOfAppRegistration)) {
          _tmpAppRegistration = null
        } else {
          _tmpAppRegistration = _stmt.getText(_columnIndexOfAppRegistration)
        }
        // The constructor arguments are positional, so their order must match Sensor's parameters;
        // it is the same order as the sensors columns in the insert query.
        _item =
            Sensor(_tmpId,_tmpServerId,_tmpEnabled,_tmpRegistered,_tmpState,_tmpLastSentState,_tmpLastSentIcon,_tmpStateType,_tmpType,_tmpIcon,_tmpName,_tmpDeviceClass,_tmpUnitOfMeasurement,_tmpStateClass,_tmpEntityCategory,_tmpCoreRegistration,_tmpAppRegistration)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fetches the sensor stored for this id on this server, or null when there is none. Only the
   * first row is read, so any further matching rows are ignored.
   */
  public override suspend fun get(id: String, serverId: Int): Sensor? = performSuspending(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM Sensors WHERE id = ? AND server_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // The server id goes to the second placeholder; the id stays at the first.
      _argIndex = 2
      _stmt.bindLong(_argIndex, serverId.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
      val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
      val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
      val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
      val _columnIndexOfLastSentState: Int = getColumnIndexOrThrow(_stmt, "last_sent_state")
      val _columnIndexOfLastSentIcon: Int = getColumnIndexOrThrow(_stmt, "last_sent_icon")
      val _columnIndexOfStateType: Int = getColumnIndexOrThrow(_stmt, "state_type")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfDeviceClass: Int = getColumnIndexOrThrow(_stmt, "device_class")
      val _columnIndexOfUnitOfMeasurement: Int = getColumnIndexOrThrow(_stmt, "unit_of_measurement")
      val _columnIndexOfStateClass: Int = getColumnIndexOrThrow(_stmt, "state_class")
      val _columnIndexOfEntityCategory: Int = getColumnIndexOrThrow(_stmt, "entity_category")
      val _columnIndexOfCoreRegistration: Int = getColumnIndexOrThrow(_stmt, "core_registration")
      val _columnIndexOfAppRegistration: Int = getColumnIndexOrThrow(_stmt, "app_registration")
      // step is called once: true means a row exists and is mapped, false means no match and the
      // result becomes null.
      val _result: Sensor?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpServerId: Int
        _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
        val _tmpEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
        _tmpEnabled = _tmp != 0
        val _tmpRegistered: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfRegistered)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfRegistered).toInt()
        }
        _tmpRegistered = _tmp_1?.let { it != 0 }
        val _tmpState: String
        _tmpState = _stmt.getText(_columnIndexOfState)
        val _tmpLastSentState: String?
        if (_stmt.isNull(_columnIndexOfLastSentState)) {
          _tmpLastSentState = null
        } else {
          _tmpLastSentState = _stmt.getText(_columnIndexOfLastSentState)
        }
        val _tmpLastSentIcon: String?
        if (_stmt.isNull(_columnIndexOfLastSentIcon)) {
          _tmpLastSentIcon = null
        } else {
          _tmpLastSentIcon = _stmt.getText(_columnIndexOfLastSentIcon)
        }
        val _tmpStateType: String
        _tmpStateType = _stmt.getText(_columnIndexOfStateType)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpIcon: String
        _tmpIcon = _stmt.getText(_columnIndexOfIcon)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpDeviceClass: String?
        if (_stmt.isNull(_columnIndexOfDeviceClass)) {
          _tmpDeviceClass = null
        } else {
          _tmpDeviceClass = _stmt.getText(_columnIndexOfDeviceClass)
        }
        val _tmpUnitOfMeasurement: String?
        if (_stmt.isNull(_columnIndexOfUnitOfMeasurement)) {
          _tmpUnitOfMeasurement = null
        } else {
          _tmpUnitOfMeasurement = _stmt.getText(_columnIndexOfUnitOfMeasurement)
        }
        val _tmpStateClass: String?
        if (_stmt.isNull(_columnIndexOfStateClass)) {
          _tmpStateClass = null
        } else {
          _tmpStateClass = _stmt.getText(_columnIndexOfStateClass)
        }
        val _tmpEntityCategory: String?
        if (_stmt.isNull(_columnIndexOfEntityCategory)) {
          _tmpEntityCategory = null
        } else {
          _tmpEntityCategory = _stmt.getText(_columnIndexOfEntityCategory)
        }
        val _tmpCoreRegistration: String?
        if (_stmt.isNull(_columnIndexOfCoreRegistration)) {
          _tmpCoreRegistration = null
        } else {
          _tmpCoreRegistration = _stmt.getText(_columnIndexOfCoreRegistration)
        }
        val _tmpAppRegistration: String?
        if (_stmt.isNull(_columnIndexOfAppRegistration)) {
          _tmpAppRegistration = null
        } else {
          _tmpAppRegistration = _stmt.getText(_columnIndexOfAppRegistration)
        }
        _result =
            Sensor(_tmpId,_tmpServerId,_tmpEnabled,_tmpRegistered,_tmpState,_tmpLastSentState,_tmpLastSentIcon,_tmpStateType,_tmpType,_tmpIcon,_tmpName,_tmpDeviceClass,_tmpUnitOfMeasurement,_tmpStateClass,_tmpEntityCategory,_tmpCoreRegistration,_tmpAppRegistration)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns a Flow of every sensor on every server. createFlow runs the query when collected and
   * again each time the sensors table is reported changed, emitting the whole list each time; the
   * false flag runs each query outside a transaction.
   */
  public override fun getAllFlow(): Flow<List<Sensor>> {
    // The SQL has no parameters, so it is built once per call, outside the flow block, and reused
    // on every re-run.
    val _sql: String = "SELECT * FROM sensors"
    // Only sensors is observed, so changes to attributes or settings do not make this flow emit.
    return createFlow(__db, false, arrayOf("sensors")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSentState: Int = getColumnIndexOrThrow(_stmt, "last_sent_state")
        val _columnIndexOfLastSentIcon: Int = getColumnIndexOrThrow(_stmt, "last_sent_icon")
        val _columnIndexOfStateType: Int = getColumnIndexOrThrow(_stmt, "state_type")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDeviceClass: Int = getColumnIndexOrThrow(_stmt, "device_class")
        val _columnIndexOfUnitOfMeasurement: Int = getColumnIndexOrThrow(_stmt, "unit_of_measurement")
        val _columnIndexOfStateClass: Int = getColumnIndexOrThrow(_stmt, "state_class")
        val _columnIndexOfEntityCategory: Int = getColumnIndexOrThrow(_stmt, "entity_category")
        val _columnIndexOfCoreRegistration: Int = getColumnIndexOrThrow(_stmt, "core_registration")
        val _columnIndexOfAppRegistration: Int = getColumnIndexOrThrow(_stmt, "app_registration")
        // A new list is built on every run, so each emission is a separate snapshot rather than a
        // list changed later.
        val _result: MutableList<Sensor> = mutableListOf()
        while (_stmt.step()) {
          val _item: Sensor
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpRegistered: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfRegistered).toInt()
          }
          _tmpRegistered = _tmp_1?.let { it != 0 }
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpLastSentState: String?
          if (_stmt.isNull(_columnIndexOfLastSentState)) {
            _tmpLastSentState = null
          } else {
            _tmpLastSentState = _stmt.getText(_columnIndexOfLastSentState)
          }
          val _tmpLastSentIcon: String?
          if (_stmt.isNull(_columnIndexOfLastSentIcon)) {
            _tmpLastSentIcon = null
          } else {
            _tmpLastSentIcon = _stmt.getText(_columnIndexOfLastSentIcon)
          }
          val _tmpStateType: String
          _tmpStateType = _stmt.getText(_columnIndexOfStateType)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDeviceClass: String?
          if (_stmt.isNull(_columnIndexOfDeviceClass)) {
            _tmpDeviceClass = null
          } else {
            _tmpDeviceClass = _stmt.getText(_columnIndexOfDeviceClass)
          }
          val _tmpUnitOfMeasurement: String?
          if (_stmt.isNull(_columnIndexOfUnitOfMeasurement)) {
            _tmpUnitOfMeasurement = null
          } else {
            _tmpUnitOfMeasurement = _stmt.getText(_columnIndexOfUnitOfMeasurement)
          }
          val _tmpStateClass: String?
          if (_stmt.isNull(_columnIndexOfStateClass)) {
            _tmpStateClass = null
          } else {
            _tmpStateClass = _stmt.getText(_columnIndexOfStateClass)
          }
          val _tmpEntityCategory: String?
          if (_stmt.isNull(_columnIndexOfEntityCategory)) {
            _tmpEntityCategory = null
          } else {
            _tmpEntityCategory = _stmt.getText(_columnIndexOfEntityCategory)
          }
          val _tmpCoreRegistration: String?
          if (_stmt.isNull(_columnIndexOfCoreRegistration)) {
            _tmpCoreRegistration = null
          } else {
            _tmpCoreRegistration = _stmt.getText(_columnIndexOfCoreRegistration)
          }
          val _tmpAppRegistration: String?
          if (_stmt.isNull(_columnIndexOfAppRegistration)) {
            _tmpAppRegistration = null
          } else {
            _tmpAppRegistration = _stmt.getText(_columnIndexOfAppRegistration)
          }
          _item =
              Sensor(_tmpId,_tmpServerId,_tmpEnabled,_tmpRegistered,_tmpState,_tmpLastSentState,_tmpLastSentIcon,_tmpStateType,_tmpType,_tmpIcon,_tmpName,_tmpDeviceClass,_tmpUnitOfMeasurement,_tmpStateClass,_tmpEntityCategory,_tmpCoreRegistration,_tmpAppRegistration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every stored row with this sensor id, each mapped to its attributes. The join pairs
   * attributes with sensors by sensor id alone, so a sensor id stored for two servers gets the
   * same attribute rows under both keys. The read runs inside a transaction.
   */
  public override suspend fun getFull(id: String): Map<Sensor, List<Attribute>> = performSuspending(__db,
      true, true) { _connection ->
    val _sql: String =
        "SELECT * FROM sensors LEFT JOIN sensor_attributes ON sensors.id = sensor_attributes.sensor_id WHERE sensors.id = ?"
    // Because of the LEFT JOIN, a sensor with no attributes still yields one row whose attribute
    // columns are all NULL, and a sensor with n attributes yields n rows that repeat the sensor
    // columns.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // SELECT * over both tables returns a name column twice, once from sensors and once from
      // sensor_attributes, so plain name lookup would be ambiguous. The resolver takes each
      // table's column list and returns, per list, the result positions of those names in that
      // list's order.
      val _columnNameBasedIndex: Array<IntArray> =
          AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), arrayOf(arrayOf("id", "server_id",
          "enabled", "registered", "state", "last_sent_state", "last_sent_icon", "state_type", "type", "icon", "name", "device_class", "unit_of_measurement", "state_class", "entity_category", "core_registration", "app_registration"), arrayOf("name", "sensor_id", "value", "value_type")))
      // Row 0 of the resolved array belongs to the sensors list, so [0][k] is the position of its
      // k-th name; [0][0] is id.
      val _columnIndexOfId: Int = _columnNameBasedIndex[0][0]
      val _columnIndexOfServerId: Int = _columnNameBasedIndex[0][1]
      val _columnIndexOfEnabled: Int = _columnNameBasedIndex[0][2]
      val _columnIndexOfRegistered: Int = _columnNameBasedIndex[0][3]
      val _columnIndexOfState: Int = _columnNameBasedIndex[0][4]
      val _columnIndexOfLastSentState: Int = _columnNameBasedIndex[0][5]
      val _columnIndexOfLastSentIcon: Int = _columnNameBasedIndex[0][6]
      val _columnIndexOfStateType: Int = _columnNameBasedIndex[0][7]
      val _columnIndexOfType: Int = _columnNameBasedIndex[0][8]
      val _columnIndexOfIcon: Int = _columnNameBasedIndex[0][9]
      // [0][10] is the name column of sensors, kept apart from the attribute's name at [1][0].
      val _columnIndexOfName: Int = _columnNameBasedIndex[0][10]
      val _columnIndexOfDeviceClass: Int = _columnNameBasedIndex[0][11]
      val _columnIndexOfUnitOfMeasurement: Int = _columnNameBasedIndex[0][12]
      val _columnIndexOfStateClass: Int = _columnNameBasedIndex[0][13]
      val _columnIndexOfEntityCategory: Int = _columnNameBasedIndex[0][14]
      val _columnIndexOfCoreRegistration: Int = _columnNameBasedIndex[0][15]
      val _columnIndexOfAppRegistration: Int = _columnNameBasedIndex[0][16]
      // Row 1 follows the attribute list order name, sensor_id, value, value_type, which differs
      // from the Attribute constructor order used below.
      val _columnIndexOfName_1: Int = _columnNameBasedIndex[1][0]
      val _columnIndexOfSensorId: Int = _columnNameBasedIndex[1][1]
      val _columnIndexOfValue: Int = _columnNameBasedIndex[1][2]
      val _columnIndexOfValueType: Int = _columnNameBasedIndex[1][3]
      // The map is keyed by the Sensor built from each row, so rows that repeat a sensor collect
      // into one entry; this relies on Sensor's equals and hashCode treating equal field values as
      // the same key. mutableMapOf keeps insertion order, so keys follow each sensor's first row.
      val _result: MutableMap<Sensor, MutableList<Attribute>> = mutableMapOf()
      while (_stmt.step()) {
        val _key: Sensor
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpServerId: Int
        _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
        val _tmpEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
        _tmpEnabled = _tmp != 0
        val _tmpRegistered: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfRegistered)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfRegistered).toInt()
        }
        _tmpRegistered = _tmp_1?.let { it != 0 }
        val _tmpState: String
        _tmpState = _stmt.getText(_columnIndexOfState)
        val _tmpLastSentState: String?
        if (_stmt.isNull(_columnIndexOfLastSentState)) {
          _tmpLastSentState = null
        } else {
          _tmpLastSentState = _stmt.getText(_columnIndexOfLastSentState)
        }
        val _tmpLastSentIcon: String?
        if (_stmt.isNull(_columnIndexOfLastSentIcon)) {
          _tmpLastSentIcon = null
        } else {
          _tmpLastSentIcon = _stmt.getText(_columnIndexOfLastSentIcon)
        }
        val _tmpStateType: String
        _tmpStateType = _stmt.getText(_columnIndexOfStateType)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpIcon: String
        _tmpIcon = _stmt.getText(_columnIndexOfIcon)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpDeviceClass: String?
        if (_stmt.isNull(_columnIndexOfDeviceClass)) {
          _tmpDeviceClass = null
        } else {
          _tmpDeviceClass = _stmt.getText(_columnIndexOfDeviceClass)
        }
        val _tmpUnitOfMeasurement: String?
        if (_stmt.isNull(_columnIndexOfUnitOfMeasurement)) {
          _tmpUnitOfMeasurement = null
        } else {
          _tmpUnitOfMeasurement = _stmt.getText(_columnIndexOfUnitOfMeasurement)
        }
        val _tmpStateClass: String?
        if (_stmt.isNull(_columnIndexOfStateClass)) {
          _tmpStateClass = null
        } else {
          _tmpStateClass = _stmt.getText(_columnIndexOfStateClass)
        }
        val _tmpEntityCategory: String?
        if (_stmt.isNull(_columnIndexOfEntityCategory)) {
          _tmpEntityCategory = null
        } else {
          _tmpEntityCategory = _stmt.getText(_columnIndexOfEntityCategory)
        }
        val _tmpCoreRegistration: String?
        if (_stmt.isNull(_columnIndexOfCoreRegistration)) {
          _tmpCoreRegistration = null
        } else {
          _tmpCoreRegistration = _stmt.getText(_columnIndexOfCoreRegistration)
        }
        val _tmpAppRegistration: String?
        if (_stmt.isNull(_columnIndexOfAppRegistration)) {
          _tmpAppRegistration = null
        } else {
          _tmpAppRegistration = _stmt.getText(_columnIndexOfAppRegistration)
        }
        _key =
            Sensor(_tmpId,_tmpServerId,_tmpEnabled,_tmpRegistered,_tmpState,_tmpLastSentState,_tmpLastSentIcon,_tmpStateType,_tmpType,_tmpIcon,_tmpName,_tmpDeviceClass,_tmpUnitOfMeasurement,_tmpStateClass,_tmpEntityCategory,_tmpCoreRegistration,_tmpAppRegistration)
        // The first row of a sensor creates its list and later rows with an equal Sensor reuse it.
        // Example: a sensor with three attributes gives three rows, one key and a list of three.
        val _tmpCollection: MutableList<Attribute> = if (_result.containsKey(_key)) {
          _result.getValue(_key)
        } else {
          val _tmpCollectionNew: MutableList<Attribute> = mutableListOf()
          _result[_key] = _tmpCollectionNew
          _tmpCollectionNew
        }
        // All four attribute columns being NULL marks the extra row the LEFT JOIN adds for a
        // sensor with no attributes; such a row leaves the sensor with an empty list instead of an
        // attribute made of NULLs.
        if (!(_stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfSensorId) && _stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfValueType))) {
          val _item_1: Attribute
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
          val _tmpSensorId: String
          _tmpSensorId = _stmt.getText(_columnIndexOfSensorId)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpValueType: String
          _tmpValueType = _stmt.getText(_columnIndexOfValueType)
          // Attribute takes sensorId before name, so the values read from the resolved positions
          // are reordered here.
          _item_1 = Attribute(_tmpSensorId,_tmpName_1,_tmpValue,_tmpValueType)
          _tmpCollection.add(_item_1)
        }
      }
      // A sensor id with no row in sensors gives an empty map, since the join starts from sensors.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same grouping as getFull(id), limited to one server. The WHERE clause filters sensors rows
   * only; attributes still join on sensor id. A missing sensor gives an empty map.
   */
  public override suspend fun getFull(id: String, serverId: Int): Map<Sensor, List<Attribute>> = performSuspending(__db,
      true, true) { _connection ->
    val _sql: String =
        "SELECT * FROM sensors LEFT JOIN sensor_attributes ON sensors.id = sensor_attributes.sensor_id WHERE sensors.id = ? AND sensors.server_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _argIndex = 2
      // The server id binds to the second placeholder, sensors.server_id.
      _stmt.bindLong(_argIndex, serverId.toLong())
      // Positions are resolved again because each statement carries its own result column list
      // with the repeated names.
      val _columnNameBasedIndex: Array<IntArray> =
          AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), arrayOf(arrayOf("id", "server_id",
          "enabled", "registered", "state", "last_sent_state", "last_sent_icon", "state_type", "type", "icon", "name", "device_class", "unit_of_measurement", "state_class", "entity_category", "core_registration", "app_registration"), arrayOf("name", "sensor_id", "value", "value_type")))
      val _columnIndexOfId: Int = _columnNameBasedIndex[0][0]
      val _columnIndexOfServerId: Int = _columnNameBasedIndex[0][1]
      val _columnIndexOfEnabled: Int = _columnNameBasedIndex[0][2]
      val _columnIndexOfRegistered: Int = _columnNameBasedIndex[0][3]
      val _columnIndexOfState: Int = _columnNameBasedIndex[0][4]
      val _columnIndexOfLastSentState: Int = _columnNameBasedIndex[0][5]
      val _columnIndexOfLastSentIcon: Int = _columnNameBasedIndex[0][6]
      val _columnIndexOfStateType: Int = _columnNameBasedIndex[0][7]
      val _columnIndexOfType: Int = _columnNameBasedIndex[0][8]
      val _columnIndexOfIcon: Int = _columnNameBasedIndex[0][9]
      val _columnIndexOfName: Int = _columnNameBasedIndex[0][10]
      val _columnIndexOfDeviceClass: Int = _columnNameBasedIndex[0][11]
      val _columnIndexOfUnitOfMeasurement: Int = _columnNameBasedIndex[0][12]
      val _columnIndexOfStateClass: Int = _columnNameBasedIndex[0][13]
      val _columnIndexOfEntityCategory: Int = _columnNameBasedIndex[0][14]
      val _columnIndexOfCoreRegistration: Int = _columnNameBasedIndex[0][15]
      val _columnIndexOfAppRegistration: Int = _columnNameBasedIndex[0][16]
      val _columnIndexOfName_1: Int = _columnNameBasedIndex[1][0]
      val _columnIndexOfSensorId: Int = _columnNameBasedIndex[1][1]
      val _columnIndexOfValue: Int = _columnNameBasedIndex[1][2]
      val _columnIndexOfValueType: Int = _columnNameBasedIndex[1][3]
      val _result: MutableMap<Sensor, MutableList<Attribute>> = mutableMapOf()
      while (_stmt.step()) {
        val _key: Sensor
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpServerId: Int
        _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
        val _tmpEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
        _tmpEnabled = _tmp != 0
        val _tmpRegistered: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfRegistered)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfRegistered).toInt()
        }
        _tmpRegistered = _tmp_1?.let { it != 0 }
        val _tmpState: String
        _tmpState = _stmt.getText(_columnIndexOfState)
        val _tmpLastSentState: String?
        if (_stmt.isNull(_columnIndexOfLastSentState)) {
          _tmpLastSentState = null
        } else {
          _tmpLastSentState = _stmt.getText(_columnIndexOfLastSentState)
        }
        val _tmpLastSentIcon: String?
        if (_stmt.isNull(_columnIndexOfLastSentIcon)) {
          _tmpLastSentIcon = null
        } else {
          _tmpLastSentIcon = _stmt.getText(_columnIndexOfLastSentIcon)
        }
        val _tmpStateType: String
        _tmpStateType = _stmt.getText(_columnIndexOfStateType)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpIcon: String
        _tmpIcon = _stmt.getText(_columnIndexOfIcon)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpDeviceClass: String?
        if (_stmt.isNull(_columnIndexOfDeviceClass)) {
          _tmpDeviceClass = null
        } else {
          _tmpDeviceClass = _stmt.getText(_columnIndexOfDeviceClass)
        }
        val _tmpUnitOfMeasurement: String?
        if (_stmt.isNull(_columnIndexOfUnitOfMeasurement)) {
          _tmpUnitOfMeasurement = null
        } else {
          _tmpUnitOfMeasurement = _stmt.getText(_columnIndexOfUnitOfMeasurement)
        }
        val _tmpStateClass: String?
        if (_stmt.isNull(_columnIndexOfStateClass)) {
          _tmpStateClass = null
        } else {
          _tmpStateClass = _stmt.getText(_columnIndexOfStateClass)
        }
        val _tmpEntityCategory: String?
        if (_stmt.isNull(_columnIndexOfEntityCategory)) {
          _tmpEntityCategory = null
        } else {
          _tmpEntityCategory = _stmt.getText(_columnIndexOfEntityCategory)
        }
        val _tmpCoreRegistration: String?
        if (_stmt.isNull(_columnIndexOfCoreRegistration)) {
          _tmpCoreRegistration = null
        } else {
          _tmpCoreRegistration = _stmt.getText(_columnIndexOfCoreRegistration)
        }
        val _tmpAppRegistration: String?
        if (_stmt.isNull(_columnIndexOfAppRegistration)) {
          _tmpAppRegistration = null
        } else {
          _tmpAppRegistration = _stmt.getText(_columnIndexOfAppRegistration)
        }
        _key =
            Sensor(_tmpId,_tmpServerId,_tmpEnabled,_tmpRegistered,_tmpState,_tmpLastSentState,_tmpLastSentIcon,_tmpStateType,_tmpType,_tmpIcon,_tmpName,_tmpDeviceClass,_tmpUnitOfMeasurement,_tmpStateClass,_tmpEntityCategory,_tmpCoreRegistration,_tmpAppRegistration)
        val _tmpCollection: MutableList<Attribute> = if (_result.containsKey(_key)) {
          _result.getValue(_key)
        } else {
          val _tmpCollectionNew: MutableList<Attribute> = mutableListOf()
          _result[_key] = _tmpCollectionNew
          _tmpCollectionNew
        }
        // Skips the all-NULL attribute columns of a sensor with no attributes, leaving that sensor
        // with an empty list.
        if (!(_stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfSensorId) && _stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfValueType))) {
          val _item_1: Attribute
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
          val _tmpSensorId: String
          _tmpSensorId = _stmt.getText(_columnIndexOfSensorId)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpValueType: String
          _tmpValueType = _stmt.getText(_columnIndexOfValueType)
          _item_1 = Attribute(_tmpSensorId,_tmpName_1,_tmpValue,_tmpValueType)
          _tmpCollection.add(_item_1)
        }
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Flow form of getFull(id). It observes both sensors and sensor_attributes, so a change to a
   * sensor row or to any attribute row reruns the join and emits a new map. The true flag runs
   * each query inside a transaction.
   */
  public override fun getFullFlow(id: String): Flow<Map<Sensor, List<Attribute>>> {
    val _sql: String =
        "SELECT * FROM sensors LEFT JOIN sensor_attributes ON sensors.id = sensor_attributes.sensor_id WHERE sensors.id = ?"
    return createFlow(__db, true, arrayOf("sensors", "sensor_attributes")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnNameBasedIndex: Array<IntArray> =
            AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), arrayOf(arrayOf("id",
            "server_id", "enabled", "registered", "state", "last_sent_state", "last_sent_icon",
            "state_type", "type", "icon", "name", "device_class", "unit_of_measurement",
            "state_class", "entity_category", "core_registration", "app_registration"),
            arrayOf("name", "sensor_id", "value", "value_type")))
        val _columnIndexOfId: Int = _columnNameBasedIndex[0][0]
        val _columnIndexOfServerId: Int = _columnNameBasedIndex[0][1]
        val _columnIndexOfEnabled: Int = _columnNameBasedIndex[0][2]
        val _columnIndexOfRegistered: Int = _columnNameBasedIndex[0][3]
        val _columnIndexOfState: Int = _columnNameBasedIndex[0][4]
        val _columnIndexOfLastSentState: Int = _columnNameBasedIndex[0][5]
        val _columnIndexOfLastSentIcon: Int = _columnNameBasedIndex[0][6]
        val _columnIndexOfStateType: Int = _columnNameBasedIndex[0][7]
        val _columnIndexOfType: Int = _columnNameBasedIndex[0][8]
        val _columnIndexOfIcon: Int = _columnNameBasedIndex[0][9]
        val _columnIndexOfName: Int = _columnNameBasedIndex[0][10]
        val _columnIndexOfDeviceClass: Int = _columnNameBasedIndex[0][11]
        val _columnIndexOfUnitOfMeasurement: Int = _columnNameBasedIndex[0][12]
        val _columnIndexOfStateClass: Int = _columnNameBasedIndex[0][13]
        val _columnIndexOfEntityCategory: Int = _columnNameBasedIndex[0][14]
        val _columnIndexOfCoreRegistration: Int = _columnNameBasedIndex[0][15]
        val _columnIndexOfAppRegistration: Int = _columnNameBasedIndex[0][16]
        val _columnIndexOfName_1: Int = _columnNameBasedIndex[1][0]
        val _columnIndexOfSensorId: Int = _columnNameBasedIndex[1][1]
        val _columnIndexOfValue: Int = _columnNameBasedIndex[1][2]
        val _columnIndexOfValueType: Int = _columnNameBasedIndex[1][3]
        // Each run builds a new map, so collectors receive a full snapshot rather than the changes
        // since the last emission.
        val _result: MutableMap<Sensor, MutableList<Attribute>> = mutableMapOf()
        while (_stmt.step()) {
          val _key: Sensor
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpRegistered: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfRegistered).toInt()
          }
          _tmpRegistered = _tmp_1?.let { it != 0 }
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpLastSentState: String?
          if (_stmt.isNull(_columnIndexOfLastSentState)) {
            _tmpLastSentState = null
          } else {
            _tmpLastSentState = _stmt.getText(_columnIndexOfLastSentState)
          }
          val _tmpLastSentIcon: String?
          if (_stmt.isNull(_columnIndexOfLastSentIcon)) {
            _tmpLastSentIcon = null
          } else {
            _tmpLastSentIcon = _stmt.getText(_columnIndexOfLastSentIcon)
          }
          val _tmpStateType: String
          _tmpStateType = _stmt.getText(_columnIndexOfStateType)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDeviceClass: String?
          if (_stmt.isNull(_columnIndexOfDeviceClass)) {
            _tmpDeviceClass = null
          } else {
            _tmpDeviceClass = _stmt.getText(_columnIndexOfDeviceClass)
          }
          val _tmpUnitOfMeasurement: String?
          if (_stmt.isNull(_columnIndexOfUnitOfMeasurement)) {
            _tmpUnitOfMeasurement = null
          } else {
            _tmpUnitOfMeasurement = _stmt.getText(_columnIndexOfUnitOfMeasurement)
          }
          val _tmpStateClass: String?
          if (_stmt.isNull(_columnIndexOfStateClass)) {
            _tmpStateClass = null
          } else {
            _tmpStateClass = _stmt.getText(_columnIndexOfStateClass)
          }
          val _tmpEntityCategory: String?
          if (_stmt.isNull(_columnIndexOfEntityCategory)) {
            _tmpEntityCategory = null
          } else {
            _tmpEntityCategory = _stmt.getText(_columnIndexOfEntityCategory)
          }
          val _tmpCoreRegistration: String?
          if (_stmt.isNull(_columnIndexOfCoreRegistration)) {
            _tmpCoreRegistration = null
          } else {
            _tmpCoreRegistration = _stmt.getText(_columnIndexOfCoreRegistration)
          }
          val _tmpAppRegistration: String?
          if (_stmt.isNull(_columnIndexOfAppRegistration)) {
            _tmpAppRegistration = null
          } else {
            _tmpAppRegistration = _stmt.getText(_columnIndexOfAppRegistration)
          }
          _key =
              Sensor(_tmpId,_tmpServerId,_tmpEnabled,_tmpRegistered,_tmpState,_tmpLastSentState,_tmpLastSentIcon,_tmpStateType,_tmpType,_tmpIcon,_tmpName,_tmpDeviceClass,_tmpUnitOfMeasurement,_tmpStateClass,_tmpEntityCategory,_tmpCoreRegistration,_tmpAppRegistration)
          val _tmpCollection: MutableList<Attribute> = if (_result.containsKey(_key)) {
            _result.getValue(_key)
          } else {
            val _tmpCollectionNew: MutableList<Attribute> = mutableListOf()
            _result[_key] = _tmpCollectionNew
            _tmpCollectionNew
          }
          // Sensors with no attributes still appear as keys with empty lists, because this check
          // skips only the attribute part of the row.
          if (!(_stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfSensorId) && _stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfValueType))) {
            val _item: Attribute
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpSensorId: String
            _tmpSensorId = _stmt.getText(_columnIndexOfSensorId)
            val _tmpValue: String
            _tmpValue = _stmt.getText(_columnIndexOfValue)
            val _tmpValueType: String
            _tmpValueType = _stmt.getText(_columnIndexOfValueType)
            _item = Attribute(_tmpSensorId,_tmpName_1,_tmpValue,_tmpValueType)
            _tmpCollection.add(_item)
          }
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every sensor stored for one server, without attributes; an unknown server id gives an
   * empty list.
   */
  public override suspend fun getAllServer(serverId: Int): List<Sensor> = performSuspending(__db, true, false)
      {
      _connection ->
    val _sql: String = "SELECT * FROM Sensors WHERE server_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The Int server id is widened to Long for binding, so every Int value binds exactly.
      _stmt.bindLong(_argIndex, serverId.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
      val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
      val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
      val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
      val _columnIndexOfLastSentState: Int = getColumnIndexOrThrow(_stmt, "last_sent_state")
      val _columnIndexOfLastSentIcon: Int = getColumnIndexOrThrow(_stmt, "last_sent_icon")
      val _columnIndexOfStateType: Int = getColumnIndexOrThrow(_stmt, "state_type")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfDeviceClass: Int = getColumnIndexOrThrow(_stmt, "device_class")
      val _columnIndexOfUnitOfMeasurement: Int = getColumnIndexOrThrow(_stmt, "unit_of_measurement")
      val _columnIndexOfStateClass: Int = getColumnIndexOrThrow(_stmt, "state_class")
      val _columnIndexOfEntityCategory: Int = getColumnIndexOrThrow(_stmt, "entity_category")
      val _columnIndexOfCoreRegistration: Int = getColumnIndexOrThrow(_stmt, "core_registration")
      val _columnIndexOfAppRegistration: Int = getColumnIndexOrThrow(_stmt, "app_registration")
      val _result: MutableList<Sensor> = mutableListOf()
      while (_stmt.step()) {
        val _item: Sensor
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpServerId: Int
        _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
        val _tmpEnabled: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
        _tmpEnabled = _tmp != 0
        val _tmpRegistered: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfRegistered)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfRegistered).toInt()
        }
        _tmpRegistered = _tmp_1?.let { it != 0 }
        val _tmpState: String
        _tmpState = _stmt.getText(_columnIndexOfState)
        val _tmpLastSentState: String?
        if (_stmt.isNull(_columnIndexOfLastSentState)) {
          _tmpLastSentState = null
        } else {
          _tmpLastSentState = _stmt.getText(_columnIndexOfLastSentState)
        }
        val _tmpLastSentIcon: String?
        if (_stmt.isNull(_columnIndexOfLastSentIcon)) {
          _tmpLastSentIcon = null
        } else {
          _tmpLastSentIcon = _stmt.getText(_columnIndexOfLastSentIcon)
        }
        val _tmpStateType: String
        _tmpStateType = _stmt.getText(_columnIndexOfStateType)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpIcon: String
        _tmpIcon = _stmt.getText(_columnIndexOfIcon)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpDeviceClass: String?
        if (_stmt.isNull(_columnIndexOfDeviceClass)) {
          _tmpDeviceClass = null
        } else {
          _tmpDeviceClass = _stmt.getText(_columnIndexOfDeviceClass)
        }
        val _tmpUnitOfMeasurement: String?
        if (_stmt.isNull(_columnIndexOfUnitOfMeasurement)) {
          _tmpUnitOfMeasurement = null
        } else {
          _tmpUnitOfMeasurement = _stmt.getText(_columnIndexOfUnitOfMeasurement)
        }
        val _tmpStateClass: String?
        if (_stmt.isNull(_columnIndexOfStateClass)) {
          _tmpStateClass = null
        } else {
          _tmpStateClass = _stmt.getText(_columnIndexOfStateClass)
        }
        val _tmpEntityCategory: String?
        if (_stmt.isNull(_columnIndexOfEntityCategory)) {
          _tmpEntityCategory = null
        } else {
          _tmpEntityCategory = _stmt.getText(_columnIndexOfEntityCategory)
        }
        val _tmpCoreRegistration: String?
        if (_stmt.isNull(_columnIndexOfCoreRegistration)) {
          _tmpCoreRegistration = null
        } else {
          _tmpCoreRegistration = _stmt.getText(_columnIndexOfCoreRegistration)
        }
        val _tmpAppRegistration: String?
        if (_stmt.isNull(_columnIndexOfAppRegistration)) {
          _tmpAppRegistration = null
        } else {
          _tmpAppRegistration = _stmt.getText(_columnIndexOfAppRegistration)
        }
        _item =
            Sensor(_tmpId,_tmpServerId,_tmpEnabled,_tmpRegistered,_tmpState,_tmpLastSentState,_tmpLastSentIcon,_tmpStateType,_tmpType,_tmpIcon,_tmpName,_tmpDeviceClass,_tmpUnitOfMeasurement,_tmpStateClass,_tmpEntityCategory,_tmpCoreRegistration,_tmpAppRegistration)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the sensors whose server id is not in the given list. The SQL is assembled on each
   * call because the number of placeholders depends on the list size.
   */
  public override suspend fun getAllExceptServer(serverIds: List<Int>): List<Sensor> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // NOT(server_id IN (...)) keeps rows whose server id matches none of the list. Example: with
    // sensors on servers 1, 2 and 3 and serverIds [1, 3], only the server 2 rows come back.
    _stringBuilder.append("SELECT * FROM Sensors WHERE NOT(server_id IN (")
    val _inputSize: Int = serverIds.size
    // appendPlaceholders writes one ? per element, comma separated, so three ids give ?,?,?. An
    // empty list gives none; SQLite treats an empty IN list as false, so every sensor is then
    // returned.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("))")
    val _sql: String = _stringBuilder.toString()
    // The read runs on a read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order from index 1, one per placeholder; a duplicate id binds
        // twice and does not change which rows match.
        for (_item: Int in serverIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSentState: Int = getColumnIndexOrThrow(_stmt, "last_sent_state")
        val _columnIndexOfLastSentIcon: Int = getColumnIndexOrThrow(_stmt, "last_sent_icon")
        val _columnIndexOfStateType: Int = getColumnIndexOrThrow(_stmt, "state_type")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDeviceClass: Int = getColumnIndexOrThrow(_stmt, "device_class")
        val _columnIndexOfUnitOfMeasurement: Int = getColumnIndexOrThrow(_stmt,
            "unit_of_measurement")
        val _columnIndexOfStateClass: Int = getColumnIndexOrThrow(_stmt, "state_class")
        val _columnIndexOfEntityCategory: Int = getColumnIndexOrThrow(_stmt, "entity_category")
        val _columnIndexOfCoreRegistration: Int = getColumnIndexOrThrow(_stmt,
            "core_registration")
        val _columnIndexOfAppRegistration: Int = getColumnIndexOrThrow(_stmt, "app_registration")
        val _result: MutableList<Sensor> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: Sensor
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpServerId: Int
          _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpRegistered: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfRegistered).toInt()
          }
          _tmpRegistered = _tmp_1?.let { it != 0 }
          val _tmpState: String
          _tmpState = _stmt.getText(_columnIndexOfState)
          val _tmpLastSentState: String?
          if (_stmt.isNull(_columnIndexOfLastSentState)) {
            _tmpLastSentState = null
          } else {
            _tmpLastSentState = _stmt.getText(_columnIndexOfLastSentState)
          }
          val _tmpLastSentIcon: String?
          if (_stmt.isNull(_columnIndexOfLastSentIcon)) {
            _tmpLastSentIcon = null
          } else {
            _tmpLastSentIcon = _stmt.getText(_columnIndexOfLastSentIcon)
          }
          val _tmpStateType: String
          _tmpStateType = _stmt.getText(_columnIndexOfStateType)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDeviceClass: String?
          if (_stmt.isNull(_columnIndexOfDeviceClass)) {
            _tmpDeviceClass = null
          } else {
            _tmpDeviceClass = _stmt.getText(_columnIndexOfDeviceClass)
          }
          val _tmpUnitOfMeasurement: String?
          if (_stmt.isNull(_columnIndexOfUnitOfMeasurement)) {
            _tmpUnitOfMeasurement = null
          } else {
            _tmpUnitOfMeasurement = _stmt.getText(_columnIndexOfUnitOfMeasurement)
          }
          val _tmpStateClass: String?
          if (_stmt.isNull(_columnIndexOfStateClass)) {
            _tmpStateClass = null
          } else {
            _tmpStateClass = _stmt.getText(_columnIndexOfStateClass)
          }
          val _tmpEntityCategory: String?
          if (_stmt.isNull(_columnIndexOfEntityCategory)) {
            _tmpEntityCategory = null
          } else {
            _tmpEntityCategory = _stmt.getText(_columnIndexOfEntityCategory)
          }
          val _tmpCoreRegistration: String?
          if (_stmt.isNull(_columnIndexOfCoreRegistration)) {
            _tmpCoreRegistration = null
          } else {
            _tmpCoreRegistration = _stmt.getText(_columnIndexOfCoreRegistration)
          }
          val _tmpAppRegistration: String?
          if (_stmt.isNull(_columnIndexOfAppRegistration)) {
            _tmpAppRegistration = null
          } else {
            _tmpAppRegistration = _stmt.getText(_columnIndexOfAppRegistration)
          }
          _item_1 =
              Sensor(_tmpId,_tmpServerId,_tmpEnabled,_tmpRegistered,_tmpState,_tmpLastSentState,_tmpLastSentIcon,_tmpStateType,_tmpType,_tmpIcon,_tmpName,_tmpDeviceClass,_tmpUnitOfMeasurement,_tmpStateClass,_tmpEntityCategory,_tmpCoreRegistration,_tmpAppRegistration)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every setting stored for this sensor id, in the order SQLite yields them. Unlike the
   * single-table sensor reads, it runs inside a transaction. Only sensor_id is matched, so no
   * server filter applies.
   */
  public override suspend fun getSettings(id: String): List<SensorSetting> = performSuspending(__db,
      true, true) { _connection ->
    val _sql: String = "SELECT * FROM sensor_settings WHERE sensor_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // Settings have their own six columns, looked up by name once before the loop.
      val _columnIndexOfSensorId: Int = getColumnIndexOrThrow(_stmt, "sensor_id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      val _columnIndexOfValueType: Int = getColumnIndexOrThrow(_stmt, "value_type")
      val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
      val _columnIndexOfEntries: Int = getColumnIndexOrThrow(_stmt, "entries")
      val _result: MutableList<SensorSetting> = mutableListOf()
      while (_stmt.step()) {
        val _item: SensorSetting
        val _tmpSensorId: String
        _tmpSensorId = _stmt.getText(_columnIndexOfSensorId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpValue: String
        _tmpValue = _stmt.getText(_columnIndexOfValue)
        val _tmpValueType: SensorSettingType
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfValueType)
        // The stored text is turned back into SensorSettingType through the converter, the reverse
        // of the write in the settings insert adapter.
        _tmpValueType = __sensorSettingTypeConverter.fromStringToEnum(_tmp)
        val _tmpEnabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfEnabled).toInt()
        // Non-zero reads as enabled, matching the 1 or 0 written by the insert adapter and by
        // updateSettingEnabled.
        _tmpEnabled = _tmp_1 != 0
        val _tmpEntries: List<String>
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfEntries)
        // The entries text is turned back into a list through the converter; the column is read as
        // non-null text.
        _tmpEntries = __entriesTypeConverter.fromStringToList(_tmp_2)
        // The argument order is sensorId, name, value, valueType, enabled, entries, the same as
        // the insert's column order.
        _item = SensorSetting(_tmpSensorId,_tmpName,_tmpValue,_tmpValueType,_tmpEnabled,_tmpEntries)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Flow of one sensor's settings that reruns whenever sensor_settings changes, each query inside
   * a transaction. The whole table is observed, so a change to any sensor's settings triggers a
   * rerun and a new emission, not only changes to this sensor's rows.
   */
  public override fun getSettingsFlow(id: String): Flow<List<SensorSetting>> {
    val _sql: String = "SELECT * FROM sensor_settings WHERE sensor_id = ? ORDER BY sensor_id"
    return createFlow(__db, true, arrayOf("sensor_settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfSensorId: Int = getColumnIndexOrThrow(_stmt, "sensor_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfValueType: Int = getColumnIndexOrThrow(_stmt, "value_type")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfEntries: Int = getColumnIndexOrThrow(_stmt, "entries")
        val _result: MutableList<SensorSetting> = mutableListOf()
        while (_stmt.step()) {
          val _item: SensorSetting
          val _tmpSensorId: String
          _tmpSensorId = _stmt.getText(_columnIndexOfSensorId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpValueType: SensorSettingType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfValueType)
          _tmpValueType = __sensorSettingTypeConverter.fromStringToEnum(_tmp)
          val _tmpEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp_1 != 0
          val _tmpEntries: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfEntries)
          _tmpEntries = __entriesTypeConverter.fromStringToList(_tmp_2)
          _item =
              SensorSetting(_tmpSensorId,_tmpName,_tmpValue,_tmpValueType,_tmpEnabled,_tmpEntries)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts sensor rows whose enabled column is 1, across all servers; a sensor id stored on two
   * servers counts twice, since COUNT(id) counts rows.
   */
  public override suspend fun getEnabledCount(): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(id) FROM sensors WHERE enabled = 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int?
      if (_stmt.step()) {
        val _tmp: Int?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          // Column 0 is the count, the only column the query selects.
          _tmp = _stmt.getLong(0).toInt()
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes one server's row for a sensor; rows for the same id on other servers stay. It runs as
   * a write in its own transaction, and a missing row is not an error.
   */
  public override suspend fun removeSensor(sensorId: String, serverId: Int): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM sensors WHERE id = ? AND server_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sensorId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, serverId.toLong())
      // A single step runs the DELETE; it produces no result rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every setting stored under this sensor id; the query matches sensor_id only, so the
   * removal does not depend on any server.
   */
  public override suspend fun clearSettings(sensorId: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM sensor_settings WHERE sensor_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sensorId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes one named setting of a sensor; when no such row exists nothing changes.
   */
  public override suspend fun removeSetting(sensorId: String, settingName: String): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM sensor_settings WHERE sensor_id = ? AND name = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sensorId)
      _argIndex = 2
      _stmt.bindText(_argIndex, settingName)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the named settings of one sensor with a single statement. The SQL is assembled on each
   * call so the IN list has one placeholder per name.
   */
  public override suspend fun removeSettings(sensorId: String, settingNames: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    // sensor_id takes the first placeholder, written into the fixed text before the generated IN
    // list.
    _stringBuilder.append("DELETE FROM sensor_settings WHERE sensor_id = ? AND name IN (")
    val _inputSize: Int = settingNames.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sensorId)
        // Names therefore start at index 2. Example: sensorId "s" and names ["a", "b"] bind "s" at
        // 1, "a" at 2 and "b" at 3 for the text ending in sensor_id = ? AND name IN (?,?).
        _argIndex = 2
        for (_item: String in settingNames) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // With an empty names list the IN list is empty and matches nothing, so no rows are
        // deleted.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes all attribute rows for a sensor id; as in the attribute joins, rows are matched on
   * sensor_id alone.
   */
  public override suspend fun clearAttributes(sensorId: String): Unit = performSuspending(__db, false, true)
      {
      _connection ->
    val _sql: String = "DELETE FROM sensor_attributes WHERE sensor_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sensorId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets the enabled flag of one named setting. No row is created when that setting does not
   * exist, and the change runs in its own write transaction.
   */
  public override suspend fun updateSettingEnabled(
    sensorId: String,
    settingName: String,
    enabled: Boolean,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE sensor_settings SET enabled = ? WHERE sensor_id = ? AND name = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // true binds 1 and false binds 0, the encoding the readers test with != 0.
      val _tmp: Int = if (enabled) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, sensorId)
      _argIndex = 3
      _stmt.bindText(_argIndex, settingName)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Overwrites the value text of one named setting, leaving its type, enabled flag and entries
   * unchanged; no row is created when none matches.
   */
  public override suspend fun updateSettingValue(
    sensorId: String,
    settingName: String,
    value: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE sensor_settings SET value = ? WHERE sensor_id = ? AND name = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, value)
      _argIndex = 2
      _stmt.bindText(_argIndex, sensorId)
      _argIndex = 3
      _stmt.bindText(_argIndex, settingName)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Records the state and icon last sent for one sensor on one server. Either may be null, which
   * stores SQL NULL and reads back as null in the sensor queries.
   */
  public override suspend fun updateLastSentStateAndIcon(
    sensorId: String,
    serverId: Int,
    state: String?,
    icon: String?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "UPDATE sensors SET last_sent_state = ?, last_sent_icon = ? WHERE id = ? AND server_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // bindText takes a non-null String, so a null argument goes through bindNull instead; the
      // index is then moved on to the next placeholder.
      if (state == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, state)
      }
      _argIndex = 2
      if (icon == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, icon)
      }
      _argIndex = 3
      _stmt.bindText(_argIndex, sensorId)
      _argIndex = 4
      _stmt.bindLong(_argIndex, serverId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Like updateLastSentStateAndIcon but with no server filter: each row with this id, on every
   * server, gets the same last sent state and icon.
   */
  public override suspend fun updateLastSentStatesAndIcons(
    sensorId: String,
    state: String?,
    icon: String?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "UPDATE sensors SET last_sent_state = ?, last_sent_icon = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (state == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, state)
      }
      _argIndex = 2
      if (icon == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, icon)
      }
      _argIndex = 3
      // The id is the third and last parameter; with no server_id condition the update reaches
      // that id's rows on all servers.
      _stmt.bindText(_argIndex, sensorId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Both lists are empty; the two converters this class uses are created in its own fields rather
   * than handed in.
   */
  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
