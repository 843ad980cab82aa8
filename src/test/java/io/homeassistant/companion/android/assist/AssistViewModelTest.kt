/*
 * Builds AssistViewModel by hand with no server registered. It gets the app's server manager from
 * the SensorWorker entry point, a silent audio strategy, and providers that throw if asked. A
 * typed request should leave a conversation of exactly three messages: the greeting, the user's
 * text and the error string.
 */
package io.homeassistant.companion.android.assist

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.assist.AssistAudioStrategy
import io.homeassistant.companion.android.common.assist.AssistChimeUseCase
import io.homeassistant.companion.android.common.data.LocalStorageImpl
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.common.util.AudioUrlPlayer
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AssistViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun withoutAServerATypedRequestIsAnsweredWithTheErrorMessage() {
        // Backs both storage arguments of the preferences repository with one private preferences
        // file.
        val storage = LocalStorageImpl { context.getSharedPreferences("session", Context.MODE_PRIVATE) }
        val viewModel = AssistViewModel(
            EntryPointAccessors.fromApplication(context, SensorWorker.SensorWorkerEntryPoint::class.java).serverManager(),
            object : AssistAudioStrategy {
                override fun audioData() = emptyFlow<ShortArray>()
            },
            AudioUrlPlayer(context, unused()),
            AssistChimeUseCase(context, PrefsRepositoryImpl(storage, storage, unused())),
            context,
        )
        viewModel.onTextInput("turn on the lights")
        // Waits at most 200 rounds of 10 ms for the third message; on timeout the assertion below
        // shows what arrived.
        repeat(200) {
            if (viewModel.conversation.value.size < 3) {
                Thread.sleep(10)
                ShadowLooper.idleMainLooper()
            }
        }
        // The second value of each message marks whether the user sent it.
        assertEquals(
            listOf(
                AssistViewModel.AssistMessage(context.getString(R.string.assist_how_can_i_assist), false),
                AssistViewModel.AssistMessage("turn on the lights", true),
                AssistViewModel.AssistMessage(context.getString(R.string.assist_error), false),
            ),
            viewModel.conversation.value,
        )
    }

    /**
     * A provider that fails the test if invoked, so the text path must never need the player's or
     * repository's dependency.
     */
    private fun <T> unused() = SuspendProvider<T> { error("not used") }
}
