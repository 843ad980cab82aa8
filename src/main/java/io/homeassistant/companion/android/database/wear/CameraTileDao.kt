/*
 * A DAO interface with no queries, so its implementation only holds the database.
 */
package io.homeassistant.companion.android.database.wear

import androidx.room3.Dao

@Dao
interface CameraTileDao
