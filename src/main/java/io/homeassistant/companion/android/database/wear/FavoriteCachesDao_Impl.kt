/*
 * Implements FavoriteCachesDao by running SQL on the favorite_cache table through RoomDatabase
 * connections. Each method hands a block to performSuspending: the SELECTs ask for a read-only
 * connection without a transaction, and the inserts and deletes ask for a write transaction.
 * Inserts go through the EntityInsertAdapter field, and both reads turn each result row into
 * FavoriteCaches through __readFavoriteCaches. Every prepared statement is closed in a finally
 * block, so a failed bind, step or read still releases it.
 */
package io.homeassistant.companion.android.database.wear

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class FavoriteCachesDao_Impl(
  private val __db: RoomDatabase,
) : FavoriteCachesDao {
  /**
   * Built once per DAO and reused by add. Its INSERT OR REPLACE means an existing id gets its name
   * and icon overwritten instead of failing on the primary key.
   */
  private val __insertAdapterOfFavoriteCaches: EntityInsertAdapter<FavoriteCaches> = object :
      EntityInsertAdapter<FavoriteCaches>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `favorite_cache` (`id`,`name`,`icon`) VALUES (?,?,?)"

    // Bind positions follow the column list id, name, icon. A null icon is bound as SQL NULL
    // because bindText takes only non-null text.
    protected override fun bind(statement: SQLiteStatement, entity: FavoriteCaches) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.name)
      val _tmpIcon: String? = entity.icon
      if (_tmpIcon == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpIcon)
      }
    }
  }

  public override suspend fun add(cache: FavoriteCaches): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFavoriteCaches.insert(_connection, cache)
  }

  /**
   * The return type is not nullable, so an id with no row throws instead of returning null.
   */
  public override suspend fun `get`(id: String): FavoriteCaches {
    val _sql: String = "select * from favorite_cache where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // With id bound to the single placeholder, step() returns false when no row matched, and
        // that case stops here before __readFavoriteCaches touches an empty result.
        if (!_stmt.step()) {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type FavoriteCaches.")
        }
        __readFavoriteCaches(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The query has no ORDER BY, so the list follows whatever order SQLite returns; an empty table
   * gives an empty list.
   */
  public override suspend fun getAll(): List<FavoriteCaches> {
    val _sql: String = "select * from favorite_cache"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<FavoriteCaches> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readFavoriteCaches(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An id with no row deletes nothing and raises no error.
   */
  public override suspend fun delete(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("delete from favorite_cache where id = ?")
    try {
      _stmt.bindText(1, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("delete from favorite_cache")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Reads the current row of a SELECT * on favorite_cache, finding each column by name.
  private fun __readFavoriteCaches(_stmt: SQLiteStatement): FavoriteCaches {
    val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
    return FavoriteCaches(
      id = _stmt.getText(getColumnIndexOrThrow(_stmt, "id")),
      name = _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
      icon = if (_stmt.isNull(_columnIndexOfIcon)) null else _stmt.getText(_columnIndexOfIcon),
    )
  }

  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
