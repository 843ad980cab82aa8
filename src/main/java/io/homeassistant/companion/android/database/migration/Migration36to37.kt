package io.homeassistant.companion.android.database.migration

import androidx.room3.migration.AutoMigrationSpec

/**
 * The spec of the automatic migration 36 to 37; its table changes are all in the generated step.
 */
class Migration36to37 : AutoMigrationSpec
