/*
 * Converts between the app's Shortcut records and launcher shortcuts through
 * ShortcutManagerCompat. toInfo builds each launcher shortcut with an intent that opens
 * LaunchActivity on the server and path. It also writes the server id, path and icon name into the
 * shortcut's extras, and toShortcut reads a Shortcut back only from those extras and the labels.
 * Dynamic and pinned shortcuts are listed, published, disabled and republished through these two
 * conversions.
 */
package io.homeassistant.companion.android.settings.shortcuts

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.PersistableBundle
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import io.github.selrerix.mdiicons.mdiIconOrNull
import io.github.selrerix.mdiicons.toBitmap
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.database.IconDialogCompat
import io.homeassistant.companion.android.launch.LaunchActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's launcher shortcuts: dynamic ones ([DYNAMIC_IDS]) and pinned ones, each opening
 * [LaunchActivity] on a server's path, with an MDI icon.
 */
@Singleton
class HaShortcutManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val iconDialogCompat: IconDialogCompat,
) {
    /**
     * iconName is an MDI icon name, or null for the default icon; a blank description falls back
     * to the label.
     */
    data class Shortcut(
        val id: String,
        val serverId: Int,
        val label: String,
        val description: String,
        val path: String,
        val iconName: String?,
    )

    val canPinShortcuts: Boolean get() = ShortcutManagerCompat.isRequestPinShortcutSupported(context)

    fun getDynamicShortcuts(): List<Shortcut> = ShortcutManagerCompat.getDynamicShortcuts(context).mapNotNull { it.toShortcut() }

    /**
     * Disabled pinned shortcuts, which deleteShortcut leaves behind, are left out, so they are
     * neither listed nor refreshed.
     */
    fun getPinnedShortcuts(): List<Shortcut> =
        ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED).filter { it.isEnabled }.mapNotNull { it.toShortcut() }

    /** Adds or replaces a dynamic shortcut. */
    fun setDynamicShortcut(shortcut: Shortcut) {
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut.toInfo())
    }

    /** Updates a pinned shortcut, or asks the launcher to pin a new one. */
    fun setPinnedShortcut(shortcut: Shortcut) {
        val info = shortcut.toInfo()
        // An enabled pinned shortcut with this id is updated in place. Otherwise the id is enabled
        // first, since deleteShortcut may have disabled it, and the launcher is asked to pin it
        // with no callback.
        if (getPinnedShortcuts().any { it.id == shortcut.id }) {
            ShortcutManagerCompat.updateShortcuts(context, listOf(info))
        } else {
            ShortcutManagerCompat.enableShortcuts(context, listOf(info))
            ShortcutManagerCompat.requestPinShortcut(context, info, null)
        }
    }

    /** Removes a dynamic shortcut, or disables a pinned one (the launcher keeps it greyed out). */
    fun deleteShortcut(id: String) {
        ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(id))
        // Both steps run, so an id that is both dynamic and pinned is handled both ways.
        if (getPinnedShortcuts().any { it.id == id }) ShortcutManagerCompat.disableShortcuts(context, listOf(id), null)
    }

    /** Publishes the stored shortcuts again, so that they open this version's launcher with their icons. */
    fun refreshShortcuts() {
        val dynamic = getDynamicShortcuts()
        // Each shortcut is rebuilt through toInfo from its stored extras, so intents and icons are
        // recreated; an empty list is skipped.
        if (dynamic.isNotEmpty()) ShortcutManagerCompat.setDynamicShortcuts(context, dynamic.map { it.toInfo() })
        val pinned = getPinnedShortcuts()
        if (pinned.isNotEmpty()) ShortcutManagerCompat.updateShortcuts(context, pinned.map { it.toInfo() })
    }

    private fun Shortcut.toInfo(): ShortcutInfoCompat {
        val intent = Intent(context, LaunchActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra(LaunchActivity.EXTRA_SERVER, serverId)
            .putExtra(LaunchActivity.EXTRA_PATH, path)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // An unknown or null icon name falls back to the app's shortcut drawable; MDI icons are
        // drawn as dark grey bitmaps at size 48.
        val icon = iconName?.let(::mdiIconOrNull)?.let { IconCompat.createWithBitmap(it.toBitmap(context, 48, Color.DKGRAY)) }
            ?: IconCompat.createWithResource(context, commonR.drawable.ic_shortcut)
        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(label)
            .setLongLabel(description.ifBlank { label })
            .setIcon(icon)
            .setIntent(intent)
            .setExtras(
                PersistableBundle().apply {
                    // These extras are everything toShortcut needs to rebuild the Shortcut.
                    putInt(LaunchActivity.EXTRA_SERVER, serverId)
                    putString(LaunchActivity.EXTRA_PATH, path)
                    putString(EXTRA_ICON, iconName)
                },
            )
            .build()
    }

    private fun ShortcutInfoCompat.toShortcut(): Shortcut? {
        // A shortcut without extras can't be rebuilt and is dropped by the callers' mapNotNull.
        val extras = extras ?: return null
        // A missing server extra reads as 0, and a missing path reads as empty text.
        return Shortcut(
            id = id,
            serverId = extras.getInt(LaunchActivity.EXTRA_SERVER),
            label = shortLabel.toString(),
            description = longLabel?.toString().orEmpty(),
            path = extras.getString(LaunchActivity.EXTRA_PATH).orEmpty(),
            iconName = extras.getString(EXTRA_ICON),
        )
    }

    companion object {
        private const val EXTRA_ICON = "icon"

        /** The dynamic shortcuts' ids; a pinned shortcut takes another id. */
        val DYNAMIC_IDS = (1..5).map { "shortcut_$it" }
    }
}
