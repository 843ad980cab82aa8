package io.homeassistant.companion.android.qs

import android.os.Bundle
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.qs.TileDao
import io.homeassistant.companion.android.settings.qs.ManageTilesFragment
import javax.inject.Inject

/** Opened from a quick settings tile's long press: shows the tile settings. */
@AndroidEntryPoint
class TilePreferenceActivity : Hilt_TilePreferenceActivity() {
    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var tileDao: TileDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commit { replace(android.R.id.content, ManageTilesFragment::class.java, null) }
        }
    }
}
