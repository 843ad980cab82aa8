/*
 * Reads and writes rows of the template_widgets table for TemplateWidgetEntity on the RoomDatabase
 * passed in. Every method hands a block to Room: performSuspending runs it once on a connection,
 * and createFlow runs it again each time template_widgets is reported as changed. Writes use
 * either the insert adapter built in init or a statement prepared in the method. Reads find each
 * column by name and turn every row back into an entity, with background_type and text_color
 * decoded the same way add encodes them. Each prepared statement is closed in a finally block, so
 * it is released even when binding or reading throws.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements TemplateWidgetDao over the given database. The converter and the insert adapter are
 * created once per instance and shared by all of its methods.
 */
public class TemplateWidgetDao_Impl(
    __db: RoomDatabase,
) : TemplateWidgetDao {
    /**
     * Maps WidgetBackgroundType to and from the text stored in background_type. The bind path and
     * the three row readers all go through this one instance, so both directions must agree or
     * rows come back with a different type.
     */
    private val __widgetBackgroundColumnTypeConverter: WidgetBackgroundColumnTypeConverter = WidgetBackgroundColumnTypeConverter()

    private val __db: RoomDatabase

    /**
     * Set up in init, then reused for every call to add, so the insert SQL and the binding logic
     * are defined in one place.
     */
    private val __insertAdapterOfTemplateWidgetEntity: EntityInsertAdapter<TemplateWidgetEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfTemplateWidgetEntity = object : EntityInsertAdapter<TemplateWidgetEntity>() {
            protected override fun createQuery(): String {
                // OR REPLACE means that when the new row breaks a uniqueness constraint on the
                // table, SQLite deletes the conflicting row and inserts this one instead of
                // failing.
                return "INSERT OR REPLACE INTO `template_widgets` (`id`,`server_id`,`template`,`text_size`,`last_update`,`background_type`,`text_color`) VALUES (?,?,?,?,?,?,?)"
            }

            // Parameter indexes 1 to 7 follow the order of the column list in createQuery;
            // reordering either side without the other stores values in the wrong columns.
            protected override fun bind(statement: SQLiteStatement, entity: TemplateWidgetEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.serverId.toLong())
                statement.bindText(3, entity.template)
                // The Float is widened to Double for storage and narrowed again by toFloat when
                // read, so a size such as 12.5f comes back unchanged.
                statement.bindDouble(4, entity.textSize.toDouble())
                statement.bindText(5, entity.lastUpdate)
                statement.bindText(
                    6,
                    __widgetBackgroundColumnTypeConverter.fromWidgetBackgroundType(entity.backgroundType),
                )
                // A missing colour is bound as SQL NULL, and the readers check isNull to turn it
                // back into null rather than reading it as text.
                val _tmpTextColor: String? = entity.textColor
                if (_tmpTextColor == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpTextColor)
                }
            }
        }
    }

    /**
     * Runs as a write (read-only false) inside a transaction (true), so the insert either
     * completes or leaves the table as it was.
     */
    public suspend override fun add(entity: TemplateWidgetEntity) {
        return performSuspending(
            __db,
            false,
            true,
            { _connection: SQLiteConnection ->
                __insertAdapterOfTemplateWidgetEntity.insert(_connection, entity)
                Unit
            },
        )
    }

    /**
     * Read-only query outside a transaction that returns the entity whose id matches, or null when
     * no row does.
     */
    public suspend override fun get(id: Int): TemplateWidgetEntity? {
        val _sql = "SELECT * FROM template_widgets WHERE id = ?"
        return performSuspending(
            __db,
            true,
            false,
            { _connection: SQLiteConnection ->
                val _stmt = _connection.prepare(_sql)
                try {
                    _stmt.bindLong(1, id.toLong())
                    // Indexes are looked up by name because SELECT * does not fix column order; a
                    // missing column throws before any row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
                    val _columnIndexOfTemplate: Int = getColumnIndexOrThrow(_stmt, "template")
                    val _columnIndexOfTextSize: Int = getColumnIndexOrThrow(_stmt, "text_size")
                    val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "last_update")
                    val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
                    val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
                    val _result: TemplateWidgetEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpServerId: Int
                        _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
                        val _tmpTemplate: String
                        _tmpTemplate = _stmt.getText(_columnIndexOfTemplate)
                        val _tmpTextSize: Float
                        _tmpTextSize = _stmt.getDouble(_columnIndexOfTextSize).toFloat()
                        val _tmpLastUpdate: String
                        _tmpLastUpdate = _stmt.getText(_columnIndexOfLastUpdate)
                        val _tmpBackgroundType: WidgetBackgroundType
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfBackgroundType)
                        // The stored text goes back through the same converter that bind used, so
                        // a value written by add reads back as the same type.
                        _tmpBackgroundType = __widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp)
                        val _tmpTextColor: String?
                        if (_stmt.isNull(_columnIndexOfTextColor)) {
                            _tmpTextColor = null
                        } else {
                            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
                        }
                        _result = TemplateWidgetEntity(
                            _tmpId,
                            _tmpServerId,
                            _tmpTemplate,
                            _tmpTextSize,
                            _tmpLastUpdate,
                            _tmpBackgroundType,
                            _tmpTextColor,
                        )
                    } else {
                        _result = null
                    }
                    return@performSuspending _result
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Emits the number of rows and emits again whenever template_widgets is reported as changed,
     * for example after add, delete or deleteAll.
     */
    public override fun getWidgetCountFlow(): Flow<Int> {
        val _sql = "SELECT COUNT(*) FROM template_widgets"
        return createFlow(
            __db,
            false,
            arrayOf("template_widgets"),
            { _connection: SQLiteConnection ->
                val _stmt = _connection.prepare(_sql)
                try {
                    val _result: Int
                    // COUNT(*) yields one row even for an empty table, so this branch normally
                    // returns that row's value; 0 is only a fallback when no row is stepped.
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return@createFlow _result
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * One-shot read of every row, built in the order step returns them; an empty table gives an
     * empty list, not null.
     */
    public suspend override fun getAll(): List<TemplateWidgetEntity> {
        val _sql = "SELECT * FROM template_widgets"
        return performSuspending(
            __db,
            true,
            false,
            { _connection: SQLiteConnection ->
                val _stmt = _connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
                    val _columnIndexOfTemplate: Int = getColumnIndexOrThrow(_stmt, "template")
                    val _columnIndexOfTextSize: Int = getColumnIndexOrThrow(_stmt, "text_size")
                    val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "last_update")
                    val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
                    val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
                    val _result: MutableList<TemplateWidgetEntity> = mutableListOf<TemplateWidgetEntity>()
                    // Each loop pass reads one row with the column indexes found above and adds a
                    // new entity to the result.
                    while (_stmt.step()) {
                        val _item: TemplateWidgetEntity
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpServerId: Int
                        _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
                        val _tmpTemplate: String
                        _tmpTemplate = _stmt.getText(_columnIndexOfTemplate)
                        val _tmpTextSize: Float
                        _tmpTextSize = _stmt.getDouble(_columnIndexOfTextSize).toFloat()
                        val _tmpLastUpdate: String
                        _tmpLastUpdate = _stmt.getText(_columnIndexOfLastUpdate)
                        val _tmpBackgroundType: WidgetBackgroundType
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfBackgroundType)
                        _tmpBackgroundType = __widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp)
                        val _tmpTextColor: String?
                        if (_stmt.isNull(_columnIndexOfTextColor)) {
                            _tmpTextColor = null
                        } else {
                            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
                        }
                        _item = TemplateWidgetEntity(
                            _tmpId,
                            _tmpServerId,
                            _tmpTemplate,
                            _tmpTextSize,
                            _tmpLastUpdate,
                            _tmpBackgroundType,
                            _tmpTextColor,
                        )
                        _result.add(_item)
                    }
                    return@performSuspending _result
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Same mapping as getAll, but createFlow re-runs the whole query after each change to
     * template_widgets, so every emission is a complete fresh list.
     */
    public override fun getAllFlow(): Flow<List<TemplateWidgetEntity>> {
        val _sql = "SELECT * FROM template_widgets"
        return createFlow(
            __db,
            false,
            arrayOf("template_widgets"),
            { _connection: SQLiteConnection ->
                val _stmt = _connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "server_id")
                    val _columnIndexOfTemplate: Int = getColumnIndexOrThrow(_stmt, "template")
                    val _columnIndexOfTextSize: Int = getColumnIndexOrThrow(_stmt, "text_size")
                    val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "last_update")
                    val _columnIndexOfBackgroundType: Int = getColumnIndexOrThrow(_stmt, "background_type")
                    val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
                    val _result: MutableList<TemplateWidgetEntity> = mutableListOf<TemplateWidgetEntity>()
                    while (_stmt.step()) {
                        val _item: TemplateWidgetEntity
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpServerId: Int
                        _tmpServerId = _stmt.getLong(_columnIndexOfServerId).toInt()
                        val _tmpTemplate: String
                        _tmpTemplate = _stmt.getText(_columnIndexOfTemplate)
                        val _tmpTextSize: Float
                        _tmpTextSize = _stmt.getDouble(_columnIndexOfTextSize).toFloat()
                        val _tmpLastUpdate: String
                        _tmpLastUpdate = _stmt.getText(_columnIndexOfLastUpdate)
                        val _tmpBackgroundType: WidgetBackgroundType
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfBackgroundType)
                        _tmpBackgroundType = __widgetBackgroundColumnTypeConverter.toWidgetBackgroundType(_tmp)
                        val _tmpTextColor: String?
                        if (_stmt.isNull(_columnIndexOfTextColor)) {
                            _tmpTextColor = null
                        } else {
                            _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
                        }
                        _item = TemplateWidgetEntity(
                            _tmpId,
                            _tmpServerId,
                            _tmpTemplate,
                            _tmpTextSize,
                            _tmpLastUpdate,
                            _tmpBackgroundType,
                            _tmpTextColor,
                        )
                        _result.add(_item)
                    }
                    return@createFlow _result
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Write in a transaction; a single step runs the DELETE, and when no row has that id the call
     * finishes without error and changes nothing.
     */
    public suspend override fun delete(id: Int) {
        val _sql = "DELETE FROM template_widgets WHERE id = ?"
        return performSuspending(
            __db,
            false,
            true,
            { _connection: SQLiteConnection ->
                val _stmt = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, id.toLong())
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * The SQL is built before the database call because the number of placeholders depends on ids.
     * For ids [3, 7] the text becomes "DELETE FROM template_widgets WHERE id IN (?,?)" and 3 and 7
     * are bound to parameters 1 and 2.
     */
    public suspend override fun deleteAll(ids: IntArray) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM template_widgets WHERE id IN (")
        val _inputSize: Int = ids.size
        // Appends one placeholder per id; with zero ids nothing is appended between the brackets.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(
            __db,
            false,
            true,
            { _connection: SQLiteConnection ->
                val _stmt = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // Binding follows array order starting at 1, matching the placeholders one for
                    // one; a repeated id binds twice and simply matches the same row.
                    for (_item: Int in ids) {
                        _stmt.bindLong(_argIndex, _item.toLong())
                        _argIndex++
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Changes only last_update on the row with this id and leaves the other columns as they were;
     * when no row matches, nothing is updated.
     */
    public suspend override fun updateTemplateWidgetLastUpdate(
        widgetId: Int,
        lastUpdate: String,
    ) {
        val _sql = "UPDATE template_widgets SET last_update = ? WHERE id = ?"
        return performSuspending(
            __db,
            false,
            true,
            { _connection: SQLiteConnection ->
                val _stmt = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // The parameter order follows the SQL text: the new last_update value is
                    // parameter 1 and widgetId, in the WHERE clause, is parameter 2.
                    _stmt.bindText(_argIndex, lastUpdate)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, widgetId.toLong())
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Both lists are empty, so this DAO names no column or return-type converter classes that must
     * be supplied from outside; the background converter is created directly in its own field.
     */
    public companion object {
        public val requiredColumnConverters: List<KClass<*>> = emptyList()

        public val requiredDaoReturnTypeConverters: List<KClass<*>>
            get() = emptyList()
    }
}
