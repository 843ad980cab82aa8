package io.homeassistant.companion.android.assist

import android.content.AttributionSource
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import java.lang.reflect.Proxy
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.assist.service.AssistRecognitionService
import io.homeassistant.companion.android.assist.service.AssistVoiceInteractionService
import io.homeassistant.companion.android.assist.service.AssistVoiceInteractionSessionService
import io.homeassistant.companion.android.settings.eventually
import io.homeassistant.companion.android.settings.seen
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.registerServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowLooper
import org.xmlpull.v1.XmlPullParser

/** The system can take the app as its assistant: the service's meta-data names the session service, whose session opens Assist, and the recognition service that turns speech into text. */
@RunWith(RobolectricTestRunner::class)
class VoiceInteractionTest {
    // Compose applies state changes from a task on the main looper: run what is left, or later tests see no changes.
    @After
    fun drain() = ShadowLooper.runUiThreadTasksIncludingDelayedTasks()

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `the voice interaction meta-data names services the app has, and a session opens Assist`() {
        val info = context.packageManager.getServiceInfo(
            ComponentName(context, AssistVoiceInteractionService::class.java),
            PackageManager.GET_META_DATA,
        )
        val resource = info.metaData.getInt("android.voice_interaction")
        assertEquals(R.xml.voice_interaction_service, resource)
        val parser = context.resources.getXml(resource)
        while (parser.next() != XmlPullParser.START_TAG) Unit
        val android = "http://schemas.android.com/apk/res/android"
        for (attribute in listOf("sessionService", "recognitionService")) {
            val name = parser.getAttributeValue(android, attribute)
            context.packageManager.getServiceInfo(ComponentName(context.packageName, name), 0) // declared in the manifest
        }

        val session = Robolectric.setupService(AssistVoiceInteractionSessionService::class.java).onNewSession(null)
        // What the system hands a session when it creates it: its token and the service it finishes through.
        val system = Class.forName("com.android.internal.app.IVoiceInteractionManagerService")
        ReflectionHelpers.setField(session, "mToken", Binder())
        ReflectionHelpers.setField(session, "mSystemService", Proxy.newProxyInstance(system.classLoader, arrayOf(system)) { _, _, _ -> null })
        session.onShow(null, 0)
        assertEquals(
            AssistActivity::class.java.name,
            shadowOf(context).nextStartedActivity.component?.className,
        )
    }

    @Test
    fun `the recognition service hands on the text of what was said once listening stops`() = StubServer.start().use { stub ->
        runBlocking { registerServer(context, stub) }
        // A microphone that gives 10 ms of sound at a time, as a device's does.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(10)
                return minOf(160, sizeInShorts)
            }
        })
        val heard = mutableListOf<String>()
        val recognitionListener = Class.forName("android.speech.IRecognitionListener")
        val listener = Proxy.newProxyInstance(recognitionListener.classLoader, arrayOf(recognitionListener)) { _, method, args ->
            when (method.name) {
                "onResults" -> heard += (args[0] as Bundle).getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).orEmpty()
                "onError" -> heard += "error ${args[0]}"
            }
            null
        }
        val service = Robolectric.setupService(AssistRecognitionService::class.java)
        // What the system hands the service for a client: a callback to its listener.
        val callback = RecognitionService.Callback::class.java
            .getDeclaredConstructor(RecognitionService::class.java, recognitionListener, AttributionSource::class.java).apply { isAccessible = true }
            .newInstance(service, listener, null) as RecognitionService.Callback
        fun call(name: String, vararg args: Any?) = AssistRecognitionService::class.java.declaredMethods.single { it.name == name }
            .apply { isAccessible = true }.invoke(service, *args)

        call("onStartListening", null, callback)
        stub.seen("command \\d+ assist_pipeline/run .*\"start_stage\": \"stt\"")
        repeat(30) { // a short phrase, well under the two seconds after which the server stops listening itself
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        call("onStopListening", callback)
        val text = eventually { heard.toList().takeIf { it.isNotEmpty() } }
        ShadowAudioRecord.clearSource()
        assertEquals(listOf("seconds of audio"), text.map { it.substringAfter(' ') })
        stub.seen("audio end for handler \\d+")
        Unit
    }
}
