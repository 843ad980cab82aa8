/*
 * Checks that ServerDiscoveryViewModel filters what a HomeAssistantSearcher emits. An instance
 * whose URL belongs to a stored server is dropped, and two announcements with the same URL leave
 * only the later one. The searcher is a fixed flow of three instances, and the stub server is
 * registered first so that its URL counts as stored. The test collects the view model's state on
 * the main dispatcher and polls it while idling the main looper.
 */
package io.homeassistant.companion.android.onboarding

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.onboarding.serverdiscovery.HomeAssistantInstance
import io.homeassistant.companion.android.onboarding.serverdiscovery.HomeAssistantSearcher
import io.homeassistant.companion.android.onboarding.serverdiscovery.ServerDiscoveryViewModel
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.registerServer
import io.homeassistant.companion.android.websocket.WebsocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ServerDiscoveryViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `each server found is listed once, at its latest announcement, unless it is stored already`() = StubServer.start().use { stub ->
        runBlocking { registerServer(app, stub) }
        val serverManager = EntryPointAccessors.fromApplication(app, WebsocketManager.WebsocketManagerEntryPoint::class.java).serverManager()
        val searcher = object : HomeAssistantSearcher {
            override fun discoveredInstances() = flowOf(
                HomeAssistantInstance("Stored", stub.url, "1"),
                HomeAssistantInstance("Other", "http://10.0.0.2:8123", "1"),
                HomeAssistantInstance("Other, updated", "http://10.0.0.2:8123", "2"),
            )
        }
        val viewModel = ServerDiscoveryViewModel(SavedStateHandle(), searcher, serverManager)
        val expected = listOf(HomeAssistantInstance("Other, updated", "http://10.0.0.2:8123", "2"))
        // An active collector keeps discoveredInstances producing values. It runs on the main
        // dispatcher, which Robolectric drives when the main looper idles.
        val screen = CoroutineScope(Dispatchers.Main).launch { viewModel.discoveredInstances.collect {} }
        // Makes up to 250 tries, 20 ms apart, idling the main looper each time. It stops early on
        // a match, otherwise the assertion below reports the last value.
        for (attempt in 1..250) {
            ShadowLooper.idleMainLooper()
            if (viewModel.discoveredInstances.value == expected) break
            Thread.sleep(20)
        }
        // Cancelled before the assertion, so no collector outlives the test.
        screen.cancel()
        assertEquals(expected, viewModel.discoveredInstances.value)
    }
}
