package io.homeassistant.companion.android.settings

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import io.homeassistant.companion.android.onboarding.composeRoot
import io.homeassistant.companion.android.testing.StubServer
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [value] gives something (work off the main thread resumes there), or fails. */
fun <T : Any> eventually(timeoutMs: Long = 20_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        runCatching(value).getOrNull()?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("nothing came within $timeoutMs ms: ${runCatching(value).exceptionOrNull()}")
        Thread.sleep(20)
    }
}

/** The stand-in's first printed line matching [regex], running the main looper while it waits (the app's calls start there). */
fun StubServer.seen(regex: String): String = eventually { lines().firstOrNull { Regex(regex).containsMatchIn(it) } }

/** Shows [fragment] in the settings activity, as the settings screen opens it, and returns its view. */
fun showInSettings(fragment: Fragment): View {
    val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    return fragment.requireView()
}

private fun View.nodes(): List<SemanticsNode> = composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

/** The node showing [label] (its text, or its field's label), once it shows. */
fun View.node(label: String): SemanticsNode = eventually {
    nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
}

fun View.click(label: String) {
    node(label).config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

fun View.type(label: String, text: String) {
    node(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    ShadowLooper.idleMainLooper()
}
