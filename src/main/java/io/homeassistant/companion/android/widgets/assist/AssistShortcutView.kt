/*
 * Compose form for an assist shortcut: a label field, a server list shown only when servers is
 * non-empty, and a submit button. The button passes the typed label, possibly blank, to onSubmit.
 * The server selection is held by the caller and changed through onSelectServer, while the label
 * lives in the composable's remembered state.
 */
package io.homeassistant.companion.android.widgets.assist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.widgets.Choice

/**
 * Names an assist shortcut for the launcher and, with [servers] to choose from, its server; [onSubmit] gets the
 * shortcut's label.
 */
@Composable
fun AssistShortcutView(
    servers: Map<Int, String> = emptyMap(),
    serverId: Int? = null,
    onSelectServer: (Int) -> Unit = {},
    onSubmit: (label: String) -> Unit,
) {
    // Kept with remember, not saved state, so the typed label is lost when the activity is
    // recreated.
    var label by remember { mutableStateOf("") }
    Scaffold(topBar = ComposableSingletonsAssistShortcutView.lambda577033526) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            OutlinedTextField(
                value = label,
                onValueChange = { label = it },
                label = ComposableSingletonsAssistShortcutView.lambdaMinus1424413305,
                modifier = Modifier.fillMaxWidth(),
            )
            if (servers.isNotEmpty()) Text(stringResource(R.string.widget_spinner_server), Modifier.padding(top = 16.dp))
            // The marked server is the one whose id equals serverId; with serverId null, none is
            // marked.
            servers.forEach { (id, name) -> Choice(name, id == serverId) { onSelectServer(id) } }
            Button(
                onClick = { onSubmit(label) },
                modifier = Modifier.padding(top = 16.dp),
                content = ComposableSingletonsAssistShortcutView.lambda1355444891,
            )
        }
    }
}
