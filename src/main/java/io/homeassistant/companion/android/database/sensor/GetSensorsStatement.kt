/*
 * Runs a query with one id parameter and turns every row it returns into a Sensor. Column
 * positions are looked up by name once, before iteration, and then each row is decoded field by
 * field. Integer columns become Int or Boolean, and nullable columns are checked with isNull
 * before they are read. The statement is closed in a finally block, whether mapping succeeds or
 * throws partway through.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal fun SQLiteConnection.getSensorsStatement(
  _connection: SQLiteConnection,
  _sql: String,
  id: String,
): List<Sensor> {
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    // The id fills placeholder 1, which is the only parameter this function binds, and binding
    // must happen before the first step.
    _stmt.bindText(_argIndex, id)
    // Each lookup throws if the result set has no column with that name, so a query that selects
    // too few columns fails here, before any row is read.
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
    val _columnIndexOfCoreRegistration: Int = getColumnIndexOrThrow(_stmt, "core_registration")
    val _columnIndexOfAppRegistration: Int = getColumnIndexOrThrow(_stmt, "app_registration")
    // This list stays empty when the query returns no rows, so callers get an empty list and never
    // null.
    val _result: MutableList<Sensor> = mutableListOf<Sensor>()
    // step returns true while a row is available and false once the results are used up, which
    // ends the loop.
    while (_stmt.step()) {
      val _item: Sensor
      val _tmpId: String
      _tmpId = _stmt.getText(_columnIndexOfId)
      val _tmpServerId: Int
      // The value is read as a 64-bit integer and narrowed to Int.
      _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
      val _tmpEnabled: Boolean
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
      // Any nonzero value means true: 1 or 5 give true and 0 gives false.
      _tmpEnabled = _tmp != 0
      // registered is a nullable Boolean. SQL NULL stays null; otherwise 0 maps to false and any
      // other value to true.
      val _tmpRegistered: Boolean?
      val _tmp_1: Int?
      if (_stmt.isNull(_columnIndexOfRegistered)) {
        _tmp_1 = null
      } else {
        _tmp_1 = _stmt.getLong(_columnIndexOfRegistered).toInt()
      }
      _tmpRegistered = _tmp_1?.let { it != 0 }
      val _tmpState: String
      // Non-null text columns are read without an isNull check, so the mapping depends on these
      // columns always holding a value.
      _tmpState = _stmt.getText(_columnIndexOfState)
      // Each nullable text column is tested first, so that SQL NULL becomes Kotlin null rather
      // than being read as text.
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
      // The arguments are positional and must match the order of Sensor's constructor parameters.
      // Adding a column therefore means updating the index lookup, the read and this call
      // together.
      _item =
          Sensor(_tmpId,_tmpServerId,_tmpEnabled,_tmpRegistered,_tmpState,_tmpLastSentState,_tmpLastSentIcon,_tmpStateType,_tmpType,_tmpIcon,_tmpName,_tmpDeviceClass,_tmpUnitOfMeasurement,_tmpStateClass,_tmpEntityCategory,_tmpCoreRegistration,_tmpAppRegistration)
      _result.add(_item)
    }
    return _result
  } finally {
    // This runs on both normal return and exception and releases the prepared statement.
    _stmt.close()
  }
}
