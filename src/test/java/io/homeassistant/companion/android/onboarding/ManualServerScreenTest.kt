/*
 * Renders the manual server Compose screen with an initial URL through ComposeScreen, records
 * every value passed to onChangeUrl and counts onSubmit calls, then checks that Connect submits
 * once and that Clear text empties the field.
 */
package io.homeassistant.companion.android.onboarding

import io.homeassistant.companion.android.onboarding.manualserver.ManualServerScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManualServerScreenTest {
    @Test
    fun clearButtonEmptiesTheUrlAndConnectSubmits() {
        val changes = mutableListOf<String>()
        var submits = 0
        val screen = ComposeScreen {
            ManualServerScreen(
                showDemoMode = false,
                onLoadDemoClick = {},
                onChangeUrl = { changes += it },
                onSubmit = { submits++ },
                onBack = {},
                initialUrl = "http://example.local:8123",
            )
        }
        assertEquals("http://example.local:8123", screen.editableText())

        screen.click("Connect")
        assertEquals(1, submits)

        screen.click("Clear text")
        assertEquals("", screen.editableText())
        // The list holds only the empty string, so neither the initial URL nor the Connect click
        // is expected to report a change.
        assertEquals(listOf(""), changes)
    }
}
