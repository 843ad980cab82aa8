/*
 * Holds three composable lambdas for the manual server screen: sample URL text styled as user
 * input, a close icon labelled with the clear-text string, and a full ManualServerScreen rendered
 * inside a BoxScope. Each is an internal property created once with the object, so every caller
 * shares the same lambda instance.
 */
package io.homeassistant.companion.android.onboarding.manualserver

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.github.selrerix.mdiicons.Mdi
import io.github.selrerix.mdiicons.generated.Close
import io.github.selrerix.mdiicons.rememberImageVector
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.compose.theme.HATextStyle
import io.homeassistant.companion.android.common.compose.theme.LocalHAColorScheme

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsManualServerScreenKt {
    /**
     * The text color is read from LocalHAColorScheme.current when the lambda composes, so it
     * follows whichever scheme is provided at that point.
     */
    internal val lambda1137443886: @Composable
        (() -> Unit) =
        {
            Text(
                text = "http://homeassistant.local",
                style = HATextStyle.UserInput,
                color = LocalHAColorScheme.current.colorOnNeutralNormal,
            )
        }

    /**
     * The content description comes from a string resource, so accessibility services announce the
     * localized clear action.
     */
    internal val lambda853651181: @Composable
        (() -> Unit) =
        {
            Icon(
                imageVector = Mdi.Close.rememberImageVector(),
                contentDescription = stringResource(commonR.string.clear_text),
            )
        }

    /**
     * All callbacks are empty, so clicks, URL edits, submit and back do nothing, while demo mode
     * is shown and the field starts with "hello".
     */
    internal val lambda451083902: @Composable
        (BoxScope.() -> Unit) =
        {
            ManualServerScreen(
                showDemoMode = true,
                onLoadDemoClick = {},
                onChangeUrl = {},
                onSubmit = {},
                onBack = {},
                initialUrl = "hello",
            )
        }
}
