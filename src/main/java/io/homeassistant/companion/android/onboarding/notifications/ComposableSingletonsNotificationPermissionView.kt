/*
 * Holds three composable lambdas as object properties, so each lambda is created once and the same
 * instance is reused.
 */
package io.homeassistant.companion.android.onboarding.notifications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.homeassistant.companion.android.common.R

/**
 * Singleton composable lambdas used by the notification permission onboarding screen.
 */
@Suppress("ktlint:standard:class-naming", "ktlint:standard:function-naming")
internal object ComposableSingletonsNotificationPermissionView {

    /**
     * Row-scoped label that shows the localized continue_connect text.
     */
    val `lambda1644554831`: @Composable() (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.continue_connect))
    }

    /**
     * Row-scoped label that shows the localized skip text.
     */
    val `lambda1095177276`: @Composable() (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.skip))
    }

    /**
     * Draws NotificationPermissionView with an empty onNext, so its next action does nothing.
     */
    val `lambda610841603`: @Composable() (() -> Unit) = {
        NotificationPermissionView(onNext = {})
    }
}
