/*
 * Opens the watch settings activity in Robolectric with no wearable present and checks that its
 * Compose content says no watch is connected.
 */
package io.homeassistant.companion.android.settings.wear

import io.homeassistant.companion.android.onboarding.composeTexts
import io.homeassistant.companion.android.settings.eventually
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsWearTest {
    @Test
    fun `watch settings say that no watch is connected`() {
        val activity = Robolectric.buildActivity(SettingsWearActivity::class.java).setup().get()
        // takeIf keeps the result null until the message is among the rendered texts.
        eventually { activity.window.decorView.composeTexts().takeIf { "No watch connected" in it } }
    }
}
