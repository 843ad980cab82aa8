package io.homeassistant.companion.android.database.migration

import androidx.room3.migration.AutoMigrationSpec

/**
 * The spec of the automatic migration 27 to 28; its table changes are all in the generated step.
 */
class Migration27to28 : AutoMigrationSpec
