package io.github.selrerix.mdiicons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Remembers and returns a [ImageVector] with the name and path data of this [MdiIcon].
 *
 * The width and height is set to 24.dp. The viewport width and height is set to 24. The color is
 * set to [Color.Black].
 */
@Composable
fun MdiIcon.rememberImageVector(autoMirror: Boolean = false): ImageVector =
    remember(
        key1 = this,
        key2 = autoMirror
    ) { toImageVector(autoMirror = autoMirror) }
