/*
 * Bottom-sheet server picker. onCreateView starts a coroutine that loads the active server's id
 * and the chooser items into Compose state, and the list appears once they arrive, with the active
 * server's name set in a heavier style. Choosing a row posts the result to the parent
 * FragmentManager and closes the sheet. A listener must be registered there under the same key to
 * receive it.
 */
package io.homeassistant.companion.android.settings.server

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lists the registered servers with their names and avatars; the one picked is returned as the fragment result
 * [RESULT_KEY], its id under [RESULT_SERVER].
 */
@AndroidEntryPoint
class ServerChooserFragment : Hilt_ServerChooserFragment() {
    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var serverChooserItems: ServerChooserItemsUseCase

    /**
     * Both are Compose state, so writing them from the coroutine redraws the sheet. Until then the
     * sheet shows only its title.
     */
    private var items by mutableStateOf(emptyList<ServerChooserItem>())
    private var activeId by mutableStateOf<Int?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        lifecycleScope.launch {
            // Stays null when there is no active server, in which case no row is highlighted.
            activeId = serverManager.getServer()?.id
            items = serverChooserItems()
        }
        return ComposeView(inflater.context).apply {
            setContent {
                MaterialTheme {
                    Surface {
                        Column(Modifier.padding(vertical = 16.dp)) {
                            Text(stringResource(R.string.server_select), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                            items.forEach { item ->
                                Row(
                                    Modifier.fillMaxWidth().clickable { choose(item.serverId) }.padding(16.dp, 8.dp),
                                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Avatar(item)
                                    Text(item.name, style = if (item.serverId == activeId) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyLarge)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun choose(serverId: Int) {
        // The result is set before dismissing. If no listener is registered for RESULT_KEY yet,
        // the FragmentManager keeps the result until one registers, and a later result under the
        // same key replaces it.
        setFragmentResult(RESULT_KEY, bundleOf(RESULT_SERVER to serverId))
        dismiss()
    }

    companion object {
        const val RESULT_KEY = "server_chooser_result"
        const val RESULT_SERVER = "server"
    }
}

@Composable
private fun Avatar(item: ServerChooserItem) {
    // Both branches share this 40 dp circular clip, so pictures and letters take the same space.
    val modifier = Modifier.size(40.dp).clip(CircleShape)
    if (item.avatar != null) {
        Image(item.avatar.asImageBitmap(), contentDescription = null, modifier = modifier)
    } else {
        // No picture: the name's first letter on a plain disc.
        Box(modifier.background(MaterialTheme.colorScheme.primaryContainer), contentAlignment = Alignment.Center) {
            // take(1) keeps an empty name from failing; it just leaves the disc blank.
            Text(item.name.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer)
        }
    }
}
