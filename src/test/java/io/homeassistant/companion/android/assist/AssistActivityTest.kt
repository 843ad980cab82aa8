package io.homeassistant.companion.android.assist

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import io.homeassistant.companion.android.onboarding.composeRoot
import io.homeassistant.companion.android.onboarding.composeTexts
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.registerServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Assist against the stand-in server: a typed request acts on its entities and shows the answer. */
@RunWith(RobolectricTestRunner::class)
class AssistActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val stub = StubServer.start()

    @After
    fun stop() {
        stub.close()
        // Compose applies state changes from a task on the main looper: run what is left, or later tests see no changes.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
    }

    @Test
    fun `a typed request turns the light on and shows the answer, an empty one is not sent`() {
        runBlocking { registerServer(app, stub) }
        val controller = Robolectric.buildActivity(AssistActivity::class.java).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        fun nodes() = root.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        fun runs() = stub.lines().count { it.contains("assist_pipeline/run") }

        // Empty: the screen offers the microphone, not sending, and the view model drops blank text.
        ViewModelProvider(activity)[AssistViewModel::class.java].onTextInput("  ")
        ShadowLooper.idleMainLooper()
        assertTrue(root.composeTexts().containsAll(listOf("How can I assist?", "Start listening")))
        assertEquals(1, ViewModelProvider(activity)[AssistViewModel::class.java].conversation.value.size)

        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("turn on Ceiling"))
        Snapshot.sendApplyNotifications() // the global apply task may be lost after an earlier test
        ShadowLooper.idleMainLooper()
        nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Send text" } == true }
            .config[SemanticsActions.OnClick].action!!()
        val viewModel = ViewModelProvider(activity)[AssistViewModel::class.java]
        repeat(500) {
            if (viewModel.conversation.value.size < 3) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
        }
        // Robolectric lays out no new lazy list items once its frames stop; a recreated screen lays out the conversation.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertTrue(
            "${controller.get().window.decorView.composeTexts()}",
            controller.get().window.decorView.composeTexts().containsAll(listOf("turn on Ceiling", "Turned on Ceiling")),
        )
        assertTrue(stub.admin("/stub/state/light.ceiling").replace(" ", "").contains("\"state\":\"on\""))
        assertEquals(1, runs())
        controller.pause().stop().destroy()
    }
}
