package io.homeassistant.companion.android.testing

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService
import io.homeassistant.companion.android.onboarding.connection.ConnectionViewModel
import io.homeassistant.companion.android.onboarding.nameyourdevice.NameYourDeviceViewModel
import io.homeassistant.companion.android.settings.SettingsActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Collections
import org.robolectric.Robolectric

/** The server stand-in (`stubs/server/server.py`) run on a free port for one test; [close] stops it. */
class StubServer private constructor(private val process: Process) : AutoCloseable {
    private val printed = Collections.synchronizedList(mutableListOf<String>())

    init {
        Thread {
            process.inputStream.bufferedReader().forEachLine { printed.add(it) }
        }.apply { isDaemon = true }.start()
    }

    /** e.g. `http://127.0.0.1:PORT`, from the first line the stand-in prints. */
    val url: String = awaitLine("^listening on ").substringAfter("listening on ").trim()

    /** What the stand-in printed so far, one line per request, command or event. */
    fun lines(): List<String> = synchronized(printed) { printed.toList() }

    /** The first printed line matching [regex], waiting up to [timeoutMs] for it. */
    fun awaitLine(regex: String, timeoutMs: Long = 10_000): String {
        val pattern = Regex(regex)
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            lines().firstOrNull { pattern.containsMatchIn(it) }?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("no line /$regex/ in ${lines()}")
            Thread.sleep(20)
        }
    }

    /** POSTs [json] to one of the stand-in's admin paths (`/stub/notify`, `/stub/set_state`, `/stub/state/<id>`). */
    fun admin(path: String, json: String = "{}"): String = post(path, "application/json", json).second

    internal fun post(path: String, type: String, body: String, followRedirects: Boolean = true): Pair<HttpURLConnection, String> {
        val connection = URL(url + path).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = followRedirects
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", type)
        connection.outputStream.use { it.write(body.toByteArray()) }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection to (stream?.bufferedReader()?.use { it.readText() } ?: "")
    }

    /** Logs in on the stand-in's login form as a browser would and returns the `Location` it redirects to. */
    fun login(redirectUri: String, user: String = "admin"): String {
        val form = listOf("response_type" to "code", "client_id" to AuthenticationService.CLIENT_ID, "redirect_uri" to redirectUri, "username" to user)
            .joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }
        val (connection, _) = post("/auth/authorize", "application/x-www-form-urlencoded", form, followRedirects = false)
        return checkNotNull(connection.getHeaderField("Location")) { "no redirect from the login form" }
    }

    override fun close() {
        process.destroy()
    }

    companion object {
        /** Starts the stand-in on a free port; tests run in `app/`, so the script is looked up from there and from the root. */
        fun start(): StubServer {
            val script = listOf("../stubs/server/server.py", "stubs/server/server.py").map(::File).first { it.exists() }
            val process = ProcessBuilder("python3", "-u", script.absolutePath, "--port", "0").redirectErrorStream(true).start()
            return StubServer(process)
        }
    }
}

/**
 * Registers the stand-in as the onboarding does: a code from its login form, then the name-your-device step's
 * view model (from the app's Hilt component) exchanges it for a session, stores the server and registers the device.
 * Call it on the test's main thread (e.g. in `runBlocking`). Returns the new server's id.
 */
suspend fun registerServer(app: Application, stub: StubServer): Int {
    val code = checkNotNull(android.net.Uri.parse(stub.login(ConnectionViewModel.REDIRECT_URI)).getQueryParameter("code"))
    val intent = Intent(app, SettingsActivity::class.java)
        .putExtra(NameYourDeviceViewModel.URL, stub.url)
        .putExtra(NameYourDeviceViewModel.AUTH_CODE, code)
    val controller = Robolectric.buildActivity(SettingsActivity::class.java, intent).create()
    try {
        return ViewModelProvider(controller.get())[NameYourDeviceViewModel::class.java].register()
    } finally {
        controller.destroy()
    }
}
