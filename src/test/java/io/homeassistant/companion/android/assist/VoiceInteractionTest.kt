package io.homeassistant.companion.android.assist

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Binder
import java.lang.reflect.Proxy
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.assist.service.AssistVoiceInteractionService
import io.homeassistant.companion.android.assist.service.AssistVoiceInteractionSessionService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowLooper
import org.xmlpull.v1.XmlPullParser

/** The system can take the app as its assistant: the service's meta-data names the session service, whose session opens Assist. */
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
}
