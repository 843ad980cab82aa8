/*
 * Defines the Room data-access implementation for the `favorites` table, where each row pairs a
 * text id with an integer position. Writes go through `performSuspending` in a writable
 * transaction, and plain reads run read-only without one. `getAllFavoritesFlow` emits a new list
 * each time the table changes. `replaceAll` and `addToEnd` wrap the interface's own default bodies
 * in a transaction, so the calls they make run as one unit.
 */
package io.homeassistant.companion.android.database.wear

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class FavoritesDao_Impl(
  private val `__db`: RoomDatabase,
) : FavoritesDao {
  /**
   * Shared by `add` and `addAll`; with INSERT OR REPLACE, a new row that clashes with an existing
   * key or unique constraint replaces the old row instead of failing.
   */
  private val __insertAdapterOfFavorites: EntityInsertAdapter<Favorites> = object :
      EntityInsertAdapter<Favorites>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `favorites` (`id`,`position`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Favorites) {
      statement.bindText(1, entity.id)
      // SQLite binds integers as 64-bit values, so the Int position is widened; the bind indexes 1
      // and 2 follow the column order in the query.
      statement.bindLong(2, entity.position.toLong())
    }
  }

  /**
   * The flags mean not read-only and inside a transaction, so the insert runs on a writable
   * connection.
   */
  public override suspend fun add(favorite: Favorites): Unit = performSuspending(__db, false, true)
      { _connection ->
    __insertAdapterOfFavorites.insert(_connection, favorite)
  }

  /**
   * The whole list is inserted in one transaction; an empty list writes nothing.
   */
  public override suspend fun addAll(favorites: List<Favorites>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfFavorites.insert(_connection, favorites)
  }

  // Runs the interface's default implementation inside a database transaction.
  public override suspend fun replaceAll(favorites: List<Favorites>): Unit =
      performInTransactionSuspending(__db) {
    super@FavoritesDao_Impl.replaceAll(favorites)
  }

  /**
   * Wrapping the default body in a transaction keeps its reads and writes together.
   */
  public override suspend fun addToEnd(favoriteEntityId: String): Unit =
      performInTransactionSuspending(__db) {
    super@FavoritesDao_Impl.addToEnd(favoriteEntityId)
  }

  public override fun getAllFavoritesFlow(): Flow<List<Favorites>> {
    val _sql: String = "SELECT * FROM favorites ORDER BY position ASC"
    // The table name set tells Room which table to watch, so the query runs again and emits a
    // fresh list after any write to `favorites`.
    return createFlow(__db, false, arrayOf("favorites")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name because the query uses `SELECT *`; a missing column throws
        // instead of reading the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<Favorites> = mutableListOf()
        while (_stmt.step()) {
          val _item: Favorites
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPosition: Int
          // A stored value outside the Int range is cut down by `toInt()` rather than rejected.
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item = Favorites(_tmpId,_tmpPosition)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllFavorites(): List<Favorites> {
    val _sql: String = "SELECT * FROM favorites ORDER BY position ASC"
    // The flags mean read-only and no transaction, so this one-time read takes no write lock.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<Favorites> = mutableListOf()
        while (_stmt.step()) {
          val _item: Favorites
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item = Favorites(_tmpId,_tmpPosition)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLargestPosition(): Int? {
    val _sql: String = "SELECT position FROM favorites ORDER BY position DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(id: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM favorites where id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // Deleting an id that matches no row changes nothing and raises no error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM favorites"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Both lists are empty, so this DAO needs no type converters.
   */
  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
