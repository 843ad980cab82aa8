package io.homeassistant.companion.android.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import io.homeassistant.companion.android.onboarding.composeRoot
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.registerServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper, a frame at a time, until [condition] holds, while the stand-in answers on other threads. */
fun waitFor(timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}

/** Runs [block] with the stand-in started and registered as the app's server (its id given). */
fun standIn(block: suspend (StubServer, Int) -> Unit) = StubServer.start().use { stub ->
    try {
        runBlocking { block(stub, registerServer(org.robolectric.RuntimeEnvironment.getApplication(), stub)) }
    } finally {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
        settle()
    }
}

/** Lets pending main-thread and frame work run, so that none is left queued when the test ends. */
fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

/** The configure screens a test opened, closed when its stand-in stops. */
private val opened = mutableListOf<ActivityController<*>>()

/** A delivered broadcast injects the widget from the app's component. */
fun <W : BroadcastReceiver> W.injected() = apply { onReceive(org.robolectric.RuntimeEnvironment.getApplication(), Intent()) }

/** Opens [activity] as the launcher does when a widget is placed: with its widget id, and [extras]. */
fun <A : Activity> configure(activity: Class<A>, widgetId: Int, vararg extras: Pair<String, String>): ActivityController<A> {
    val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), activity).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
    extras.forEach { (key, value) -> intent.putExtra(key, value) }
    return Robolectric.buildActivity(activity, intent).setup().also { opened += it }
}

/** Clicks the Compose node showing [text] in the first composition under this view. */
fun View.clickText(text: String) {
    ShadowLooper.idleMainLooper()
    composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        .config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

val Activity.resultCode: Int get() = shadowOf(this).resultCode

/** Places widget [id] of [provider] on the (shadow) home screen, so its updates can be seen. */
fun placeWidget(context: Context, id: Int, provider: Class<*>) {
    shadowOf(AppWidgetManager.getInstance(context)).putWidgetInfo(id, AppWidgetProviderInfo().apply { this.provider = ComponentName(context, provider) })
}
