package io.homeassistant.companion.android.widgets.assist

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.assist.AssistActivity
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The assist shortcut being made: with several servers, the one it opens Assist on. */
@HiltViewModel
class AssistShortcutViewModel @Inject constructor(
    private val serverManager: ServerManager,
    application: Application,
) : AndroidViewModel(application) {
    /** The servers to choose from (id to name); none with a single server. */
    var servers by mutableStateOf(emptyMap<Int, String>())
        private set
    var serverId by mutableStateOf<Int?>(null)

    init {
        viewModelScope.launch {
            val all = serverManager.servers()
            if (all.size > 1) {
                servers = all.associate { it.id to (it.nameOverride ?: it._name) }
                serverId = serverManager.getServer()?.id ?: all.first().id
            }
        }
    }

    /** The launcher's answer: a shortcut named [label] that opens Assist, on the chosen server if there is a choice. */
    fun shortcutResult(label: String): Intent {
        val app = getApplication<Application>()
        val intent = Intent(Intent.ACTION_ASSIST).setPackage(app.packageName)
        serverId?.let { intent.putExtra(AssistActivity.EXTRA_SERVER, it) }
        val shortcut = ShortcutInfoCompat.Builder(app, "assist_shortcut")
            .setShortLabel(label.ifBlank { app.getString(R.string.assist_shortcut) })
            .setIcon(IconCompat.createWithResource(app, R.drawable.ic_assist_launcher_foreground))
            .setIntent(intent)
            .build()
        return ShortcutManagerCompat.createShortcutResultIntent(app, shortcut)
    }
}
