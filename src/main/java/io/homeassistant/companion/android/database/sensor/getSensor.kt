/*
 * Looks up a single Sensor by its id and server id. It binds both values into a caller-supplied
 * query, steps the query once and maps that row, or returns null when no row matches. Binding
 * comes before the column lookups and the step, because arguments must be set before the statement
 * executes. Only the first row is read, and any further rows the query might yield are ignored.
 * The statement is closed in finally so it never outlives the call.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.room3.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
internal suspend fun getSensor(connection: SQLiteConnection, sql: String, id: String, serverId: Int): Sensor? {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        // Placeholders are 1-based, so the sql must take id at the first placeholder and serverId
        // at the second, in that order.
        var _argIndex = 1
        _stmt.bindText(_argIndex, id)
        _argIndex = 2
        // serverId widens from Int to Long without loss before binding.
        _stmt.bindLong(_argIndex, serverId.toLong())
        // Positions come from the result's column names, so a missing column throws here, before
        // the step, and the statement is still closed.
        val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "server_id")
        val _columnIndexOfEnabled: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfRegistered: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfState: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSentState: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_sent_state")
        val _columnIndexOfLastSentIcon: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_sent_icon")
        val _columnIndexOfStateType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state_type")
        val _columnIndexOfType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIcon: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDeviceClass: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_class")
        val _columnIndexOfUnitOfMeasurement: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit_of_measurement")
        val _columnIndexOfStateClass: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state_class")
        val _columnIndexOfEntityCategory: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entity_category")
        val _columnIndexOfCoreRegistration: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "core_registration")
        val _columnIndexOfAppRegistration: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app_registration")
        // Declared without a value, so each branch below must assign it exactly once.
        val _result: Sensor?
        if (_stmt.step()) {
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpServerId: Int
            // A stored value beyond Int range would wrap here, since toInt keeps only the low 32
            // bits.
            _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
            val _tmpEnabled: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
            // Any nonzero enabled value, such as 1, yields true; only 0 yields false.
            _tmpEnabled = _tmp != 0
            val _tmpRegistered: Boolean?
            val _tmp_1: Int?
            if (_stmt.isNull(_columnIndexOfRegistered)) {
                _tmp_1 = null
            } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfRegistered).toInt()
            }
            // A NULL registered column yields null rather than false, which keeps an unknown value
            // apart from 0.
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
            // Required text columns such as state_type are read with no isNull check, so the code
            // relies on them holding text.
            _tmpStateType = _stmt.getText(_columnIndexOfStateType)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpIcon: String
            _tmpIcon = _stmt.getText(_columnIndexOfIcon)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            // Nullable columns test isNull first, so a NULL device_class reaches Sensor as null.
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
            _result = Sensor(
                id = _tmpId,
                serverId = _tmpServerId,
                enabled = _tmpEnabled,
                registered = _tmpRegistered,
                state = _tmpState,
                lastSentState = _tmpLastSentState,
                lastSentIcon = _tmpLastSentIcon,
                stateType = _tmpStateType,
                type = _tmpType,
                icon = _tmpIcon,
                name = _tmpName,
                deviceClass = _tmpDeviceClass,
                unitOfMeasurement = _tmpUnitOfMeasurement,
                stateClass = _tmpStateClass,
                entityCategory = _tmpEntityCategory,
                coreRegistration = _tmpCoreRegistration,
                appRegistration = _tmpAppRegistration,
            )
        } else {
            // A missing row for this id and server id pair gives null instead of throwing.
            _result = null
        }
        return _result
    } finally {
        // Closing here runs after the return value is computed, and also when any step above
        // throws.
        _stmt.close()
    }
}
