/*
 * Lists each server's entities as check rows in Compose and sends each tick to the view model as a
 * favourite change. Servers, entities and favourites all come from the view model. A row is ticked
 * when its server-and-entity key is in the favourites.
 */
package io.homeassistant.companion.android.settings.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.util.compose.CheckRow
import io.homeassistant.companion.android.util.compose.SectionTitle
import io.homeassistant.companion.android.util.compose.displayName

/** The favourites the car screen lists. */
@AndroidEntryPoint
class ManageAndroidAutoSettingsFragment : Hilt_ManageAndroidAutoSettingsFragment() {
    private val viewModel: ManageAndroidAutoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { MaterialTheme { Surface { FavoritesScreen() } } } }

    @Composable
    private fun FavoritesScreen() {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Text(stringResource(commonR.string.aa_set_favorites), Modifier.padding(16.dp))
            // Section titles appear only when there is more than one server.
            viewModel.servers.forEach { server ->
                if (viewModel.servers.size > 1) SectionTitle(server.displayName)
                // A server with no entry in the map shows no rows. Each row's key joins the server
                // id and the entity id with a dash, so server 1 and light.kitchen give
                // "1-light.kitchen".
                viewModel.entities[server.id].orEmpty().forEach { entity ->
                    CheckRow(entity.displayName, "${server.id}-${entity.entityId}" in viewModel.favorites) {
                        // Passes the new checked state together with the server and entity ids.
                        viewModel.setFavorite(server.id, entity.entityId, it)
                    }
                }
            }
        }
    }
}
