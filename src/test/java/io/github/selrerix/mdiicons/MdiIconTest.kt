/*
 * Tests the Mdi.Close icon both as a bitmap and as a Compose ImageVector. The bitmap test asks for
 * native graphics so the path is actually rasterised, then samples pixels inside and outside the
 * strokes. The composition test hosts the icon in an activity, runs the main looper so composition
 * completes, and compares the vector's name, viewport and single path with the icon's own path
 * data.
 */
package io.github.selrerix.mdiicons

import android.graphics.Color
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.graphics.vector.addPathNodes
import io.github.selrerix.mdiicons.generated.Close
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class MdiIconTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `Mdi Close draws its path scaled into a bitmap in the given colour`() {
        val bitmap = Mdi.Close.toBitmap(48, Color.RED)

        assertEquals(48, bitmap.width)
        // At scale 2: the crossing at (12,12) and the upper-left arm at (6,6) are drawn; above the
        // crossing at (12,5) and the corner are empty.
        assertEquals(Color.RED, bitmap.getPixel(24, 24))
        // Viewport point (6,6), doubled, lands on pixel (12,12).
        assertEquals(Color.RED, bitmap.getPixel(12, 12))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(24, 10))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1))
    }

    @Test
    fun `Mdi Close gives its image vector in a composition`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var vector: ImageVector? = null
        activity.setContent {
            vector = Mdi.Close.rememberImageVector().also { Image(it, contentDescription = null) }
        }
        // Flushes the main looper so that the setContent composition runs and sets vector before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Fails here if the composition never ran.
        val icon = vector!!
        assertEquals("close", icon.name)
        assertEquals(MDI_VIEWPORT_SIZE, icon.viewportWidth)
        // The vector must hold exactly one path, and its nodes must equal those parsed from the
        // icon's path string.
        assertEquals(addPathNodes(Mdi.Close.pathData), (icon.root.single() as VectorPath).pathData)
    }
}
