package io.homeassistant.companion.android.widgets

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import io.homeassistant.companion.android.onboarding.composeTexts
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
        return activity.window.decorView.composeTexts()
    }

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
