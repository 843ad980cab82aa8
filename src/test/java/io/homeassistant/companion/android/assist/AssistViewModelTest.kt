package io.homeassistant.companion.android.assist

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.assist.AssistAudioStrategy
import io.homeassistant.companion.android.common.assist.AssistChimeUseCase
import io.homeassistant.companion.android.common.data.LocalStorageImpl
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepositoryFactory
import io.homeassistant.companion.android.common.data.integration.IntegrationRepositoryFactory
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl
import io.homeassistant.companion.android.common.data.servers.ServerConnectionStateProviderFactory
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.data.servers.ServerManagerImpl
import io.homeassistant.companion.android.common.data.websocket.WebSocketCoreFactory
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepositoryFactory
import io.homeassistant.companion.android.common.sensors.SensorRepositoryImpl
import io.homeassistant.companion.android.common.util.AudioUrlPlayer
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
class AssistViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = DatabaseModule.provideAppDatabase(context)

    @After
    fun close() = database.close()

    @Test
    fun withoutAServerATypedRequestIsAnsweredWithTheErrorMessage() {
        val storage = LocalStorageImpl { context.getSharedPreferences("session", Context.MODE_PRIVATE) }
        val prefs = PrefsRepositoryImpl(storage, storage, unused())
        lateinit var serverManager: ServerManager
        serverManager = ServerManagerImpl(
            AuthenticationRepositoryFactory(unused(), { serverManager }, storage, unused()),
            IntegrationRepositoryFactory(unused(), { serverManager }, storage, "maker", "model", "15", "device"),
            WebSocketRepositoryFactory(WebSocketCoreFactory(unused(), { serverManager }), { serverManager }),
            object : ServerConnectionStateProviderFactory {
                override fun create(serverId: Int) = error("not used")
            },
            prefs,
            database.serverDao(),
            SensorRepositoryImpl(database.sensorDao(), database.serverDao(), emptySet()),
            database.settingsDao(),
            database.mediaControlDao(),
            storage,
        )
        val viewModel = AssistViewModel(
            serverManager,
            object : AssistAudioStrategy {
                override fun audioData() = emptyFlow<ShortArray>()
            },
            AudioUrlPlayer(context, unused()),
            AssistChimeUseCase(context, prefs),
            context,
        )
        viewModel.onTextInput("turn on the lights")
        repeat(200) {
            if (viewModel.conversation.value.size < 3) {
                Thread.sleep(10)
                ShadowLooper.idleMainLooper()
            }
        }
        assertEquals(
            listOf(
                AssistViewModel.AssistMessage(context.getString(R.string.assist_how_can_i_assist), false),
                AssistViewModel.AssistMessage("turn on the lights", true),
                AssistViewModel.AssistMessage(context.getString(R.string.assist_error), false),
            ),
            viewModel.conversation.value,
        )
    }

    private fun <T> unused() = SuspendProvider<T> { error("not used") }
}
