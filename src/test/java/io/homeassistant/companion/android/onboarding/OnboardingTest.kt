/*
 * Drives LaunchActivity through onboarding against a StubServer by reading and acting on the
 * Compose semantics tree, as accessibility does. Each Launcher helper polls through until(), which
 * idles the main looper between tries so that work posted back from other threads can finish. The
 * web view steps are simulated by calling the web view's client directly: a redirect goes through
 * shouldOverrideUrlLoading, a load failure through onReceivedError, and a client certificate
 * request through onReceivedClientCertRequest. What onboarding stored is read back through
 * serverManager.
 */
package io.homeassistant.companion.android.onboarding

import android.net.Uri
import android.view.View
import android.webkit.ClientCertRequest
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.security.PrivateKey
import java.security.cert.X509Certificate
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.launch.LaunchActivity
import io.homeassistant.companion.android.websocket.WebsocketManager
import kotlinx.coroutines.runBlocking
import io.homeassistant.companion.android.testing.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The launcher's onboarding, run from its first screen against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Taken from the Hilt entry point on the Robolectric application, so the test can read the
     * stored servers without going through the UI.
     */
    private val serverManager = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), WebsocketManager.WebsocketManagerEntryPoint::class.java)
        .serverManager()

    @Test
    fun `manual entry from the discovery step onboards the server, storing the http answer, and later starts open its frontend`() = StubServer.start().use { stub ->
        val launcher = Launcher()
        // Manual entry opens the address field, and type() fills the first node that has a SetText
        // action.
        launcher.click("Enter the address manually")
        launcher.type(stub.url)
        launcher.click("Connect")

        // The login page in the web view: its form's redirect goes to the web view's client, as a browser's would.
        val login = launcher.webView()
        // lastLoadedUrl is the last URL the app asked the web view to load, and it must be the
        // stub's authorize endpoint.
        val authUrl = shadowOf(login).lastLoadedUrl
        assertTrue(authUrl, authUrl.startsWith("${stub.url}/auth/authorize?"))
        // The authorize URL is handed to the stub, and the URL it returns is fed back to the
        // client as a main frame redirect.
        val redirect = stub.login(authUrl)
        // A true result means the app's client took the redirect over instead of letting the web
        // view load it.
        assertTrue(shadowOf(login).webViewClient.shouldOverrideUrlLoading(login, request(redirect)))

        launcher.await("Name your device")
        launcher.click("Save")
        // The address is plain http: where may it be used?
        launcher.await("Unencrypted connection")
        launcher.click("Less secure: plain http allowed everywhere")
        launcher.await("Share location")
        // Checked while the location step is showing, so the plain http choice must already be
        // stored by then; single() fails if more than one server was saved.
        assertEquals(true, runBlocking { serverManager.servers().single().connection.allowInsecureConnection })
        launcher.click("Do not share")
        launcher.await("Allow notifications?")
        launcher.click("Skip")
        // These waits come after the last click, so the token exchange and the device registration
        // may finish at any point during the earlier steps.
        stub.awaitLine("^token: code exchanged")
        stub.awaitLine("^registered ")
        // frontendUrl() polls until a web view exists and has loaded something, and the address
        // must carry external_auth=1.
        assertEquals("${stub.url}/?external_auth=1", launcher.frontendUrl())

        // A second start goes straight to the frontend.
        assertEquals("${stub.url}/?external_auth=1", Launcher().frontendUrl())
    }

    @Test
    fun `an empty, an invalid and an unreachable address each show their message`() {
        val launcher = Launcher()
        launcher.click("Enter the address manually")
        launcher.type("http://")
        launcher.await("This is not a valid address")
        launcher.type("")
        launcher.await("Type the server's address, such as http://homeserver.local:8123")

        // Port 9 on loopback. The failure is injected below through onReceivedError with
        // ERROR_CONNECT, not produced by a real connection attempt.
        launcher.type("http://127.0.0.1:9")
        launcher.click("Connect")
        val login = launcher.webView()
        // The error is reported for the URL the web view last loaded, as a main frame request
        // built by request().
        shadowOf(login).webViewClient.onReceivedError(login, request(shadowOf(login).lastLoadedUrl), object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
        })
        launcher.await("The port is closed or unreachable")
    }

    @Test
    fun `a client certificate request with none stored lets the user pick one from the system's key chain`() {
        val launcher = Launcher()
        launcher.click("Enter the address manually")
        launcher.type("https://127.0.0.1:9")
        launcher.click("Connect")
        val login = launcher.webView()
        // A minimal request for an RSA key for the typed host and port. Its proceed, ignore and
        // cancel do nothing, so the only thing observed is what the activity starts.
        val request = object : ClientCertRequest() {
            override fun getKeyTypes() = arrayOf("RSA")
            override fun getPrincipals() = null
            override fun getHost() = "127.0.0.1"
            override fun getPort() = 9
            override fun proceed(privateKey: PrivateKey?, chain: Array<out X509Certificate>?) = Unit
            override fun ignore() = Unit
            override fun cancel() = Unit
        }
        shadowOf(login).webViewClient.onReceivedClientCertRequest(login, request)
        // nextStartedActivity removes the intent it returns, so until() yields the first activity
        // started after the request, and a null result keeps the poll going.
        val chooser = launcher.until("the certificate chooser") { shadowOf(launcher.controller.get()).nextStartedActivity }
        // com.android.keychain.CHOOSER is the action of the system key chain's certificate picker.
        assertEquals("com.android.keychain.CHOOSER", chooser.action)
    }

    /**
     * A GET main frame redirect for url, with no gesture and no headers, shaped like what a web
     * view hands its client when a form redirects.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The launcher activity, reached as accessibility does, waiting for work off the main thread. */
    private class Launcher {
        /**
         * setup() takes the activity through create, start, resume and visible, so its Compose
         * content exists before the first lookup.
         */
        val controller: ActivityController<LaunchActivity> = Robolectric.buildActivity(LaunchActivity::class.java).setup()

        /**
         * Makes up to 500 tries, 20 ms apart (about 10 s plus looper time), idling the main looper
         * before each one. It returns the first non-null result, otherwise the error lists the
         * texts on screen.
         */
        fun <T : Any> until(what: String, find: () -> T?): T {
            repeat(500) {
                ShadowLooper.idleMainLooper()
                find()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("$what not shown: ${texts()}")
        }

        /**
         * Merged semantics nodes under the Compose root of the activity's window. The list is
         * empty when there is no root yet, so until() simply tries again.
         */
        fun nodes(): List<SemanticsNode> = controller.get().window.decorView.composeRoot()?.semanticsOwner
            ?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

        /**
         * Null while no Compose root exists.
         */
        fun texts() = controller.get().window.decorView.composeRoot()?.let { controller.get().window.decorView.composeTexts() }

        /**
         * Returns the first node that has a Text entry exactly equal to label; partial matches do
         * not count.
         */
        fun node(label: String) = until(label) {
            nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        }

        fun await(label: String) {
            node(label)
        }

        fun click(label: String) {
            // Invokes the node's click action directly and then idles the looper, so state changes
            // and recomposition run before the next lookup. The !! throws if the node has no click
            // action.
            node(label).config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
        }

        fun type(text: String) {
            // The first node with a SetText action is taken as the address field, so on a screen
            // with two fields the first one is used.
            val field = until("the address field") { nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            ShadowLooper.idleMainLooper()
        }

        fun webView(): WebView = until("a web view") { controller.get().window.decorView.webView() }

        /**
         * Returns the last URL loaded into the first web view found, polling until one exists and
         * has loaded a URL.
         */
        fun frontendUrl(): String = until("the frontend") {
            controller.get().window.decorView.webView()?.let { shadowOf(it).lastLoadedUrl }
        }

        /**
         * Searches depth first. A WebView returns itself, otherwise its children are searched in
         * order and the first match wins.
         */
        fun View.webView(): WebView? = this as? WebView
            ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }
    }
}
