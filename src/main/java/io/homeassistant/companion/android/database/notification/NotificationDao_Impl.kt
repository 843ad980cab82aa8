/*
 * Implements NotificationDao by running each query inside performSuspending on the database given
 * at construction. Selects pass the read-only flag and no transaction. Inserts and deletes pass
 * write access inside a transaction. Each read prepares one statement, binds its arguments,
 * resolves column positions by name, steps through the rows into NotificationItem objects, and
 * closes the statement in a finally block. Inserts go through a single adapter built in init,
 * which holds the INSERT OR REPLACE statement and its binding order.
 */
package io.homeassistant.companion.android.database.notification

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Per-instance state is limited to the database and the insert adapter, and both are assigned once
 * in init.
 */
@Suppress("ktlint:standard:property-naming", "KotlinRedundantDiagnosticSuppress")
public class NotificationDao_Impl(
    __db: RoomDatabase,
) : NotificationDao {
    private val __db: RoomDatabase

    /**
     * This adapter is shared by every add call. It supplies the insert SQL and maps the entity's
     * fields onto positional parameters.
     */
    private val __insertAdapterOfNotificationItem: EntityInsertAdapter<NotificationItem>

    init {
        this.__db = __db
        this.__insertAdapterOfNotificationItem = NotificationItemInsertAdapter()
    }

    /**
     * If the item's id matches an existing row, REPLACE removes that row and writes the new one,
     * so an item with id 3 comes back as 3. An id of 0 becomes NULL through nullif, so SQLite
     * picks a fresh key for the returned id.
     */
    public override suspend fun add(notification: NotificationItem): Long =
        performSuspending(__db, false, true) { _connection ->
            val _result: Long =
                __insertAdapterOfNotificationItem.insertAndReturnId(_connection, notification)
            _result
        }

    public override suspend fun get(id: Int): NotificationItem? {
        val _sql: String = "SELECT * FROM notification_history WHERE id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // SQLite parameter indexes start at 1, so the single ? is bound at index 1.
                _stmt.bindLong(_argIndex, id.toLong())
                // Column positions are looked up by name rather than assumed. A result set that
                // lacks any of these columns throws here, before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfReceived: Int = getColumnIndexOrThrow(_stmt, "received")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
                val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
                val _result: NotificationItem?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpReceived: Long
                    _tmpReceived = _stmt.getLong(_columnIndexOfReceived)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpData: String
                    _tmpData = _stmt.getText(_columnIndexOfData)
                    val _tmpSource: String
                    _tmpSource = _stmt.getText(_columnIndexOfSource)
                    val _tmpServerId: Int?
                    if (_stmt.isNull(_columnIndexOfServerId)) {
                        _tmpServerId = null
                    } else {
                        _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
                    }
                    _result =
                        NotificationItem(
                            id = _tmpId,
                            received = _tmpReceived,
                            message = _tmpMessage,
                            data = _tmpData,
                            source = _tmpSource,
                            serverId = _tmpServerId,
                        )
                } else {
                    // An id with no row yields null instead of an exception.
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup or a read
                // throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun getAll(): Array<NotificationItem> {
        val _sql: String = "SELECT * FROM notification_history ORDER BY received DESC"
        // Rows come back newest first because they are sorted by received in descending order.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfReceived: Int = getColumnIndexOrThrow(_stmt, "received")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
                val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
                // The list grows by one item for each stepped row. An empty table leaves it empty,
                // and the method returns an empty array.
                val _result: MutableList<NotificationItem> = mutableListOf()
                while (_stmt.step()) {
                    val _item: NotificationItem
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpReceived: Long
                    _tmpReceived = _stmt.getLong(_columnIndexOfReceived)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpData: String
                    _tmpData = _stmt.getText(_columnIndexOfData)
                    val _tmpSource: String
                    _tmpSource = _stmt.getText(_columnIndexOfSource)
                    val _tmpServerId: Int?
                    if (_stmt.isNull(_columnIndexOfServerId)) {
                        _tmpServerId = null
                    } else {
                        _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
                    }
                    _item =
                        NotificationItem(
                            id = _tmpId,
                            received = _tmpReceived,
                            message = _tmpMessage,
                            data = _tmpData,
                            source = _tmpSource,
                            serverId = _tmpServerId,
                        )
                    _result.add(_item)
                }
                // The list is copied into an array to match the interface's Array return type.
                _result.toTypedArray()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getLastItems(amount: Int): Array<NotificationItem> {
        // With 10 stored rows and an amount of 3, the three newest come back. An amount of 0 gives
        // an empty array. SQLite treats a negative LIMIT as no limit, which returns every row.
        val _sql: String = "SELECT * FROM notification_history ORDER BY received DESC LIMIT (?)"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The limit is bound as a parameter rather than written into the SQL text, so the
                // statement text stays fixed.
                _stmt.bindLong(_argIndex, amount.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfReceived: Int = getColumnIndexOrThrow(_stmt, "received")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
                val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
                val _result: MutableList<NotificationItem> = mutableListOf()
                // At most amount rows are stepped. The loop ends when SQLite reports no further
                // row.
                while (_stmt.step()) {
                    val _item: NotificationItem
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpReceived: Long
                    _tmpReceived = _stmt.getLong(_columnIndexOfReceived)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpData: String
                    _tmpData = _stmt.getText(_columnIndexOfData)
                    val _tmpSource: String
                    _tmpSource = _stmt.getText(_columnIndexOfSource)
                    val _tmpServerId: Int?
                    if (_stmt.isNull(_columnIndexOfServerId)) {
                        _tmpServerId = null
                    } else {
                        _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
                    }
                    _item =
                        NotificationItem(
                            id = _tmpId,
                            received = _tmpReceived,
                            message = _tmpMessage,
                            data = _tmpData,
                            source = _tmpSource,
                            serverId = _tmpServerId,
                        )
                    _result.add(_item)
                }
                _result.toTypedArray()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deleting an id that has no row changes nothing and raises no error.
     */
    public override suspend fun delete(id: Int) {
        val _sql: String = "DELETE FROM notification_history WHERE id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                // For a DELETE, one step runs the whole statement. Its boolean result is ignored
                // because no rows are returned.
                _stmt.step()
                Unit
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row but keeps the table and its schema.
     */
    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM notification_history"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step deletes all rows in one statement, inside the transaction that
                // performSuspending opens.
                _stmt.step()
                Unit
            } finally {
                _stmt.close()
            }
        }
    }

    private class NotificationItemInsertAdapter() : EntityInsertAdapter<NotificationItem>() {
        /**
         * nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a new key. Any nonzero
         * id is stored as given and, under OR REPLACE, overwrites a row with the same key.
         */
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `notification_history` (`id`,`received`,`message`,`data`,`source`,`server_id`) VALUES (nullif(?, 0),?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: NotificationItem) {
            // Parameter positions 1 to 6 follow the column order in createQuery. Reordering either
            // one without the other would store values in the wrong columns.
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.received)
            statement.bindText(3, entity.message)
            statement.bindText(4, entity.data)
            statement.bindText(5, entity.source)
            val _tmpServerId: Int? = entity.serverId
            // A null serverId is bound as SQL NULL, which is what the isNull checks in the read
            // methods expect.
            if (_tmpServerId == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6, _tmpServerId.toLong())
            }
        }
    }

    /**
     * Both lists are empty because every column maps directly to Long, Int or String, so no type
     * converters are required.
     */
    public companion object {
        public val requiredColumnConverters: List<KClass<*>> = emptyList()

        public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
    }
}
