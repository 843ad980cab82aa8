package io.homeassistant.companion.android.widgets

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import io.homeassistant.companion.android.widgets.assist.AssistShortcutView
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureContent
import io.homeassistant.companion.android.widgets.todo.previewTodoWidgetConfigureState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WidgetScreensTest {
    private fun texts(content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    @Test
    fun todoConfigureContentShowsTheListsAndItsSettings() {
        val shown = texts {
            TodoWidgetConfigureContent(previewTodoWidgetConfigureState, SnackbarHostState(), false, {}, {}, {}, {}, {}, {}, {})
        }
        val expected = listOf("Shopping list", "Select a to-do list", "✓ todo.shopping_list", "todo.chores", "Show completed items", "Add widget")
        assertTrue("$shown", shown.containsAll(expected))
    }

    @Test
    fun assistShortcutViewShowsItsTitleFieldAndButton() {
        val shown = texts { AssistShortcutView {} }
        assertTrue("$shown", shown.containsAll(listOf("Assist", "Label", "Add shortcut")))
    }
}
