/*
 * Builds LaunchViewModel directly, with the app's ServerManager and WorkManager and a network
 * monitor that returns a flow the test controls. Without a server, the state goes from Loading to
 * Onboarding. With a server registered on a StubServer, it holds at WaitingForNetwork until the
 * flow says READY, then becomes Ready and enqueues one more ResyncRegistrationWorker job. A deep
 * link with addServer set leads to Onboarding even with a server present. Both tests poll uiState
 * while idling the main looper, since the model's work posts back there.
 */
package io.homeassistant.companion.android.launch

import android.content.Context
import androidx.work.WorkManager
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.applock.AppLockStateManager
import io.homeassistant.companion.android.common.data.LocalStorageImpl
import io.homeassistant.companion.android.common.data.network.NetworkState
import io.homeassistant.companion.android.common.data.network.NetworkStatusMonitor
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.common.util.ResyncRegistrationWorker
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.registerServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LaunchViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun withoutAServerTheLauncherOpensTheOnboarding() {
        // emptyFlow never reports a network state, so reaching Onboarding shows that this path
        // does not wait for one.
        val viewModel = launchViewModel(emptyFlow())
        // Up to 200 rounds of 10 ms, about two seconds; once the state leaves Loading, the
        // remaining rounds do nothing.
        repeat(200) {
            if (viewModel.uiState.value == LaunchUiState.Loading) {
                Thread.sleep(10)
                ShadowLooper.idleMainLooper()
            }
        }
        assertEquals(LaunchUiState.Onboarding, viewModel.uiState.value)
    }

    @Test
    fun `with a server registered the launcher waits for a network, then opens it`() = StubServer.start().use { stub ->
        runBlocking { registerServer(context, stub) }
        // Counts the work infos tagged with the worker's class name, both finished and pending.
        val resyncs = { WorkManager.getInstance(context).getWorkInfosByTag(ResyncRegistrationWorker::class.java.name).get().size }
        // Taken as a baseline, so that jobs enqueued before this launch are not counted.
        val resyncsBefore = resyncs()
        // Starting UNAVAILABLE holds the model at WaitingForNetwork until the test sets READY.
        val network = MutableStateFlow(NetworkState.UNAVAILABLE)
        val viewModel = launchViewModel(network)
        awaitState(viewModel) { it == LaunchUiState.WaitingForNetwork }
        network.value = NetworkState.READY
        awaitState(viewModel) { it is LaunchUiState.Ready }
        // The registration is to be sent again with this start's app version.
        assertEquals(resyncsBefore + 1, resyncs())

        // Settings' "Add server" opens the onboarding although a server is registered.
        val adding = launchViewModel(network, addServer = true)
        // Shares the READY network flow, so only the addServer flag can account for Onboarding.
        awaitState(adding) { it == LaunchUiState.Onboarding }
    }

    private fun launchViewModel(network: Flow<NetworkState>, addServer: Boolean = false): LaunchViewModel {
        // Same "session" preferences file for both stores of PrefsRepositoryImpl.
        val storage = LocalStorageImpl { context.getSharedPreferences("session", Context.MODE_PRIVATE) }
        val serverManager = EntryPointAccessors.fromApplication(context, SensorWorker.SensorWorkerEntryPoint::class.java).serverManager()
        return LaunchViewModel(
            LaunchActivity.DeepLink(path = null, serverId = ServerManager.SERVER_ID_ACTIVE, addServer = addServer),
            WorkManager.getInstance(context),
            serverManager,
            object : NetworkStatusMonitor {
                // Hands the model the test's flow, so the test decides when the network is ready.
                override fun observeNetworkStatus() = network
            },
            PrefsRepositoryImpl(storage, storage, unused()),
            AppLockStateManager(serverManager),
            hasLocationTrackingSupport = true,
            isAutomotive = false,
        )
    }

    /**
     * Up to 500 rounds of 10 ms; on timeout the error names the last state seen, which shows where
     * the model stopped.
     */
    private fun awaitState(viewModel: LaunchViewModel, done: (LaunchUiState) -> Boolean) {
        repeat(500) {
            if (done(viewModel.uiState.value)) return
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        throw AssertionError("still ${viewModel.uiState.value}")
    }

    /**
     * A provider whose use fails the test loudly, for dependencies the code path under test must
     * not touch.
     */
    private fun <T> unused() = SuspendProvider<T> { error("not used") }
}
