package io.homeassistant.companion.android.launch

import android.content.Context
import androidx.work.WorkManager
import io.homeassistant.companion.android.applock.AppLockStateManager
import io.homeassistant.companion.android.common.data.LocalStorageImpl
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepositoryFactory
import io.homeassistant.companion.android.common.data.integration.IntegrationRepositoryFactory
import io.homeassistant.companion.android.common.data.network.NetworkState
import io.homeassistant.companion.android.common.data.network.NetworkStatusMonitor
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl
import io.homeassistant.companion.android.common.data.servers.ServerConnectionStateProviderFactory
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.data.servers.ServerManagerImpl
import io.homeassistant.companion.android.common.data.websocket.WebSocketCoreFactory
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepositoryFactory
import io.homeassistant.companion.android.common.sensors.SensorRepositoryImpl
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import io.homeassistant.companion.android.database.DatabaseModule
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LaunchViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = DatabaseModule.provideAppDatabase(context)

    @After
    fun close() = database.close()

    @Test
    fun withoutAServerTheLauncherOpensTheOnboarding() {
        val storage = LocalStorageImpl { context.getSharedPreferences("session", Context.MODE_PRIVATE) }
        lateinit var serverManager: ServerManager
        serverManager = ServerManagerImpl(
            AuthenticationRepositoryFactory(unused(), { serverManager }, storage, unused()),
            IntegrationRepositoryFactory(unused(), { serverManager }, storage, "maker", "model", "15", "device"),
            WebSocketRepositoryFactory(WebSocketCoreFactory(unused(), { serverManager }), { serverManager }),
            object : ServerConnectionStateProviderFactory {
                override fun create(serverId: Int) = error("not used")
            },
            PrefsRepositoryImpl(storage, storage, unused()),
            database.serverDao(),
            SensorRepositoryImpl(database.sensorDao(), database.serverDao(), emptySet()),
            database.settingsDao(),
            database.mediaControlDao(),
            storage,
        )
        val viewModel = LaunchViewModel(
            LaunchActivity.DeepLink(path = null, serverId = ServerManager.SERVER_ID_ACTIVE),
            WorkManager.getInstance(context),
            serverManager,
            object : NetworkStatusMonitor {
                override fun observeNetworkStatus() = emptyFlow<NetworkState>()
            },
            PrefsRepositoryImpl(storage, storage, unused()),
            AppLockStateManager(serverManager),
            hasLocationTrackingSupport = true,
            isAutomotive = false,
        )
        repeat(200) {
            if (viewModel.uiState.value == LaunchUiState.Loading) {
                Thread.sleep(10)
                ShadowLooper.idleMainLooper()
            }
        }
        assertEquals(LaunchUiState.Onboarding, viewModel.uiState.value)
    }

    private fun <T> unused() = SuspendProvider<T> { error("not used") }
}
