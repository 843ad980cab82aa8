/*
 * Drives the device-controls flow end to end: the settings screen picks which entities become
 * controls, and HaControlsProviderService publishes them. A control action then has to reach the
 * stub server as a toggle call. The chosen entities are saved asynchronously, so each step waits
 * with eventually until the stored preference or the published list reaches the expected state.
 * Control ids join the server id and the entity id.
 */
package io.homeassistant.companion.android.controls

import android.service.controls.Control
import android.service.controls.actions.BooleanAction
import android.service.controls.actions.ControlAction
import android.service.controls.templates.ToggleTemplate
import io.homeassistant.companion.android.settings.click
import io.homeassistant.companion.android.settings.controls.ManageControlsSettingsFragment
import io.homeassistant.companion.android.settings.eventually
import io.homeassistant.companion.android.settings.seen
import io.homeassistant.companion.android.settings.showInSettings
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.registerServer
import java.util.concurrent.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ControlsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Subscribes to [publisher] and returns the controls it has published so far (a live list). */
    private fun collect(publisher: Flow.Publisher<Control>): List<Control> {
        val controls = mutableListOf<Control>()
        publisher.subscribe(
            object : Flow.Subscriber<Control> {
                // A demand of Long.MAX_VALUE lets the publisher send every control without further
                // requests; errors are rethrown on the publishing thread.
                override fun onSubscribe(subscription: Flow.Subscription) = subscription.request(Long.MAX_VALUE)
                override fun onNext(item: Control) {
                    controls += item
                }
                override fun onError(throwable: Throwable) = throw throwable
                override fun onComplete() = Unit
            },
        )
        // The list keeps growing after it is returned, as the publisher emits, so callers poll it
        // instead of reading it once.
        return controls
    }

    @Test
    fun `the chosen controls are published and one toggles its entity`() = StubServer.start().use { stub ->
        val serverId = runBlocking { registerServer(app, stub) }
        val screen = showInSettings(ManageControlsSettingsFragment())
        // The first click switches the screen to explicit selection, and the second ticks that
        // entity.
        screen.click("Only the entities chosen below")
        screen.click("Coffee maker")

        val service = Robolectric.buildService(HaControlsProviderService::class.java).create().get()
        // Example: with server id 1 the control id is "1.switch.coffee_maker".
        val id = "$serverId.switch.coffee_maker"
        // takeIf turns a set that does not match yet into null, so eventually keeps waiting until
        // the saved selection is exactly this one id.
        eventually { runBlocking { service.prefsRepository.getControlsEnabledEntities() }?.takeIf { it == setOf(id) } }
        val all = collect(service.createPublisherForAllAvailable())
        assertEquals(listOf(id), eventually { all.takeIf { it.isNotEmpty() } }.map { it.controlId })

        val stateful = collect(service.createPublisherFor(listOf(id)))
        // The stateful publisher must first show the switch off, so the later checked state shows
        // that the change came from the action.
        eventually { stateful.lastOrNull()?.takeIf { (it.controlTemplate as ToggleTemplate).isChecked == false } }
        var response: Int? = null
        // The response arrives through the callback, so it is read only after eventually sees it
        // set.
        service.performControlAction(id, BooleanAction(id, true)) { response = it }
        eventually { response }
        assertEquals(ControlAction.RESPONSE_OK, response)
        stub.seen("""webhook call_service .*"domain": "switch", "service": "toggle".*switch.coffee_maker""")
        // The control follows the entity's new state.
        eventually { stateful.last().takeIf { (it.controlTemplate as ToggleTemplate).isChecked } }
        // Ends the use block with Unit so that the JUnit method returns nothing.
        Unit
    }

    @Test
    fun `with no controls chosen none is offered`() = StubServer.start().use { stub ->
        runBlocking { registerServer(app, stub) }
        showInSettings(ManageControlsSettingsFragment()).click("No entities")
        val service = Robolectric.buildService(HaControlsProviderService::class.java).create().get()
        eventually { runBlocking { service.prefsRepository.getControlsEnabledEntities() }?.takeIf { it.isEmpty() } }
        var completed = false
        val controls = mutableListOf<Control>()
        service.createPublisherForAllAvailable().subscribe(
            object : Flow.Subscriber<Control> {
                // No demand is requested, yet completion is still expected: an empty selection
                // must end the stream with onComplete and no items.
                override fun onSubscribe(subscription: Flow.Subscription) = Unit
                override fun onNext(item: Control) {
                    controls += item
                }
                override fun onError(throwable: Throwable) = throw throwable
                override fun onComplete() {
                    completed = true
                }
            },
        )
        eventually { completed.takeIf { it } }
        assertEquals(emptyList<Control>(), controls)
    }
}
