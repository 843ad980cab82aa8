/*
 * Stores, pages and deletes location history records in a Room table named location_history.
 * Writes go through one insert adapter that binds each entity field to a positional parameter. The
 * two paged reads share the same row-to-entity mapping, which turns enum columns back from their
 * stored names and the zone list back through an entries converter. Every database call runs
 * inside performSuspending, with the read-only flag for reads and a transaction for writes, and
 * each prepared statement is closed in a finally block. The paging sources are tied to
 * location_history, so a write to that table invalidates them.
 */
package io.homeassistant.companion.android.database.location

import androidx.paging.PagingSource
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.RoomRawQuery
import androidx.room3.paging.PagingSourceDaoReturnTypeConverter
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.homeassistant.companion.android.database.sensor.EntriesColumnTypeConverter
import kotlin.reflect.KClass

/**
 * Room implementation of LocationHistoryDao that keeps the database handle given at construction
 * and uses it for every query; the suppressions silence warnings for underscore-named locals and
 * for members that may look unused.
 */
@Suppress("unused", "LocalVariableName", "RedundantSuppression")
public class LocationHistoryDao_Impl(
    private val __db: RoomDatabase,
) : LocationHistoryDao {
    /**
     * Reused for every add call; the SQL and the binding below must agree on the eleven columns in
     * the same order, so adding a column to the entity means changing both the column list and the
     * bind indices.
     */
    private val __insertAdapterOfLocationHistoryItem: EntityInsertAdapter<LocationHistoryItem> =
            object : EntityInsertAdapter<LocationHistoryItem>() {
                // The id parameter passes through nullif(?, 0): an id of 0 becomes NULL so the
                // database picks the key, while any other id is stored as given and, under OR
                // REPLACE, takes the place of a row it conflicts with.
                override fun createQuery(): String =
                        "INSERT OR REPLACE INTO `location_history` (`id`,`created`,`trigger`,`result`,`latitude`,`longitude`,`location_name`,`in_zones`,`accuracy`,`data`,`server_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

                // Parameters are 1-based and follow the column order of the INSERT; each nullable
                // field is checked and bound as NULL when absent, since the typed bind calls take
                // non-null values.
                override fun bind(statement: SQLiteStatement, entity: LocationHistoryItem) {
                    // The Int id is widened to Long; a value of 0 here asks for a new key through
                    // the nullif in the SQL.
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindLong(2, entity.created)
                    // Enums are stored as their constant names, so SENT is written as the text
                    // "SENT" and read back by the matching stringToEnum helper.
                    statement.bindText(3, __LocationHistoryItemTrigger_enumToString(entity.trigger))
                    statement.bindText(4, __LocationHistoryItemResult_enumToString(entity.result))
                    val _tmpLatitude: Double? = entity.latitude
                    if (_tmpLatitude == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindDouble(5, _tmpLatitude)
                    }
                    val _tmpLongitude: Double? = entity.longitude
                    if (_tmpLongitude == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindDouble(6, _tmpLongitude)
                    }
                    val _tmpLocationName: String? = entity.locationName
                    if (_tmpLocationName == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpLocationName)
                    }
                    // The zone list has no null branch; the entries converter always turns it into
                    // one text value, and reading uses the converter's reverse method.
                    statement.bindText(
                        8,
                                __entriesColumnTypeConverter.toStringFromList(entity.inZones),
                    )
                    val _tmpAccuracy: Int? = entity.accuracy
                    if (_tmpAccuracy == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindLong(9, _tmpAccuracy.toLong())
                    }
                    val _tmpData: String? = entity.data
                    if (_tmpData == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _tmpData)
                    }
                    val _tmpServerId: Int? = entity.serverId
                    if (_tmpServerId == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindLong(11, _tmpServerId.toLong())
                    }
                }
            }

    /**
     * Used by the insert adapter only inside bind, which runs after construction finishes, so
     * declaring it below the adapter does not leave bind with an uninitialized field.
     */
    private val __entriesColumnTypeConverter: EntriesColumnTypeConverter = EntriesColumnTypeConverter()

    /**
     * Runs on a writable connection inside a transaction and returns the row id of the inserted or
     * replacing row, which for a new row is the key the database assigned.
     */
    override suspend fun add(item: LocationHistoryItem): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfLocationHistoryItem.insertAndReturnId(_connection, item)
    }

    /**
     * Builds the PagingSource values returned by both getAll overloads.
     */
    private val __pagingSourceDaoReturnTypeConverter: PagingSourceDaoReturnTypeConverter =
            PagingSourceDaoReturnTypeConverter()


    /**
     * Returns all rows with the newest id first, as a PagingSource that loads them page by page.
     */
    override fun getAll(): PagingSource<Int, LocationHistoryItem> {
        val _sql: String = "SELECT * FROM location_history ORDER BY id DESC"
        // The table list names location_history so any write to it invalidates this source; the
        // block receives the query to run for each page, which can carry paging clauses beyond
        // _sql, so the statement is prepared from _script.sql and bound with its binding function
        // rather than from _sql directly.
        return __pagingSourceDaoReturnTypeConverter.convert(__db, arrayOf("location_history"), RoomRawQuery(_sql)) { _script ->
        performSuspending(__db, true, false) { _connection_1 ->
        val _stmt: SQLiteStatement = _connection_1.prepare(_script.sql)
        try {
            _script.getBindingFunction().invoke(_stmt)
            // Columns are looked up by name, since SELECT * fixes no order in this code; a missing
            // column throws before any row is read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
            val _columnIndexOfTrigger: Int = getColumnIndexOrThrow(_stmt, "trigger")
            val _columnIndexOfResult: Int = getColumnIndexOrThrow(_stmt, "result")
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
            val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "location_name")
            val _columnIndexOfInZones: Int = getColumnIndexOrThrow(_stmt, "in_zones")
            val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
            val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
            val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
            val _result: MutableList<LocationHistoryItem> = mutableListOf()
            // step returns false after the last row, so an empty page yields an empty list rather
            // than an error.
            while (_stmt.step()) {
                val _item: LocationHistoryItem
                val _tmpId: Int
                // Stored as a 64-bit integer and narrowed with toInt to fit the entity's Int
                // field.
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpCreated: Long
                _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
                val _tmpTrigger: LocationHistoryItemTrigger
                // An unrecognised stored name makes the helper throw IllegalArgumentException,
                // which aborts loading this page.
                _tmpTrigger = __LocationHistoryItemTrigger_stringToEnum(_stmt.getText(_columnIndexOfTrigger))
                val _tmpResult: LocationHistoryItemResult
                _tmpResult = __LocationHistoryItemResult_stringToEnum(_stmt.getText(_columnIndexOfResult))
                val _tmpLatitude: Double?
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null
                } else {
                    _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                }
                val _tmpLongitude: Double?
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null
                } else {
                    _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                }
                val _tmpLocationName: String?
                if (_stmt.isNull(_columnIndexOfLocationName)) {
                    _tmpLocationName = null
                } else {
                    _tmpLocationName = _stmt.getText(_columnIndexOfLocationName)
                }
                val _tmp: String
                // in_zones is read without a null check because the entity field is a non-null
                // list.
                _tmp = _stmt.getText(_columnIndexOfInZones)
                val _tmpInZones: List<String>
                _tmpInZones = __entriesColumnTypeConverter.fromStringToList(_tmp)
                val _tmpAccuracy: Int?
                if (_stmt.isNull(_columnIndexOfAccuracy)) {
                    _tmpAccuracy = null
                } else {
                    _tmpAccuracy = _stmt.getLong(_columnIndexOfAccuracy).toInt()
                }
                val _tmpData: String?
                if (_stmt.isNull(_columnIndexOfData)) {
                    _tmpData = null
                } else {
                    _tmpData = _stmt.getText(_columnIndexOfData)
                }
                val _tmpServerId: Int?
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
                }
                _item = LocationHistoryItem(_tmpId,_tmpCreated,_tmpTrigger,_tmpResult,_tmpLatitude,_tmpLongitude,_tmpLocationName,_tmpInZones,_tmpAccuracy,_tmpData,_tmpServerId)
                _result.add(_item)
            }
            // The list is the block's result: the rows for one page, in descending id order.
            _result
        } finally {
            // Closes the statement even when reading or mapping throws.
            _stmt.close()
        }
        }
        }
    }

    /**
     * Returns only rows whose result text is one of the given names, newest id first; the names
     * are compared with stored values, so they must be enum constant names such as "SENT".
     */
    override fun getAll(results: List<String>): PagingSource<Int, LocationHistoryItem> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM location_history WHERE result IN (")
        val _inputSize: Int = results.size
        // Adds one comma-separated placeholder per element; for ["SENT", "FAILED_SEND"] the SQL
        // becomes ... IN (?,?) ORDER BY id DESC. With an empty list nothing is appended, giving IN
        // (), which SQLite accepts and which matches no rows.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") ORDER BY id DESC")
        val _sql: String = _stringBuilder.toString()

        // The binding lambda is stored with the query and invoked on each page load, so it binds
        // the list captured here, starting at index 1 to match the first placeholder.
        return __pagingSourceDaoReturnTypeConverter.convert(__db, arrayOf("location_history"), RoomRawQuery(_sql) { _stmt ->
            var _argIndex: Int = 1
            // Elements bind in list order, so placeholder n receives results[n - 1]; a duplicate
            // name binds twice and does not change which rows match.
            for (_item: String in results) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
        }) { _script ->
        performSuspending(__db, true, false) { _connection_1 ->
        val _stmt: SQLiteStatement = _connection_1.prepare(_script.sql)
        try {
            // Applies the list bindings from above, plus any paging values the source adds, before
            // the first step.
            _script.getBindingFunction().invoke(_stmt)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
            val _columnIndexOfTrigger: Int = getColumnIndexOrThrow(_stmt, "trigger")
            val _columnIndexOfResult: Int = getColumnIndexOrThrow(_stmt, "result")
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
            val _columnIndexOfLocationName: Int = getColumnIndexOrThrow(_stmt, "location_name")
            val _columnIndexOfInZones: Int = getColumnIndexOrThrow(_stmt, "in_zones")
            val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
            val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
            val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
            val _result: MutableList<LocationHistoryItem> = mutableListOf()
            while (_stmt.step()) {
                val _item_1: LocationHistoryItem
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpCreated: Long
                _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
                val _tmpTrigger: LocationHistoryItemTrigger
                _tmpTrigger = __LocationHistoryItemTrigger_stringToEnum(_stmt.getText(_columnIndexOfTrigger))
                val _tmpResult: LocationHistoryItemResult
                _tmpResult = __LocationHistoryItemResult_stringToEnum(_stmt.getText(_columnIndexOfResult))
                val _tmpLatitude: Double?
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null
                } else {
                    _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                }
                val _tmpLongitude: Double?
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null
                } else {
                    _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                }
                val _tmpLocationName: String?
                if (_stmt.isNull(_columnIndexOfLocationName)) {
                    _tmpLocationName = null
                } else {
                    _tmpLocationName = _stmt.getText(_columnIndexOfLocationName)
                }
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfInZones)
                val _tmpInZones: List<String>
                _tmpInZones = __entriesColumnTypeConverter.fromStringToList(_tmp)
                val _tmpAccuracy: Int?
                if (_stmt.isNull(_columnIndexOfAccuracy)) {
                    _tmpAccuracy = null
                } else {
                    _tmpAccuracy = _stmt.getLong(_columnIndexOfAccuracy).toInt()
                }
                val _tmpData: String?
                if (_stmt.isNull(_columnIndexOfData)) {
                    _tmpData = null
                } else {
                    _tmpData = _stmt.getText(_columnIndexOfData)
                }
                val _tmpServerId: Int?
                if (_stmt.isNull(_columnIndexOfServerId)) {
                    _tmpServerId = null
                } else {
                    _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
                }
                _item_1 = LocationHistoryItem(_tmpId,_tmpCreated,_tmpTrigger,_tmpResult,_tmpLatitude,_tmpLongitude,_tmpLocationName,_tmpInZones,_tmpAccuracy,_tmpData,_tmpServerId)
                _result.add(_item_1)
            }
            _result
        } finally {
            _stmt.close()
        }
        }
        }
    }

    /**
     * Deletes, in a write transaction, every row whose created value is strictly less than the
     * argument; for created = 1000 a row at 999 goes and a row at 1000 stays.
     */
    override suspend fun deleteBefore(created: Long): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM location_history WHERE created < ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, created)
            // One step runs the DELETE; it returns no rows, so the result of step is not needed.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Empties the whole table in one write transaction, which also invalidates any open paging
     * source over location_history.
     */
    override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM location_history"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * The when lists every constant with no else branch, so a constant added to the enum stops
     * this from compiling until it is given a string.
     */
    private fun __LocationHistoryItemTrigger_enumToString(_value: LocationHistoryItemTrigger): String {
        val _result: String = when (_value) {
            LocationHistoryItemTrigger.FLP_BACKGROUND -> "FLP_BACKGROUND"
            LocationHistoryItemTrigger.FLP_FOREGROUND -> "FLP_FOREGROUND"
            LocationHistoryItemTrigger.GEOFENCE_ENTER -> "GEOFENCE_ENTER"
            LocationHistoryItemTrigger.GEOFENCE_EXIT -> "GEOFENCE_EXIT"
            LocationHistoryItemTrigger.GEOFENCE_DWELL -> "GEOFENCE_DWELL"
            LocationHistoryItemTrigger.SINGLE_ACCURATE_LOCATION -> "SINGLE_ACCURATE_LOCATION"
            LocationHistoryItemTrigger.UNKNOWN -> "UNKNOWN"
        }
        return _result
    }

    /**
     * Same exhaustive mapping for results; these names are the values getAll(results) must be
     * given to match rows.
     */
    private fun __LocationHistoryItemResult_enumToString(_value: LocationHistoryItemResult): String {
        val _result: String = when (_value) {
            LocationHistoryItemResult.SKIPPED_ACCURACY -> "SKIPPED_ACCURACY"
            LocationHistoryItemResult.SKIPPED_FUTURE -> "SKIPPED_FUTURE"
            LocationHistoryItemResult.SKIPPED_NOT_LATEST -> "SKIPPED_NOT_LATEST"
            LocationHistoryItemResult.SKIPPED_DUPLICATE -> "SKIPPED_DUPLICATE"
            LocationHistoryItemResult.SKIPPED_DEBOUNCE -> "SKIPPED_DEBOUNCE"
            LocationHistoryItemResult.SKIPPED_OLD -> "SKIPPED_OLD"
            LocationHistoryItemResult.FAILED_SEND -> "FAILED_SEND"
            LocationHistoryItemResult.SENT -> "SENT"
        }
        return _result
    }

    /**
     * Inverse of the trigger mapping; matching is exact and case-sensitive, so text such as
     * "flp_background" or a name not listed here throws IllegalArgumentException with the bad
     * value in its message.
     */
    private fun __LocationHistoryItemTrigger_stringToEnum(_value: String): LocationHistoryItemTrigger = when (_value) {
        "FLP_BACKGROUND" -> LocationHistoryItemTrigger.FLP_BACKGROUND
        "FLP_FOREGROUND" -> LocationHistoryItemTrigger.FLP_FOREGROUND
        "GEOFENCE_ENTER" -> LocationHistoryItemTrigger.GEOFENCE_ENTER
        "GEOFENCE_EXIT" -> LocationHistoryItemTrigger.GEOFENCE_EXIT
        "GEOFENCE_DWELL" -> LocationHistoryItemTrigger.GEOFENCE_DWELL
        "SINGLE_ACCURATE_LOCATION" -> LocationHistoryItemTrigger.SINGLE_ACCURATE_LOCATION
        "UNKNOWN" -> LocationHistoryItemTrigger.UNKNOWN
        else -> {
        val _exception: IllegalArgumentException = IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        throw _exception
        }
    }

    /**
     * Inverse of the result mapping; a stored "SENT" maps back to SENT, and any text not listed
     * here throws.
     */
    private fun __LocationHistoryItemResult_stringToEnum(_value: String): LocationHistoryItemResult = when (_value) {
        "SKIPPED_ACCURACY" -> LocationHistoryItemResult.SKIPPED_ACCURACY
        "SKIPPED_FUTURE" -> LocationHistoryItemResult.SKIPPED_FUTURE
        "SKIPPED_NOT_LATEST" -> LocationHistoryItemResult.SKIPPED_NOT_LATEST
        "SKIPPED_DUPLICATE" -> LocationHistoryItemResult.SKIPPED_DUPLICATE
        "SKIPPED_DEBOUNCE" -> LocationHistoryItemResult.SKIPPED_DEBOUNCE
        "SKIPPED_OLD" -> LocationHistoryItemResult.SKIPPED_OLD
        "FAILED_SEND" -> LocationHistoryItemResult.FAILED_SEND
        "SENT" -> LocationHistoryItemResult.SENT
        else -> {
        val _exception: IllegalArgumentException = IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        throw _exception
        }
    }

    /**
     * Both lists are empty, so this DAO names no column converter or DAO return type converter
     * classes that the database must provide.
     */
    public companion object {
        public val requiredColumnConverters: List<KClass<*>> = emptyList()

        public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
    }
}
