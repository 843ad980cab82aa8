/*
 * Runs a join query for one sensor id and groups its rows into a map from each distinct Sensor to
 * the Attributes joined with it. Both sides of the join share column names such as name, so
 * positions come from AmbiguousColumnResolver as two index arrays, one per entity, rather than
 * from lookup by name. Each row rebuilds a Sensor and uses it as the map key, so rows whose
 * Sensors are equal merge under one entry. An Attribute is appended to that entry unless every
 * attribute column in the row is NULL. The statement is closed in finally on every path.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.room3.AmbiguousColumnResolver
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public fun sensorDaoImplGetFull2(
  _connection: SQLiteConnection,
  sql: String,
  id: String,
): Map<Sensor, List<Attribute>> {
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    // The id fills the first placeholder in sql, since SQLite parameter positions start at 1.
    _stmt.bindText(_argIndex, id)
    // The resolver matches the statement's column names against the two lists. The order inside
    // each list fixes what each index means: index 10 of the first array is the sensor's name, and
    // index 0 of the second array is the attribute's name. This is how the two columns named name
    // are kept apart.
    val _cursorIndices: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), arrayOf(
        arrayOf(
         "id",
         "server_id",
         "enabled",
         "registered",
         "state",
         "last_sent_state",
         "last_sent_icon",
         "state_type",
         "type",
         "icon",
         "name",
         "device_class",
         "unit_of_measurement",
         "state_class",
         "entity_category",
         "core_registration",
         "app_registration",
        ),
        arrayOf(
         "name",
         "sensor_id",
         "value",
         "value_type",
        )
    ))
    // Indices for the sensor columns, in the order of the first list above.
    val _columnIndexOfSensorIdIdOfArgValueColumn: IntArray = _cursorIndices[0]
    // Indices for the attribute columns, in the order name, sensor_id, value, value_type.
    val _columnIndexOfSensorIdIdOfArgAttributeColumn: IntArray = _cursorIndices[1]
    // mutableMapOf builds a LinkedHashMap, so keys keep the order in which each sensor first
    // appears in the rows.
    val _result: MutableMap<Sensor, MutableList<Attribute>> = mutableMapOf()
    while (_stmt.step()) {
      val _key: Sensor
      val _tmpId: String
      _tmpId = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[0])
      val _tmpServer: Int
      _tmpServer = _stmt.getLong(_columnIndexOfSensorIdIdOfArgValueColumn[1]).toInt()
      val _tmpEnabled: Boolean
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndexOfSensorIdIdOfArgValueColumn[2]).toInt()
      // Any nonzero stored value means enabled; only 0 gives false.
      _tmpEnabled = _tmp != 0
      val _tmpRegistered: Boolean?
      val _tmp_1: Int?
      if (_stmt.isNull(_columnIndexOfSensorIdIdOfArgValueColumn[3])) {
        _tmp_1 = null
      } else {
        _tmp_1 = _stmt.getLong(_columnIndexOfSensorIdIdOfArgValueColumn[3]).toInt()
      }
      // NULL stays null, 0 becomes false, and any other number becomes true.
      _tmpRegistered = _tmp_1?.let { it != 0 }
      val _tmpState: String
      _tmpState = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[4])
      val _tmpLastSentState: String?
      if (_stmt.isNull(_columnIndexOfSensorIdIdOfArgValueColumn[5])) {
        _tmpLastSentState = null
      } else {
        _tmpLastSentState = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[5])
      }
      val _tmpLastSentIcon: String?
      if (_stmt.isNull(_columnIndexOfSensorIdIdOfArgValueColumn[6])) {
        _tmpLastSentIcon = null
      } else {
        _tmpLastSentIcon = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[6])
      }
      val _tmpStateType: String
      _tmpStateType = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[7])
      val _tmpType: String
      _tmpType = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[8])
      val _tmpIcon: String
      _tmpIcon = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[9])
      val _tmpName: String
      _tmpName = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[10])
      val _tmpDeviceClass: String?
      if (_stmt.isNull(_columnIndexOfSensorIdIdOfArgValueColumn[11])) {
        _tmpDeviceClass = null
      } else {
        _tmpDeviceClass = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[11])
      }
      val _tmpUnitOfMeasurement: String?
      if (_stmt.isNull(_columnIndexOfSensorIdIdOfArgValueColumn[12])) {
        _tmpUnitOfMeasurement = null
      } else {
        _tmpUnitOfMeasurement = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[12])
      }
      val _tmpStateClass: String?
      if (_stmt.isNull(_columnIndexOfSensorIdIdOfArgValueColumn[13])) {
        _tmpStateClass = null
      } else {
        _tmpStateClass = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[13])
      }
      val _tmpEntityCategory: String?
      if (_stmt.isNull(_columnIndexOfSensorIdIdOfArgValueColumn[14])) {
        _tmpEntityCategory = null
      } else {
        _tmpEntityCategory = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[14])
      }
      val _tmpCoreRegistration: String?
      if (_stmt.isNull(_columnIndexOfSensorIdIdOfArgValueColumn[15])) {
        _tmpCoreRegistration = null
      } else {
        _tmpCoreRegistration = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[15])
      }
      val _tmpAppRegistration: String?
      if (_stmt.isNull(_columnIndexOfSensorIdIdOfArgValueColumn[16])) {
        _tmpAppRegistration = null
      } else {
        _tmpAppRegistration = _stmt.getText(_columnIndexOfSensorIdIdOfArgValueColumn[16])
      }
      // Rebuilt from every row, so a sensor repeated across joined rows produces equal keys rather
      // than the same object.
      _key =
          Sensor(_tmpId,_tmpServer,_tmpEnabled,_tmpRegistered,_tmpState,_tmpLastSentState,_tmpLastSentIcon,_tmpStateType,_tmpType,_tmpIcon,_tmpName,_tmpDeviceClass,_tmpUnitOfMeasurement,_tmpStateClass,_tmpEntityCategory,_tmpCoreRegistration,_tmpAppRegistration,)
      val _collection: MutableList<Attribute>
      // A sensor seen on an earlier row reuses its list. A sensor with three attributes, returned
      // as three rows, ends up as one key with three items.
      if (_result.containsKey(_key)) {
        _collection = _result.getValue(_key)
      } else {
        // Created even when this row carries no attribute, so a sensor with no joined attributes
        // still appears, with an empty list.
        _collection = mutableListOf()
        _result.put(_key, _collection)
      }
      val _item_1: Attribute
      // The attribute is skipped only when all four attribute columns are NULL, which is the row
      // shape an outer join produces for a sensor with no matching attribute.
      if (
        !(_stmt.isNull(_columnIndexOfSensorIdIdOfArgAttributeColumn[0]) &&
      _stmt.isNull(_columnIndexOfSensorIdIdOfArgAttributeColumn[1]) &&
      _stmt.isNull(_columnIndexOfSensorIdIdOfArgAttributeColumn[2]) &&
      _stmt.isNull(_columnIndexOfSensorIdIdOfArgAttributeColumn[3]))
      ) {
        val _tmpSensorId: String
        // The Attribute constructor takes sensor id first and name second, so positions 1, 0, 2, 3
        // are read in that order.
        _tmpSensorId = _stmt.getText(_columnIndexOfSensorIdIdOfArgAttributeColumn[1])
        val _tmpName_1: String
        _tmpName_1 = _stmt.getText(_columnIndexOfSensorIdIdOfArgAttributeColumn[0])
        val _tmpValue: String
        _tmpValue = _stmt.getText(_columnIndexOfSensorIdIdOfArgAttributeColumn[2])
        val _tmpValueType: String
        _tmpValueType = _stmt.getText(_columnIndexOfSensorIdIdOfArgAttributeColumn[3])
        _item_1 = Attribute(_tmpSensorId,_tmpName_1,_tmpValue,_tmpValueType,)
        _collection.add(_item_1)
      }
    }
    // The map is empty when no row matches the id, and non-empty lists hold attributes in row
    // order.
    return _result
  } finally {
    // Releases the statement after the return and after any exception raised while binding,
    // resolving or mapping.
    _stmt.close()
  }
}
