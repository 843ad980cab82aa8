package io.homeassistant.companion.android.database

/**
 * The version of this database.
 */
const val DATABASE_VERSION = 55
