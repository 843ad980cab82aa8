/*
 * Renders each dialog and sheet composable in a Robolectric ComponentActivity and checks that the
 * expected texts appear. texts() sets the content and runs the main looper so composition happens.
 * It then walks the activity window and the latest dialog window for Compose roots and gathers
 * every text from their unmerged semantics trees. assertShows compares with containsAll, so extra
 * texts and their order are allowed and only a missing text fails.
 */
package io.homeassistant.companion.android.frontend

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zennora.improv.DeviceState
import com.zennora.improv.ErrorState
import io.homeassistant.companion.android.frontend.dialog.FrontendDialog
import io.homeassistant.companion.android.frontend.dialog.HttpAuthDialog
import io.homeassistant.companion.android.frontend.dialog.InformationDialog
import io.homeassistant.companion.android.frontend.dialog.SimpleConfirmDialog
import io.homeassistant.companion.android.frontend.improv.ImprovUIState
import io.homeassistant.companion.android.frontend.improv.ui.ImprovSheet
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FrontendComposablesTest {
    private fun texts(content: @Composable () -> Unit): List<String> {
        // Resetting first stops getLatestDialog from returning a dialog left by an earlier call in
        // the same test, such as an earlier improv state.
        ShadowDialog.reset()
        // A new activity per call keeps the content of one call out of the next.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        // Composition runs as main-looper tasks, and idling the looper before reading also lets
        // dialogs attach their windows.
        ShadowLooper.idleMainLooper()
        // A dialog composable has its own window outside the activity's decor view, so that window
        // is searched too when one exists.
        val roots = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView)
        // The unmerged tree keeps each text on its own node instead of folding it into a parent.
        return roots.flatMap { composeRoots(it) }.flatMap { textsOf(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * The search is depth first. A view that is a Compose root is returned without searching its
     * children, any other ViewGroup is searched child by child, and plain views yield nothing.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = if (view is ViewRootForTest) {
        listOf(view)
    } else {
        (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { composeRoots((view as ViewGroup).getChildAt(it)) }
    }

    /**
     * Gathers Text, which can hold several strings per node, plus EditableText so that field
     * values such as the network name are found, then recurses into the children.
     */
    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap(::textsOf)

    private fun assertShows(expected: List<String>, content: @Composable () -> Unit) {
        val shown = texts(content)
        // The shown list is the failure message, so a failing run prints everything that was
        // found.
        assertTrue("$shown", shown.containsAll(expected))
    }

    @Test
    fun `information dialog shows its message`() {
        assertShows(listOf("Companion", "This code is already paired", "OK")) {
            InformationDialog(FrontendDialog.Information(message = "This code is already paired", onDismiss = {}))
        }
    }

    @Test
    fun `confirm dialog shows its message`() {
        assertShows(listOf("Companion", "Hello world", "Yes", "No")) {
            SimpleConfirmDialog(FrontendDialog.Confirm(message = "Hello world", onConfirm = {}, onCancel = {}))
        }
    }

    @Test
    fun `http auth dialog shows its fields`() {
        assertShows(listOf("Authentication requested", "example.org", "Username", "Password", "Remember", "OK", "Cancel")) {
            HttpAuthDialog(hostname = "example.org", errorState = true, onConfirm = { _, _, _ -> }, onCancel = {})
        }
    }

    @Test
    fun `each improv state shows its texts`() {
        // Each improv state is paired with texts expected for it. The callbacks given to
        // ImprovSheet do nothing, because only what is rendered is checked.
        val states = mapOf(
            ImprovUIState.SearchingDevice("Smart Plug") to listOf("Smart Plug", "Connecting to the device…"),
            ImprovUIState.ConfiguringDevice("Smart Plug", "A1:B2", "Home Wi-Fi") to
                listOf("Connect the device to Wi-Fi", "Network name", "Home Wi-Fi", "Password"),
            ImprovUIState.Provisioning("Smart Plug", "A1:B2", DeviceState.PROVISIONING) to
                listOf("Connecting the device to Wi-Fi…"),
            ImprovUIState.Errored("Smart Plug", "A1:B2", ErrorState.INVALID_RPC_PACKET) to
                listOf("The device received an invalid message", "Retry"),
            ImprovUIState.Provisioned(null) to listOf("The device is connected to Wi-Fi", "OK"),
        )
        // Through texts(), each state gets its own activity and a cleared dialog record.
        states.forEach { (state, expected) ->
            assertShows(expected) { ImprovSheet(state, { _, _ -> }, {}, {}) }
        }
    }
}
