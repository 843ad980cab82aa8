package io.homeassistant.companion.android.widgets.todo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The remember call keeps one SnackbarHostState across recompositions of the preview, so the
 * preview does not create a new host each time it redraws.
 */
object ComposableSingletonsTodoWidgetConfigureScreen {
    /** Preview content of the todo widget configuration screen, with no-op callbacks. */
    internal val lambdaMinus2128739380: @Composable BoxScope.() -> Unit = {
        val previewtodowidgetconfigurestate = previewTodoWidgetConfigureState
        val snackbarHostState = remember { SnackbarHostState() }
        TodoWidgetConfigureContent(
            previewtodowidgetconfigurestate,
            snackbarHostState,
            false,
            { },
            { },
            { },
            { },
            { },
            { },
            { },
        )
    }
}
