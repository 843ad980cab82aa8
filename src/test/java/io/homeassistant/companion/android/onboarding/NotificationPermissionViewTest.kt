/*
 * Grants POST_NOTIFICATIONS on Robolectric's shadow application, renders
 * NotificationPermissionView and checks that Skip and Continue each call onNext, two calls in
 * total.
 */
package io.homeassistant.companion.android.onboarding

import android.Manifest
import io.homeassistant.companion.android.onboarding.notifications.NotificationPermissionView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionViewTest {
    @Test
    fun skipAndContinueWithThePermissionGrantedMoveOn() {
        // The grant is made before the view is composed, so Continue meets a permission that is
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var nexts = 0
        val screen = ComposeScreen { NotificationPermissionView(onNext = { nexts++ }) }

        screen.click("Skip")
        screen.click("Continue")
        assertEquals(2, nexts)
    }
}
