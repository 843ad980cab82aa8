package io.homeassistant.companion.android.settings.wear

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl

/** The watches with the app that are connected to this phone, and logging one in. */
@HiltViewModel
class SettingsWearViewModel @Inject constructor(
    private val settingsWearRepository: SettingsWearRepository,
    application: Application,
) : AndroidViewModel(application) {

    /** The connected watches with the app; null while they are looked for. */
    var watches by mutableStateOf<List<Node>?>(null)
        private set

    init {
        viewModelScope.launch { watches = findWatches() }
    }

    // Without Play services (as here) no watch can be connected.
    private suspend fun findWatches(): List<Node> = runCatching {
        val app = getApplication<Application>()
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) != ConnectionResult.SUCCESS) return emptyList()
        Wearable.getCapabilityClient(app).getCapability(CAPABILITY_WEAR_APP, CapabilityClient.FILTER_REACHABLE).await().nodes.toList()
    }.getOrDefault(emptyList())

    /** Registers the watch with the server and hands it its token and webhook. */
    suspend fun loginWatch(nodeId: String, watchName: String, url: HttpUrl, authCode: String) {
        val (token, registration) = settingsWearRepository.registerWatch(url, authCode, watchName)
        val message = buildJsonObject {
            put("url", url.toString())
            put("access_token", token.accessToken)
            put("refresh_token", token.refreshToken)
            put("token_expiration", token.expiresIn)
            put("webhook_id", registration.webhookId)
        }
        Wearable.getMessageClient(getApplication<Application>()).sendMessage(nodeId, PATH_LOGIN, message.toString().toByteArray()).await()
    }

    companion object {
        const val CAPABILITY_WEAR_APP = "verify_wear_app"
        const val PATH_LOGIN = "/login"
    }
}
