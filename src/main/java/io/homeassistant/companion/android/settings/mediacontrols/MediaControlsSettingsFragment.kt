/*
 * Compose screen drawn entirely from MediaControlsSettingsViewModel state. The top part lists the
 * chosen configs, each with a remove button. Below that, each server lists its media players that
 * are not yet chosen; tapping one adds a config and then starts HaMediaSessionService. The view
 * model's fields are Compose state, so a change to configs from the repository recomposes the
 * screen and moves the player between the two lists.
 */
package io.homeassistant.companion.android.settings.mediacontrols

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.mediacontrols.HaMediaSessionService
import io.homeassistant.companion.android.util.compose.SectionTitle
import io.homeassistant.companion.android.util.compose.displayName

/** Picks the media players that get a media session; adding one starts the session service. */
@AndroidEntryPoint
class MediaControlsSettingsFragment : Hilt_MediaControlsSettingsFragment() {
    private val viewModel: MediaControlsSettingsViewModel by viewModels()

    /**
     * inflater.context is the wrapped context from the base class; the whole UI is a single
     * ComposeView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { MaterialTheme { Surface { MediaControlsScreen() } } } }

    @Composable
    private fun MediaControlsScreen() {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Text(stringResource(commonR.string.media_controls_description), Modifier.padding(16.dp))
            viewModel.configs.forEach { config ->
                Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // nameOf falls back to the raw entity id when the server's player list lacks
                    // this entity or has not loaded yet.
                    Text(viewModel.nameOf(config), Modifier.weight(1f))
                    TextButton(onClick = { viewModel.remove(config) }) { Text(stringResource(commonR.string.media_controls_remove_entity)) }
                }
            }
            SectionTitle(stringResource(commonR.string.media_controls_select_entity))
            viewModel.servers.forEach { server ->
                if (viewModel.servers.size > 1) SectionTitle(server.displayName)
                // Until the players load, or for a server whose fetch failed, the map has no list,
                // so that server shows no buttons.
                viewModel.players[server.id].orEmpty()
                    .filter { player -> viewModel.configs.none { it.serverId == server.id && it.entityId == player.entityId } }
                    .forEach { player ->
                        TextButton(onClick = { viewModel.add(server.id, player.entityId) { HaMediaSessionService.start(requireContext()) } }) {
                            Text(player.displayName)
                        }
                    }
            }
        }
    }
}
