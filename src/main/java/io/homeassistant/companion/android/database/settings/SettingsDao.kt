package io.homeassistant.companion.android.database.settings

import androidx.room3.Dao

@Dao
interface SettingsDao
