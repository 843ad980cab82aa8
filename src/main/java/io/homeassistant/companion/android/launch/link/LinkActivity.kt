package io.homeassistant.companion.android.launch.link

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.launch.LaunchActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Opens a deep link in the launcher, then closes. */
@AndroidEntryPoint
class LinkActivity : Hilt_LinkActivity() {
    private val viewModel: LinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.onLink(intent.data)
        lifecycleScope.launch {
            val destination = viewModel.destination.filterNotNull().first()
            val launch = Intent(this@LinkActivity, LaunchActivity::class.java)
            if (destination is LinkDestination.Webview) {
                launch.putExtra(LaunchActivity.EXTRA_PATH, destination.path)
                    .putExtra(LaunchActivity.EXTRA_SERVER, destination.serverId)
            }
            startActivity(launch)
            finish()
        }
    }
}
