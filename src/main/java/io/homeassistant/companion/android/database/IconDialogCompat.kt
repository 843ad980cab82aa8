package io.homeassistant.companion.android.database

import android.content.res.AssetManager
import javax.inject.Inject

/**
 * Gives the shortcut manager the app's assets, where the icon data lives.
 */
class IconDialogCompat @Inject constructor(val assets: AssetManager)
