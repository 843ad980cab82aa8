package io.github.selrerix.mdiicons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** Returns a new [MdiIcon] with name and pathData. */
data class MdiIcon(
    val name: String,
    val pathData: String,
) {
    /**
     * Returns a [ImageVector] with the name of this [MdiIcon].
     *
     * The width and height is set to 24.dp. The viewport width and height is set to 24. The
     * color is set to [Color.Black].
     */
    internal fun toImageVector(autoMirror: Boolean = false): ImageVector =
        ImageVector.Builder(
            name = name,
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = MDI_VIEWPORT_SIZE,
            viewportHeight = MDI_VIEWPORT_SIZE,
            autoMirror = autoMirror,
        ).addPath(
            pathData = addPathNodes(pathData), fill = SolidColor(Color.Black),
        ).build()
}

/**
 * Shared by toImageVector and the bitmap scale, since MDI path coordinates are drawn in a 24x24
 * space. With 24.dp defaults, one path unit equals one dp.
 */
const val MDI_VIEWPORT_SIZE = 24f
