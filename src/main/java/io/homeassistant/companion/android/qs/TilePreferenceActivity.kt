/*
 * Entry activity for tile preferences. After checking that a server is registered, it picks a tile
 * slot, either the pressed tile's or the first unused one, and hosts the tile management fragment
 * with that slot as its argument.
 */
package io.homeassistant.companion.android.qs

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.qs.TileDao
import io.homeassistant.companion.android.launch.LaunchActivity
import io.homeassistant.companion.android.settings.qs.ManageTilesFragment
import io.homeassistant.companion.android.settings.qs.ManageTilesViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Opened from a quick settings tile's long press: shows the settings of the pressed tile, or of the
 * first free slot when no tile is named. Without a server it sends the user to the launcher first.
 */
@AndroidEntryPoint
class TilePreferenceActivity : Hilt_TilePreferenceActivity() {
    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var tileDao: TileDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState != null) return
        lifecycleScope.launch {
            if (!serverManager.isRegistered()) {
                startActivity(Intent(this@TilePreferenceActivity, LaunchActivity::class.java))
                finish()
                return@launch
            }
            // Tile preference intents carry the pressed tile's component under
            // EXTRA_COMPONENT_NAME.
            val pressed = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_COMPONENT_NAME, ComponentName::class.java)
            // A missing extra, or a class name that tileIdOf can't parse, falls back to the first
            // free slot.
            val tileId = pressed?.let { TileExtensions.tileIdOf(it) } ?: firstFreeSlot()
            supportFragmentManager.commit {
                replace(android.R.id.content, ManageTilesFragment::class.java, bundleOf(ManageTilesViewModel.EXTRA_TILE_ID to tileId))
            }
        }
    }

    private suspend fun firstFreeSlot(): String {
        val used = tileDao.getAll().map { it.tileId }.toSet()
        // Slots run from tile_1 to tile_TILE_COUNT. For example, with tile_1 and tile_2 stored the
        // result is tile_3, and when every slot is taken it is tile_1.
        return (1..ManageTilesViewModel.TILE_COUNT).map { "tile_$it" }.firstOrNull { it !in used } ?: "tile_1"
    }
}
