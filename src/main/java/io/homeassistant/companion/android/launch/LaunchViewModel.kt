package io.homeassistant.companion.android.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.applock.AppLockStateManager
import io.homeassistant.companion.android.common.data.network.NetworkState
import io.homeassistant.companion.android.common.data.network.NetworkStatusMonitor
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.ResyncRegistrationWorker
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

sealed interface LaunchUiState {
    data object Loading : LaunchUiState

    /** No server is stored yet: the onboarding starts. */
    data object Onboarding : LaunchUiState

    /** A server is registered but no network is up: the launcher waits for one. */
    data object WaitingForNetwork : LaunchUiState

    /** A server is registered: its content opens, at the deep link's path if one came. */
    data class Ready(val deepLink: LaunchActivity.DeepLink) : LaunchUiState
}

/** Decides where the launcher goes: onboarding while no server is registered, else the server. */
@HiltViewModel(assistedFactory = LaunchViewModelFactory::class)
class LaunchViewModel @AssistedInject constructor(
    @Assisted private val deepLink: LaunchActivity.DeepLink,
    private val workManager: WorkManager,
    private val serverManager: ServerManager,
    private val networkStatusMonitor: NetworkStatusMonitor,
    private val prefsRepository: PrefsRepository,
    private val appLockStateManager: AppLockStateManager,
    @Named("locationTrackingSupport") val hasLocationTrackingSupport: Boolean,
    @Named("isAutomotive") private val isAutomotive: Boolean,
) : ViewModel() {
    private val _uiState = MutableStateFlow<LaunchUiState>(LaunchUiState.Loading)
    val uiState: StateFlow<LaunchUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            if (deepLink.addServer || !serverManager.isRegistered()) {
                _uiState.value = LaunchUiState.Onboarding
                return@launch
            }
            networkStatusMonitor.observeNetworkStatus()
                .onEach { if (it == NetworkState.UNAVAILABLE) _uiState.value = LaunchUiState.WaitingForNetwork }
                .first { it != NetworkState.UNAVAILABLE }
            // The servers learn this start's app version and push token.
            workManager.enqueue(OneTimeWorkRequestBuilder<ResyncRegistrationWorker>().build())
            _uiState.value = LaunchUiState.Ready(deepLink)
        }
    }

    fun onServerRegistered() {
        _uiState.value = LaunchUiState.Ready(deepLink)
    }

    private val _appLocked = MutableStateFlow<Boolean?>(null)

    /** True while the active server's app lock covers the content, until the device credential is given; null until known. */
    val appLocked: StateFlow<Boolean?> = _appLocked.asStateFlow()

    /** True while the device credential is asked for: the launcher's pause and resume meanwhile change nothing. */
    var unlocking = false
        private set

    /** On resume: whether the lock's timeout passed; if not, the app is active again. */
    suspend fun checkAppLock(): Boolean {
        if (unlocking) return false
        val locked = appLockStateManager.isAppLocked()
        _appLocked.value = locked
        if (!locked) appLockStateManager.setAppActive(active = true)
        return locked
    }

    fun onUnlocking() {
        unlocking = true
    }

    fun onUnlocked(success: Boolean) {
        unlocking = false
        if (!success) return
        _appLocked.value = false
        viewModelScope.launch { appLockStateManager.setAppActive(active = true) }
    }

    fun onPause() {
        if (!unlocking) viewModelScope.launch { appLockStateManager.setAppActive(active = false) }
    }
}
