@file:Suppress("ktlint:standard:max-line-length", "KotlinRedundantDiagnosticSuppress")

package io.homeassistant.companion.android.database.wear

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(
  names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"]
)
public class EntityStateComplicationsDao_Impl(
  private val __db: RoomDatabase,
) : EntityStateComplicationsDao {
  private val __insertAdapterOfEntityStateComplications: EntityInsertAdapter<EntityStateComplications>

  init {
    this.__insertAdapterOfEntityStateComplications = object : EntityInsertAdapter<EntityStateComplications>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `entity_state_complications` (`id`,`entity_id`,`show_title`,`show_unit`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EntityStateComplications) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.entityId)
        val _tmp: Int = if (entity.showTitle) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.showUnit) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
      }
    }
  }

  public override suspend fun add(entityStateComplications: EntityStateComplications): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEntityStateComplications.insert(_connection, entityStateComplications)
  }

  public override suspend fun get(id: Int): EntityStateComplications? {
    val _sql: String = "SELECT * FROM entity_state_complications WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
        val _columnIndexOfShowTitle: Int = getColumnIndexOrThrow(_stmt, "show_title")
        val _columnIndexOfShowUnit: Int = getColumnIndexOrThrow(_stmt, "show_unit")
        val _result: EntityStateComplications?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpShowTitle: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfShowTitle).toInt()
          _tmpShowTitle = _tmp != 0
          val _tmpShowUnit: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowUnit).toInt()
          _tmpShowUnit = _tmp_1 != 0
          _result = EntityStateComplications(
            id = _tmpId,
            entityId = _tmpEntityId,
            showTitle = _tmpShowTitle,
            showUnit = _tmpShowUnit,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
