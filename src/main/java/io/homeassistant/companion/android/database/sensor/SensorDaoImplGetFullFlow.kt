/*
 * Runs a one-sensor query whose rows join sensor columns with attribute columns, and folds them
 * into a map from each Sensor to its attributes. The statement is prepared on the given connection
 * and the id is bound as its only argument. Each row it steps through yields one Sensor and at
 * most one Attribute. Rows whose Sensor equals an existing key add to that key's list, so a sensor
 * spread over several rows ends up as one entry. The statement is closed in the finally block
 * whether reading succeeds or throws.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.room3.AmbiguousColumnResolver
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun getFullFlowImpl(
  _connection: SQLiteConnection,
  _sql: String,
  id: String,
): Map<Sensor, List<Attribute>> {
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    // Parameters are 1-based, so the id fills the first placeholder in _sql.
    _stmt.bindText(_argIndex, id)
    // Both column groups contain "name", so a plain lookup by name could not tell them apart. The
    // resolver returns one index array per group, in the order given, so [0][10] is the sensor
    // name and [1][0] is the attribute name.
    val _columnIndicesArray: Array<IntArray> = AmbiguousColumnResolver.resolve(_stmt.getColumnNames(), arrayOf(
        arrayOf("id", "server_id", "enabled", "registered", "state", "last_sent_state", "last_sent_icon", "state_type", "type", "icon", "name", "device_class", "unit_of_measurement", "state_class", "entity_category", "core_registration", "app_registration"),
        arrayOf("name", "sensor_id", "value", "value_type")))
    // LinkedHashMap keeps keys in the order their first row was read, so the result follows the
    // query's row order.
    val _resultMap: LinkedHashMap<Sensor, MutableList<Attribute>> = LinkedHashMap<Sensor,
        MutableList<Attribute>>()
    while (_stmt.step()) {
      var key: Sensor? = null
      val _tmpId: String
      _tmpId = _stmt.getText(_columnIndicesArray[0][0])
      val _tmpServerId: Int
      _tmpServerId = _stmt.getLong(_columnIndicesArray[0][1]).toInt()
      val _tmpEnabled: Boolean
      val _tmp: Int
      _tmp = _stmt.getLong(_columnIndicesArray[0][2]).toInt()
      // Any nonzero integer counts as true, for example 1 or 2; only 0 is false.
      _tmpEnabled = _tmp != 0
      val _tmpRegistered: Boolean?
      val _tmp_1: Int?
      if (_stmt.isNull(_columnIndicesArray[0][3])) {
        _tmp_1 = null
      } else {
        _tmp_1 = _stmt.getLong(_columnIndicesArray[0][3]).toInt()
      }
      // A NULL column stays null instead of becoming false, so registered can be true, false or
      // null.
      _tmpRegistered = _tmp_1?.let { it != 0 }
      val _tmpState: String
      _tmpState = _stmt.getText(_columnIndicesArray[0][4])
      val _tmpLastSentState: String?
      if (_stmt.isNull(_columnIndicesArray[0][5])) {
        _tmpLastSentState = null
      } else {
        _tmpLastSentState = _stmt.getText(_columnIndicesArray[0][5])
      }
      val _tmpLastSentIcon: String?
      if (_stmt.isNull(_columnIndicesArray[0][6])) {
        _tmpLastSentIcon = null
      } else {
        _tmpLastSentIcon = _stmt.getText(_columnIndicesArray[0][6])
      }
      val _tmpStateType: String
      _tmpStateType = _stmt.getText(_columnIndicesArray[0][7])
      val _tmpType: String
      _tmpType = _stmt.getText(_columnIndicesArray[0][8])
      val _tmpIcon: String
      _tmpIcon = _stmt.getText(_columnIndicesArray[0][9])
      val _tmpName: String
      _tmpName = _stmt.getText(_columnIndicesArray[0][10])
      val _tmpDeviceClass: String?
      if (_stmt.isNull(_columnIndicesArray[0][11])) {
        _tmpDeviceClass = null
      } else {
        _tmpDeviceClass = _stmt.getText(_columnIndicesArray[0][11])
      }
      val _tmpUnitOfMeasurement: String?
      if (_stmt.isNull(_columnIndicesArray[0][12])) {
        _tmpUnitOfMeasurement = null
      } else {
        _tmpUnitOfMeasurement = _stmt.getText(_columnIndicesArray[0][12])
      }
      val _tmpStateClass: String?
      if (_stmt.isNull(_columnIndicesArray[0][13])) {
        _tmpStateClass = null
      } else {
        _tmpStateClass = _stmt.getText(_columnIndicesArray[0][13])
      }
      val _tmpEntityCategory: String?
      if (_stmt.isNull(_columnIndicesArray[0][14])) {
        _tmpEntityCategory = null
      } else {
        _tmpEntityCategory = _stmt.getText(_columnIndicesArray[0][14])
      }
      val _tmpCoreRegistration: String?
      if (_stmt.isNull(_columnIndicesArray[0][15])) {
        _tmpCoreRegistration = null
      } else {
        _tmpCoreRegistration = _stmt.getText(_columnIndicesArray[0][15])
      }
      val _tmpAppRegistration: String?
      if (_stmt.isNull(_columnIndicesArray[0][16])) {
        _tmpAppRegistration = null
      } else {
        _tmpAppRegistration = _stmt.getText(_columnIndicesArray[0][16])
      }
      key =
          Sensor(_tmpId,_tmpServerId,_tmpEnabled,_tmpRegistered,_tmpState,_tmpLastSentState,_tmpLastSentIcon,_tmpStateType,_tmpType,_tmpIcon,_tmpName,_tmpDeviceClass,_tmpUnitOfMeasurement,_tmpStateClass,_tmpEntityCategory,_tmpCoreRegistration,_tmpAppRegistration)
      var _grpKey: Sensor
      val _tmp_2: Sensor?
      _tmp_2 = key
      _grpKey = _tmp_2
      // The first row for a sensor creates its list, so the sensor is in the map even when no
      // attribute row follows.
      var _tmpGrp: MutableList<Attribute>? = _resultMap.get(_grpKey)
      if (_tmpGrp == null) {
        _tmpGrp = mutableListOf<Attribute>()
        _resultMap.put(_grpKey, _tmpGrp)
      }
      // A sensor without attributes leaves all attribute columns null
      if (!((_stmt.isNull(_columnIndicesArray[1][0]) && _stmt.isNull(_columnIndicesArray[1][1])
          && _stmt.isNull(_columnIndicesArray[1][2]) && _stmt.isNull(_columnIndicesArray[1][3])))) {
        // Reaching here means at least one of the four attribute columns is non-null; each of the
        // four is then read as text.
        val _item: Attribute?
        val _tmpName_1: String
        _tmpName_1 = _stmt.getText(_columnIndicesArray[1][0])
        val _tmpSensorId: String
        _tmpSensorId = _stmt.getText(_columnIndicesArray[1][1])
        val _tmpValue: String
        _tmpValue = _stmt.getText(_columnIndicesArray[1][2])
        val _tmpValueType: String
        _tmpValueType = _stmt.getText(_columnIndicesArray[1][3])
        // Attribute takes the sensor id before the name, the reverse of the column order resolved
        // above. Keep these arguments aligned with the constructor, not with the query.
        _item =
            Attribute(_tmpSensorId,_tmpName_1,_tmpValue,_tmpValueType)
        _tmpGrp.add(_item)
      }
    }
    // An id that matches no rows yields an empty map.
    return _resultMap
  } finally {
    _stmt.close()
  }
}
