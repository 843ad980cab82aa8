package io.homeassistant.companion.android.controls

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The device controls panel: the active server's dashboard in a web view. */
@AndroidEntryPoint
class HaControlsPanelActivity : Hilt_HaControlsPanelActivity() {
    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var prefsRepository: PrefsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
        }
        setContentView(webView)
        lifecycleScope.launch {
            val url = runCatching { serverManager.connectionStateProvider().getUrl() }.getOrNull()
            if (url == null) finish() else webView.loadUrl(url.toString())
        }
    }
}
