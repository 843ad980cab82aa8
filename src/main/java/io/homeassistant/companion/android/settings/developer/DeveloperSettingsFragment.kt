/*
 * Shows the developer settings: switches for web view debugging and location history, an entry for
 * the Thread credentials sync, and a link to the location tracking screen. The switch values live
 * in snapshot state, filled from DeveloperSettingsPresenter when the view is created and written
 * back on change. A Thread sync runs against one server. With a single server it starts at once;
 * otherwise ServerChooserFragment replaces this screen, and its answer comes back as a fragment
 * result. The presenter's outcome either launches an IntentSender screen, whose result becomes a
 * toast, or is shown straight away as a message.
 */
package io.homeassistant.companion.android.settings.developer

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.settings.developer.DeveloperSettingsPresenter.ThreadDebugResult
import io.homeassistant.companion.android.settings.developer.location.LocationTrackingFragment
import io.homeassistant.companion.android.settings.server.ServerChooserFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Web view debugging, the Thread credentials sync with a server, and the location history. */
@AndroidEntryPoint
class DeveloperSettingsFragment : Hilt_DeveloperSettingsFragment() {
    @Inject
    lateinit var presenter: DeveloperSettingsPresenter

    /**
     * These are Compose state, so the switches recompose when the load in onCreateView or a tap
     * changes them. Until loaded, location history shows on and the Thread entry stays hidden.
     */
    private var webViewDebug by mutableStateOf(false)
    private var locationHistory by mutableStateOf(true)
    private var threadSupported by mutableStateOf(false)

    /**
     * Set up as a field initializer, so the launcher is registered before the fragment is created,
     * which the activity result API requires. RESULT_OK becomes true, and the presenter picks the
     * string to show.
     */
    private val threadIntent = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        toast(presenter.onThreadIntentResult(result.resultCode == Activity.RESULT_OK))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Listens on the parent manager, where ServerChooserFragment replaces this fragment. Tying
        // the listener to this fragment's lifecycle holds the result until this screen is back. A
        // bundle without the SERVER key is ignored.
        parentFragmentManager.setFragmentResultListener(SERVER_CHOOSER_RESULT, this) { _, bundle ->
            if (bundle.containsKey(SERVER)) runThreadDebug(bundle.getInt(SERVER))
        }
        lifecycleScope.launch {
            webViewDebug = presenter.isWebViewDebugEnabled()
            locationHistory = presenter.isLocationHistoryEnabled()
            // The Thread entry needs both device support and at least one registered server at the
            // time the view is created.
            threadSupported = presenter.appSupportsThread() && presenter.serverIds().isNotEmpty()
        }
        return ComposeView(inflater.context).apply { setContent { MaterialTheme { Developer() } } }
    }

    @Composable
    private fun Developer() {
        Column(Modifier.padding(vertical = 8.dp)) {
            SwitchRow(stringResource(commonR.string.remote_debugging), stringResource(commonR.string.remote_debugging_summary), webViewDebug) {
                webViewDebug = it
                // Turns WebView remote debugging on or off for the running process at once, then
                // stores the choice.
                WebView.setWebContentsDebuggingEnabled(it)
                lifecycleScope.launch { presenter.setWebViewDebugEnabled(it) }
            }
            if (threadSupported) {
                Entry(stringResource(commonR.string.thread_debug), stringResource(commonR.string.thread_debug_summary)) { chooseServer() }
            }
            SwitchRow(stringResource(commonR.string.location_history_use), null, locationHistory) {
                locationHistory = it
                lifecycleScope.launch { presenter.setLocationHistoryEnabled(it) }
            }
            Entry(stringResource(commonR.string.location_tracking), stringResource(commonR.string.location_tracking_summary)) {
                // Replaces the content of this fragment's own container and adds the change to the
                // back stack, so Back returns here.
                parentFragmentManager.commit {
                    replace(id, LocationTrackingFragment::class.java, null)
                    addToBackStack(null)
                }
            }
        }
    }

    @Composable
    private fun Entry(title: String, summary: String, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(summary, style = MaterialTheme.typography.bodySmall)
        }
    }

    @Composable
    private fun SwitchRow(title: String, summary: String?, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                summary?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            Switch(checked = checked, onCheckedChange = onChange)
        }
    }

    /** With one server the sync runs at once; with several the user picks one first. */
    private fun chooseServer() {
        lifecycleScope.launch {
            val servers = presenter.serverIds()
            // Exactly one server skips the chooser, and any other count opens it. The entry itself
            // only shows when at least one server existed at load.
            if (servers.size == 1) {
                runThreadDebug(servers.single())
            } else {
                parentFragmentManager.commit {
                    replace(id, ServerChooserFragment::class.java, null)
                    addToBackStack(null)
                }
            }
        }
    }

    private fun runThreadDebug(serverId: Int) {
        lifecycleScope.launch {
            // Launch passes the IntentSender to threadIntent, whose callback shows the final
            // toast; Message is shown directly.
            when (val result = presenter.runThreadDebug(serverId)) {
                is ThreadDebugResult.Launch -> threadIntent.launch(IntentSenderRequest.Builder(result.intentSender).build())
                is ThreadDebugResult.Message -> toast(result.message)
            }
        }
    }

    /**
     * message is a string resource id, shown for Toast.LENGTH_LONG.
     */
    private fun toast(message: Int) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

    companion object {
        // The fragment result key this screen listens for, and the bundle key that holds the
        // chosen server id.
        const val SERVER_CHOOSER_RESULT = "server_chooser_result"
        const val SERVER = "server"
    }
}
