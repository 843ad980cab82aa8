package io.homeassistant.companion.android.widgets.assist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Names an assist shortcut for the launcher; [onSubmit] gets the shortcut's label. */
@Composable
fun AssistShortcutView(onSubmit: (label: String) -> Unit) {
    var label by remember { mutableStateOf("") }
    Scaffold(topBar = ComposableSingletonsAssistShortcutView.lambda577033526) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            OutlinedTextField(
                value = label,
                onValueChange = { label = it },
                label = ComposableSingletonsAssistShortcutView.lambdaMinus1424413305,
                modifier = Modifier.fillMaxWidth(),
            )
            Button(
                onClick = { onSubmit(label) },
                modifier = Modifier.padding(top = 16.dp),
                content = ComposableSingletonsAssistShortcutView.lambda1355444891,
            )
        }
    }
}
