/*
 * Stores and reads media player controls widget settings in the media_player_controls_widgets
 * table through Room's connection-based API. An insert adapter, built once at construction, turns
 * an entity into a ten-column INSERT OR REPLACE row. Each read path maps rows back by looking up
 * column indices by name, turning 0/1 integers into booleans and background_type text into a
 * WidgetBackgroundType through one shared converter instance. Suspending methods run their
 * statement through performSuspending as either read-only work or a write in a transaction. The
 * two Flow methods re-run their query whenever Room reports a change to the table.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements MediaPlayerControlsWidgetDao over a single RoomDatabase. It holds no per-call state,
 * so its only fields are the insert adapter and the converter that every method shares.
 */
@Suppress("ktlint:standard:max-line-length")
public class MediaPlayerControlsWidgetDao_Impl(
    private val __db: RoomDatabase,
) : MediaPlayerControlsWidgetDao {
    /**
     * Assigned in the init block rather than at declaration. It is used only by add, which passes
     * the connection it was given.
     */
    private val insertAdapterOfMediaPlayerControlsWidgetEntity: EntityInsertAdapter<MediaPlayerControlsWidgetEntity>

    /**
     * The same instance encodes backgroundType on insert and decodes it on every read. The text
     * written by fromWidgetBackgroundType must therefore be accepted by toWidgetBackgroundType, or
     * stored widgets cannot be loaded back.
     */
    private val widgetBackgroundColumnTypeConverter: WidgetBackgroundColumnTypeConverter =
        WidgetBackgroundColumnTypeConverter()
    init {
        // Anonymous adapter whose query and bind order must stay in step: placeholder n in the SQL
        // receives whatever bind writes at index n.
        this.insertAdapterOfMediaPlayerControlsWidgetEntity = object : EntityInsertAdapter<MediaPlayerControlsWidgetEntity>() {
            // OR REPLACE means a row that conflicts on a unique or primary key replaces the
            // existing one instead of raising an error. Calling add again with an existing
            // widget's key therefore acts as an update.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `media_player_controls_widgets` (`id`,`server_id`,`entity_id`,`label`,`show_skip`,`show_seek`,`show_volume`,`show_source`,`background_type`,`text_color`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            // Binds the entity's fields to parameters 1 to 10 in the column order listed in the
            // INSERT. Indices are 1-based, as SQLite requires.
            protected override fun bind(statement: SQLiteStatement, entity: MediaPlayerControlsWidgetEntity) {
                // Int ids are widened to Long because the statement only binds 64-bit integers;
                // the widening never loses a value.
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.serverId.toLong())
                statement.bindText(3, entity.entityId)
                // Copied to a local so the null check and the bind see the same value; a null
                // label is stored as SQL NULL rather than as text.
                val _tmpLabel: String? = entity.label
                if (_tmpLabel == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpLabel)
                }
                // Booleans are stored as integers: true becomes 1 and false becomes 0. For
                // example, showSkip = true binds 1 at index 5.
                val _tmp: Int = if (entity.showSkip) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                val _tmp_1: Int = if (entity.showSeek) 1 else 0
                statement.bindLong(6, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.showVolume) 1 else 0
                statement.bindLong(7, _tmp_2.toLong())
                val _tmp_3: Int = if (entity.showSource) 1 else 0
                statement.bindLong(8, _tmp_3.toLong())
                // The enum is stored as the converter's text form. The column is bound as text and
                // never as NULL, because backgroundType is non-null here.
                val _tmp_4: String = widgetBackgroundColumnTypeConverter.fromWidgetBackgroundType(entity.backgroundType)
                statement.bindText(9, _tmp_4)
                // textColor is optional; null is stored as SQL NULL, and the readers turn it back
                // into null.
                val _tmpTextColor: String? = entity.textColor
                if (_tmpTextColor == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpTextColor)
                }
            }
        }
    }

    /**
     * Runs as a write (not read-only) inside a transaction, so the insert commits or rolls back as
     * a whole.
     */
    public override suspend fun add(entity: MediaPlayerControlsWidgetEntity): Unit = performSuspending(__db, false, true) { _connection ->
        insertAdapterOfMediaPlayerControlsWidgetEntity.insert(_connection, entity)
    }

    /**
     * Looks up one widget by id and returns null when no row matches.
     */
    public override suspend fun get(id: Int): MediaPlayerControlsWidgetEntity? {
        val _sql: String = "SELECT * FROM media_player_controls_widgets WHERE id = ?"
        // Read-only work with no transaction, because the code runs a single SELECT.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The single placeholder in the WHERE clause is bound to the requested id.
                _stmt.bindLong(_argIndex, id.toLong())
                // Columns are found by name because the query uses SELECT *. Each lookup throws if
                // the table lacks that column, so a schema mismatch fails here before any row is
                // read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
                val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
                val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                val _columnIndexOfShowSkip: Int = getColumnIndexOrThrow(_stmt, "show_skip")
                val _columnIndexOfShowSeek: Int = getColumnIndexOrThrow(_stmt, "show_seek")
                val _columnIndexOfShowVolume: Int = getColumnIndexOrThrow(_stmt, "show_volume")
                val _columnIndexOfShowSource: Int = getColumnIndexOrThrow(_stmt, "show_source")
                val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
                val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
                val _result: MediaPlayerControlsWidgetEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpServerId: Int
                    _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
                    val _tmpEntityId: String
                    _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
                    val _tmpLabel: String?
                    if (_stmt.isNull(_columnIndexOfLabel)) {
                        _tmpLabel = null
                    } else {
                        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                    }
                    val _tmpShowSkip: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfShowSkip).toInt()
                    // Any non-zero stored value reads as true. For example, 1 or 2 gives true and
                    // only 0 gives false.
                    _tmpShowSkip = _tmp != 0
                    val _tmpShowSeek: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfShowSeek).toInt()
                    _tmpShowSeek = _tmp_1 != 0
                    val _tmpShowVolume: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfShowVolume).toInt()
                    _tmpShowVolume = _tmp_2 != 0
                    val _tmpShowSource: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfShowSource).toInt()
                    _tmpShowSource = _tmp_3 != 0
                    val _tmpBackgroundType: WidgetBackgroundType
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfBackgroundType)
                    // Decodes the stored text back into the enum using the same converter instance
                    // that encoded it in add.
                    _tmpBackgroundType = widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp_4)
                    val _tmpTextColor: String?
                    if (_stmt.isNull(_columnIndexOfTextColor)) {
                        _tmpTextColor = null
                    } else {
                        _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
                    }
                    // Arguments are positional, so their order must match
                    // MediaPlayerControlsWidgetEntity's constructor parameters.
                    _result = MediaPlayerControlsWidgetEntity(_tmpId,_tmpServerId,_tmpEntityId,_tmpLabel,_tmpShowSkip,_tmpShowSeek,_tmpShowVolume,_tmpShowSource,_tmpBackgroundType,_tmpTextColor)
                } else {
                    // step returning false means no row matched the id, and get then returns null
                    // instead of throwing.
                    _result = null
                }
                // The try block's value becomes the lambda's result, and the finally block closes
                // the statement whether mapping succeeds or throws.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the number of stored widgets and emits again after changes to the table.
     */
    public override fun getWidgetCountFlow(): Flow<Int> {
        val _sql: String = "SELECT COUNT(*) FROM media_player_controls_widgets"
        // The table name registers the query with Room's invalidation tracking, so writes to
        // media_player_controls_widgets make the flow re-run this block. The false argument means
        // no transaction is used.
        return createFlow(__db, false, arrayOf("media_player_controls_widgets")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // Column 0 is the sole COUNT(*) result. On an empty table it is 0, not NULL.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    // Reached only if step returns false. A COUNT(*) query without GROUP BY yields
                    // one row, so in practice the count comes from the branch above.
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Loads every widget once. An empty table gives an empty list, not null.
     */
    public override suspend fun getAll(): List<MediaPlayerControlsWidgetEntity> {
        val _sql: String = "SELECT * FROM media_player_controls_widgets"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indices are resolved once, before the loop, and reused for every row.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
                val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
                val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                val _columnIndexOfShowSkip: Int = getColumnIndexOrThrow(_stmt, "show_skip")
                val _columnIndexOfShowSeek: Int = getColumnIndexOrThrow(_stmt, "show_seek")
                val _columnIndexOfShowVolume: Int = getColumnIndexOrThrow(_stmt, "show_volume")
                val _columnIndexOfShowSource: Int = getColumnIndexOrThrow(_stmt, "show_source")
                val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
                val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
                val _result: MutableList<MediaPlayerControlsWidgetEntity> = mutableListOf()
                // Each step advances to the next row and returns false after the last, ending the
                // loop. The list keeps the order in which SQLite returns the rows, since the query
                // has no ORDER BY.
                while (_stmt.step()) {
                    val _item: MediaPlayerControlsWidgetEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpServerId: Int
                    _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
                    val _tmpEntityId: String
                    _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
                    val _tmpLabel: String?
                    if (_stmt.isNull(_columnIndexOfLabel)) {
                        _tmpLabel = null
                    } else {
                        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                    }
                    val _tmpShowSkip: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfShowSkip).toInt()
                    _tmpShowSkip = _tmp != 0
                    val _tmpShowSeek: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfShowSeek).toInt()
                    _tmpShowSeek = _tmp_1 != 0
                    val _tmpShowVolume: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfShowVolume).toInt()
                    _tmpShowVolume = _tmp_2 != 0
                    val _tmpShowSource: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfShowSource).toInt()
                    _tmpShowSource = _tmp_3 != 0
                    val _tmpBackgroundType: WidgetBackgroundType
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfBackgroundType)
                    _tmpBackgroundType = widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp_4)
                    val _tmpTextColor: String?
                    if (_stmt.isNull(_columnIndexOfTextColor)) {
                        _tmpTextColor = null
                    } else {
                        _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
                    }
                    // Builds the entity positionally, in the same field order as in get.
                    _item = MediaPlayerControlsWidgetEntity(_tmpId,_tmpServerId,_tmpEntityId,_tmpLabel,_tmpShowSkip,_tmpShowSeek,_tmpShowVolume,_tmpShowSource,_tmpBackgroundType,_tmpTextColor)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Works like getAll, but emits a fresh list each time Room reports a change to the table.
     */
    public override fun getAllFlow(): Flow<List<MediaPlayerControlsWidgetEntity>> {
        val _sql: String = "SELECT * FROM media_player_controls_widgets"
        // Same invalidation setup as getWidgetCountFlow: any write to the table, including add,
        // delete and deleteAll, triggers a new query.
        return createFlow(__db, false, arrayOf("media_player_controls_widgets")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
                val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
                val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                val _columnIndexOfShowSkip: Int = getColumnIndexOrThrow(_stmt, "show_skip")
                val _columnIndexOfShowSeek: Int = getColumnIndexOrThrow(_stmt, "show_seek")
                val _columnIndexOfShowVolume: Int = getColumnIndexOrThrow(_stmt, "show_volume")
                val _columnIndexOfShowSource: Int = getColumnIndexOrThrow(_stmt, "show_source")
                val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
                val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
                val _result: MutableList<MediaPlayerControlsWidgetEntity> = mutableListOf()
                // Mapping here matches getAll line for line; a column added to the entity must be
                // handled in get, getAll, getAllFlow and the insert adapter.
                while (_stmt.step()) {
                    val _item: MediaPlayerControlsWidgetEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpServerId: Int
                    _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
                    val _tmpEntityId: String
                    _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
                    val _tmpLabel: String?
                    if (_stmt.isNull(_columnIndexOfLabel)) {
                        _tmpLabel = null
                    } else {
                        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                    }
                    val _tmpShowSkip: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfShowSkip).toInt()
                    _tmpShowSkip = _tmp != 0
                    val _tmpShowSeek: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfShowSeek).toInt()
                    _tmpShowSeek = _tmp_1 != 0
                    val _tmpShowVolume: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfShowVolume).toInt()
                    _tmpShowVolume = _tmp_2 != 0
                    val _tmpShowSource: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfShowSource).toInt()
                    _tmpShowSource = _tmp_3 != 0
                    val _tmpBackgroundType: WidgetBackgroundType
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfBackgroundType)
                    _tmpBackgroundType = widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp_4)
                    val _tmpTextColor: String?
                    if (_stmt.isNull(_columnIndexOfTextColor)) {
                        _tmpTextColor = null
                    } else {
                        _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
                    }
                    _item = MediaPlayerControlsWidgetEntity(_tmpId,_tmpServerId,_tmpEntityId,_tmpLabel,_tmpShowSkip,_tmpShowSeek,_tmpShowVolume,_tmpShowSource,_tmpBackgroundType,_tmpTextColor)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes the row with the given id. An id with no row deletes nothing and raises no error.
     */
    public override suspend fun delete(id: Int) {
        val _sql: String = "DELETE FROM media_player_controls_widgets WHERE id = ?"
        // A write in a transaction, like add, so invalidation observers are told of the change.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                // One step runs the DELETE; its result is ignored because a DELETE returns no
                // rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Builds the SQL at call time because the number of placeholders depends on ids.size.
     */
    public override suspend fun deleteAll(ids: IntArray) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM media_player_controls_widgets WHERE id IN (")
        val _inputSize: Int = ids.size
        // Appends one comma-separated ? per id. For example, ids = [3, 7] gives "DELETE FROM
        // media_player_controls_widgets WHERE id IN (?,?)".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binds ids in array order starting at index 1, so ids[k] fills placeholder k + 1.
                // Duplicate ids are harmless because IN matches each row at most once.
                for (_item: Int in ids) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                // A single step deletes every matching row in one statement, inside the
                // transaction opened by performSuspending.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Both lists are empty. The only converter this class uses is created directly as a field, not
     * supplied from outside.
     */
    public companion object {
        public val requiredColumnConverters: List<KClass<*>> = emptyList()

        public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
    }
}
