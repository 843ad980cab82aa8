/*
 * Supplies the insert SQL for Sensor rows and binds the entity's 17 fields to its placeholders in
 * column order. Unlike the attribute adapter, this statement has no OR REPLACE, so inserting a row
 * that breaks a table constraint fails instead of overwriting.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class `SensorInsertAdapter` : EntityInsertAdapter<Sensor>() {
  protected override fun createQuery(): String = "INSERT INTO `sensors` (`id`,`server_id`,`enabled`,`registered`,`state`,`last_sent_state`,`last_sent_icon`,`state_type`,`type`,`icon`,`name`,`device_class`,`unit_of_measurement`,`state_class`,`entity_category`,`core_registration`,`app_registration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: Sensor) {
    // Parameter indices start at 1 and must line up with the column list in createQuery: index 1
    // is id and 17 is app_registration.
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.serverId.toLong())
    // Booleans are stored as integers, so true binds 1 and false binds 0.
    val _tmp: Int = if (entity.enabled) 1 else 0
    statement.bindLong(3, _tmp.toLong())
    // A null registered binds SQL NULL; otherwise true becomes 1 and false 0. This matches
    // getSensorsStatement, which reads any nonzero value as true.
    val _tmp_1: Int? = entity.registered?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmp_1.toLong())
    }
    statement.bindText(5, entity.state)
    // Each nullable text field binds NULL when it has no value, instead of passing null to
    // bindText.
    val _tmp_2: String? = entity.lastSentState
    if (_tmp_2 == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmp_2)
    }
    val _tmp_3: String? = entity.lastSentIcon
    if (_tmp_3 == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmp_3)
    }
    // These fields are non-null and are bound directly.
    statement.bindText(8, entity.stateType)
    statement.bindText(9, entity.type)
    statement.bindText(10, entity.icon)
    statement.bindText(11, entity.name)
    val _tmp_4: String? = entity.deviceClass
    if (_tmp_4 == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmp_4)
    }
    val _tmp_5: String? = entity.unitOfMeasurement
    if (_tmp_5 == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmp_5)
    }
    val _tmp_6: String? = entity.stateClass
    if (_tmp_6 == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmp_6)
    }
    val _tmp_7: String? = entity.entityCategory
    if (_tmp_7 == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmp_7)
    }
    val _tmp_8: String? = entity.coreRegistration
    if (_tmp_8 == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmp_8)
    }
    val _tmp_9: String? = entity.appRegistration
    if (_tmp_9 == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmp_9)
    }
  }
}
