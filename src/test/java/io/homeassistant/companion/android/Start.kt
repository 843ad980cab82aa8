/*
 * Resolves an activity class, runs it to resumed under Robolectric with native graphics, and lets
 * the main looper and background work run for about a second. It then prints the window's view
 * tree, switching at each Compose root to its semantics tree. Finally it draws the decor view into
 * a bitmap saved as a PNG.
 */
package io.homeassistant.companion.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): starts the application, opens the launcher activity (or the one named by
 * `-Dactivity=`, e.g. `.settings.SettingsActivity`), prints what its screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A value starting with a dot is prefixed with the package name and a full class name is
        // used as is; with no property the manifest's launcher activity is used, and the !! fails
        // if there is none.
        val name = System.getProperty("activity")?.let { if (it.startsWith(".")) app.packageName + it else it }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        // Let the screen settle: view models load off the main thread.
        repeat(50) {
            // Fifty rounds of 20 ms looper time plus 20 ms sleep: one second of simulated time and
            // about one second of wall time for background threads.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val root = activity.window.decorView
        println(buildString { view(root, "") })
        // Width and height come from the layout done by setup(); a zero size would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${app.javaClass.simpleName}: ${activity.javaClass.name} shown; screenshot in app/target/screen.png")
    }

    private fun StringBuilder.view(view: View, indent: String) {
        append(indent).append(view.javaClass.simpleName)
        // runCatching is needed because an id set at runtime has no resource entry name, and that
        // lookup throws.
        if (view.id != View.NO_ID) runCatching { append(" #").append(view.resources.getResourceEntryName(view.id)) }
        (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { append(" \"").append(it).append('"') }
        appendLine()
        if (view is ViewRootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode, "$indent  ")
        if (view is ViewGroup) for (i in 0 until view.childCount) view(view.getChildAt(i), "$indent  ")
    }

    private fun StringBuilder.semantics(node: SemanticsNode, indent: String) {
        val config = node.config
        val words = listOfNotNull(
            config.getOrNull(SemanticsProperties.Role)?.toString(),
            config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }?.let { "\"$it\"" },
            config.getOrNull(SemanticsProperties.EditableText)?.let { "[${it.text}]" },
            config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { "($it)" },
        )
        if (words.isNotEmpty()) appendLine(indent + words.joinToString(" "))
        // Nodes with nothing to print keep their parent's indent, so the printed depth counts only
        // nodes that showed something.
        node.children.forEach { semantics(it, if (words.isEmpty()) indent else "$indent  ") }
    }
}
