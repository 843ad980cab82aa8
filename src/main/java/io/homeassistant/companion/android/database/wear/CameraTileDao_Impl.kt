package io.homeassistant.companion.android.database.wear

import androidx.room3.RoomDatabase
import kotlin.reflect.KClass

/**
 * CameraTileDao declares no queries yet, so there is nothing to implement beyond holding the database.
 */
@Suppress("unused")
public class CameraTileDao_Impl(
  private val __db: RoomDatabase,
) : CameraTileDao {
  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
