/*
 * Renders the Assist conversation as a scrolling list above an input row; the only state it keeps
 * itself is the text being typed. The user's messages are aligned to the end of the line and the
 * assistant's to the start. The button after the field depends on what the field holds: with text
 * it sends the text and clears the field, and with blank text it toggles the microphone, labelled
 * stop while listening and start otherwise.
 */
package io.homeassistant.companion.android.assist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.homeassistant.companion.android.common.R

/** The conversation, and a field to type a request, or the microphone when it is empty. */
@Composable
fun AssistScreen(
    conversation: List<AssistViewModel.AssistMessage>,
    isListening: Boolean,
    onTextInput: (String) -> Unit,
    onMicrophoneInput: () -> Unit,
) {
    // Kept across recompositions only; when the activity is recreated, for example on a
    // configuration change, the field starts empty again.
    var text by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // weight(1f) gives the list all the height the input row leaves free, so the row stays at
        // the bottom however long the conversation grows.
        LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Items have no key, so Compose identifies them by position; this holds up because
            // AssistViewModel only ever appends to the list.
            items(conversation) {
                Text(
                    text = it.message,
                    textAlign = if (it.isInput) TextAlign.End else TextAlign.Start,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                label = { Text(stringResource(R.string.assist_enter_a_request)) },
                modifier = Modifier.weight(1f),
            )
            // isNotBlank means whitespace-only text shows the microphone button, just as
            // onTextInput drops blank text.
            if (text.isNotBlank()) {
                // The field is cleared after the callback, so it empties once the text has been
                // handed on.
                TextButton(onClick = {
                    onTextInput(text)
                    text = ""
                }) { Text(stringResource(R.string.assist_send_text)) }
            } else {
                TextButton(onClick = onMicrophoneInput) {
                    Text(stringResource(if (isListening) R.string.assist_stop_listening else R.string.assist_start_listening))
                }
            }
        }
    }
}
