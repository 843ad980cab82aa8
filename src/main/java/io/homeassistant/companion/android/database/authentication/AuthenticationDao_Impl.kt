/*
 * Implements the DAO over a Room database by holding SQL adapters for insert and update and
 * running each call inside performSuspending. Writes go through the adapters, which bind an
 * Authentication's three text fields in column order. Reads prepare a statement per call, bind the
 * key and map at most one row back to an Authentication. The adapters are built once in init and
 * reused across calls.
 */
package io.homeassistant.companion.android.database.authentication

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL"
)
public class AuthenticationDao_Impl(
    __db: RoomDatabase,
) : AuthenticationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAuthentication: EntityInsertAdapter<Authentication>

  private val __updateAdapterOfAuthentication: EntityDeleteOrUpdateAdapter<Authentication>
  init {
    this.__db = __db
    // INSERT OR ABORT means a second row with an existing host breaks the primary key, so insert
    // fails instead of replacing the row.
    this.__insertAdapterOfAuthentication = object : EntityInsertAdapter<Authentication>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `authentication_list` (`host`,`username`,`password`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Authentication) {
        statement.bindText(1, entity.host)
        statement.bindText(2, entity.username)
        statement.bindText(3, entity.password)
      }
    }
    this.__updateAdapterOfAuthentication = object : EntityDeleteOrUpdateAdapter<Authentication>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `authentication_list` SET `host` = ?,`username` = ?,`password` = ? WHERE `host` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Authentication) {
        statement.bindText(1, entity.host)
        statement.bindText(2, entity.username)
        statement.bindText(3, entity.password)
        // The fourth parameter is the WHERE host, bound from the same entity, so the update
        // targets the row whose host equals entity.host; with no such row nothing changes.
        statement.bindText(4, entity.host)
      }
    }
  }

  /**
   * Runs as a write, not read-only, inside a transaction.
   */
  public override suspend fun insert(authentication: Authentication): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAuthentication.insert(_connection, authentication)
  }

  public override suspend fun update(authentication: Authentication): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAuthentication.handle(_connection, authentication)
  }

  public override suspend fun `get`(key: String): Authentication? {
    val _sql: String = "SELECT * from authentication_list WHERE Host = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfHost: Int = getColumnIndexOrThrow(_stmt, "host")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _result: Authentication?
        if (_stmt.step()) {
          val _tmpHost: String
          _tmpHost = _stmt.getText(_columnIndexOfHost)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpPassword: String
          _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          _result = Authentication(_tmpHost,_tmpUsername,_tmpPassword)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
