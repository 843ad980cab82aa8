/*
 * Test helpers that read and act on an activity's Compose content through merged semantics nodes.
 * composeNodes drains the main looper and collects the nodes. texts, clickText, search and toggle
 * each pick nodes by a semantics property and either read them or invoke an action on them. Every
 * action is followed by another idle of the main looper, so the next call sees the recomposition
 * it caused.
 */
package io.homeassistant.companion.android.testing

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import io.homeassistant.companion.android.onboarding.composeRoot
import org.robolectric.shadows.ShadowLooper

// Reaches a screen's composition in an activity through its semantics tree, as accessibility does.

fun Activity.composeNodes(): List<SemanticsNode> {
    // Running pending main-thread work first means nodes from a recent state change are included.
    ShadowLooper.idleMainLooper()
    // composeRoot()!! fails when the window holds no Compose view; merging folds a button's child
    // text into the button's own node.
    return window.decorView.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
}

fun Activity.texts(): List<String> = composeNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

fun Activity.clickText(text: String) {
    // first throws when no node shows exactly this text; because of merging the match is the
    // clickable node, so OnClick is present.
    composeNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        .config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

fun Activity.search(text: String) {
    // Acts on the first editable field, whatever its label, and replaces its whole text.
    composeNodes().first { it.config.getOrNull(SemanticsProperties.EditableText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    ShadowLooper.idleMainLooper()
}

/** Clicks the [index]th switch of the screen. */
fun Activity.toggle(index: Int = 0) {
    // index counts only nodes that have a ToggleableState, in semantics-tree order; an index past
    // the last one throws.
    composeNodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[index].config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}
