/*
 * Trampoline activity that hands a link's URI to LinkViewModel, shows a server chooser when the
 * view model asks for one, and reports the choice back. Once a destination arrives, it starts
 * LaunchActivity, adding path and server extras for a Webview destination, then finishes. Closing
 * the chooser without a choice finishes without opening anything.
 */
package io.homeassistant.companion.android.launch.link

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.launch.LaunchActivity
import io.homeassistant.companion.android.settings.server.ServerChooserFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Opens a deep link in the launcher, then closes; a link that names no server asks for one when there are several. */
@AndroidEntryPoint
class LinkActivity : Hilt_LinkActivity() {
    private val viewModel: LinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on the first creation, so a rotation does not handle the link twice.
        if (savedInstanceState == null) viewModel.onLink(intent.data)
        supportFragmentManager.setFragmentResultListener(ServerChooserFragment.RESULT_KEY, this) { _, result ->
            viewModel.onServerChosen(result.getInt(ServerChooserFragment.RESULT_SERVER))
        }
        // The chooser closed without a choice: the link opens nowhere.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    // Skipped on rotation, where the chooser is rebuilt. Also skipped when a
                    // destination already exists, because the second coroutine then finishes after
                    // starting the launcher.
                    if (f is ServerChooserFragment && !isChangingConfigurations && viewModel.destination.value == null) finish()
                }
            },
            false,
        )
        lifecycleScope.launch {
            viewModel.chooseServer.filterNotNull().first()
            // After recreation the chooser fragment is restored by the fragment manager, and the
            // tag check keeps a second one from being shown.
            if (supportFragmentManager.findFragmentByTag(CHOOSER) == null) ServerChooserFragment().show(supportFragmentManager, CHOOSER)
        }
        lifecycleScope.launch {
            val destination = viewModel.destination.filterNotNull().first()
            val launch = Intent(this@LinkActivity, LaunchActivity::class.java)
            // For NoDestination, the launcher starts without extras and so opens the active server
            // at its default page.
            if (destination is LinkDestination.Webview) {
                launch.putExtra(LaunchActivity.EXTRA_PATH, destination.path)
                    .putExtra(LaunchActivity.EXTRA_SERVER, destination.serverId)
            }
            startActivity(launch)
            finish()
        }
    }

    private companion object {
        const val CHOOSER = "server_chooser"
    }
}
