package io.homeassistant.companion.android.database.settings

import androidx.room3.RoomDatabase
import kotlin.reflect.KClass

/**
 * SettingsDao declares no queries yet, so there is nothing to implement beyond holding the database.
 */
@Suppress("unused")
public class SettingsDao_Impl(
  private val __db: RoomDatabase,
) : SettingsDao {
  public companion object {
    public val requiredColumnConverters: List<KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
  }
}
