package io.homeassistant.companion.android.launch

import io.homeassistant.companion.android.onboarding.composeTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    @Test
    fun `with no server stored the launcher opens on the manual server screen`() {
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        var shown = emptyList<String>()
        for (attempt in 1..100) {
            ShadowLooper.idleMainLooper()
            shown = controller.get().window.decorView.composeTexts()
            if (shown.isNotEmpty()) break
            // The launch decision reads the database off the main thread, and after other tests Robolectric may
            // run no more frames: a recreated activity composes the view model's decision at once.
            Thread.sleep(20)
            controller.recreate()
        }
        assertTrue("$shown", shown.containsAll(listOf("Enter the address of your server", "Server address", "Connect")))
    }
}
