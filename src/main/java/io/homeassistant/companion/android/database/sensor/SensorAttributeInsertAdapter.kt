/*
 * Supplies the insert SQL and the parameter binding for Attribute rows. OR REPLACE makes an insert
 * that hits a constraint conflict overwrite the existing row instead of failing.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class `SensorAttributeInsertAdapter` : EntityInsertAdapter<Attribute>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sensor_attributes` (`sensor_id`,`name`,`value`,`value_type`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: Attribute) {
    // Indices 1 to 4 follow the column order of the query in createQuery.
    statement.bindText(1, entity.sensorId)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.value)
    statement.bindText(4, entity.valueType)
  }
}
