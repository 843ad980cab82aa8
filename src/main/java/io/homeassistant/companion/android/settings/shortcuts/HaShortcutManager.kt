package io.homeassistant.companion.android.settings.shortcuts

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.database.IconDialogCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HaShortcutManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val iconDialogCompat: IconDialogCompat,
)
