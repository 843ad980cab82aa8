package io.homeassistant.companion.android.share

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Sends text shared from another app to the server as a `mobile_app.share` event. */
@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity() {
    @Inject
    lateinit var serverManager: ServerManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = mapOf(
            "caller" to referrer?.host,
            "subject" to intent.getStringExtra(Intent.EXTRA_SUBJECT),
            "text" to intent.getStringExtra(Intent.EXTRA_TEXT),
        )
        lifecycleScope.launch {
            val sent = runCatching { serverManager.integrationRepository().fireEvent(EVENT, data) }.isSuccess
            Toast.makeText(applicationContext, if (sent) R.string.share_success else R.string.share_failed, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private companion object {
        const val EVENT = "mobile_app.share"
    }
}
