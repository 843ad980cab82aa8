/*
 * Holds prebuilt Compose lambdas for the assist shortcut screen: a top app bar, its title text, a
 * text-hint field label and the add-shortcut button content. The app bar reads the title lambda
 * from this object only when it composes, so the order of declaration does not matter. Bar colors
 * come from the background and on-background color resources, and its insets come from
 * safeTopWindowInsets. Each text is resolved with stringResource during composition, so it follows
 * the current resources.
 */
package io.homeassistant.companion.android.widgets.assist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.util.safeTopWindowInsets

/**
 * Each lambda is built once with the object and then reused, so callers get the same instance on
 * every recomposition.
 */
object ComposableSingletonsAssistShortcutView {
    /** Top app bar of the assist shortcut screen, titled with [lambda671112434]. */
    internal val lambda577033526: @Composable () -> Unit =
        {
            TopAppBar(
                title = lambda671112434,
                backgroundColor = colorResource(
                    id = R.color.colorBackground,
                ),
                contentColor = colorResource(
                    id = R.color.colorOnBackground,
                ),
                windowInsets = safeTopWindowInsets(),
            )
        }

    /** Title text of the assist shortcut app bar. */
    internal val lambda671112434: @Composable () -> Unit = {
        Text(
            text = stringResource(
                id = R.string.assist_shortcut,
            ),
        )
    }

    /** Label of the text hint field. */
    internal val lambdaMinus1424413305: @Composable () -> Unit =
        {
            Text(
                text = stringResource(
                    id = R.string.widget_text_hint_label,
                ),
            )
        }

    /** Content of the add shortcut button. */
    internal val lambda1355444891: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = R.string.add_shortcut,
            ),
        )
    }
}
