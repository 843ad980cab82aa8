/*
 * Renders a placeholder shortcuts screen: one fixed line of text centered in a box that fills all
 * available space, with no state or callbacks.
 */
package io.homeassistant.companion.android.settings.shortcuts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ShortcutsScreen(modifier: Modifier = Modifier) {
    // Modifiers from the caller apply first, then fillMaxSize is chained after them.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("Shortcuts v2 — Coming soon")
    }
}
