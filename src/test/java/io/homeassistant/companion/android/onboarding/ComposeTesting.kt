package io.homeassistant.companion.android.onboarding

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Shows [content] in an activity and reaches its nodes through the semantics tree, as accessibility does. */
class ComposeScreen(content: @Composable () -> Unit) {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
    }

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        return activity.window.decorView.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    fun node(label: String): SemanticsNode = nodes().first { node ->
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
    }

    fun click(label: String) {
        node(label).config[SemanticsActions.OnClick].action!!.invoke()
        // Applies the click's state changes here: the global apply task may be lost after an earlier test.
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()
    }

    fun editableText(): String? = nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText) }?.text
}

/** The first composition in this view's tree. */
fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
    ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

/** Every text the first composition in this view's tree shows. */
fun View.composeTexts(): List<String> = composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
