/*
 * Reads every setting row for one sensor id into SensorSetting objects, in row order. It is an
 * extension of SensorDao_Impl so that it can reach that class's two column converters. One
 * converter turns the value_type text into a SensorSettingType, and the other turns the entries
 * text into a list. Column positions are looked up by name once, before the loop, and the
 * statement is closed in finally.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun SensorDao_Impl.getSettingsImpl(
    _connection: SQLiteConnection,
    _sql: String,
    id: String,
): List<SensorSetting> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)

        // Each lookup throws if the query's result lacks the named column, before any row is read.
        val _columnIndexOfSensorId: Int = getColumnIndexOrThrow(_stmt, "sensor_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "value_type")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfValues: Int = getColumnIndexOrThrow(_stmt, "entries")


        val _result: MutableList<SensorSetting> = mutableListOf()
        while (_stmt.step()) {
            val _item: SensorSetting
            val _tmpSensorId: String
            _tmpSensorId = _stmt.getText(_columnIndexOfSensorId)

            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)

            val _tmpValue: String
            _tmpValue = _stmt.getText(_columnIndexOfValue)

            val _tmpType: SensorSettingType
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfType)
            _tmpType = __sensorSettingColumnTypeConverter.fromStringToEnum(_tmp)
            
            val _tmpEnabled: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfEnabled).toInt()
            // A nonzero value means enabled and 0 means disabled.
            _tmpEnabled = _tmp_1 != 0

            val _tmpEntries: List<String>
            val _tmp_2: String
            // The entries column feeds the list field, even though its index variable is named
            // _columnIndexOfValues.
            _tmp_2 = _stmt.getText(_columnIndexOfValues)
            _tmpEntries = __entriesColumnTypeConverter.fromStringToList(_tmp_2)

            _item = SensorSetting(_tmpSensorId,_tmpName,_tmpValue,_tmpType,_tmpEnabled, _tmpEntries)
            _result.add(_item)
        }
        return _result
    } finally {
        _stmt.close()
    }
}
