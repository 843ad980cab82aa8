package io.homeassistant.companion.android.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.applock.AppLockStateManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Whether settings must be unlocked first, and the app's active state for the lock's timeout. */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val appLockStateManager: AppLockStateManager,
) : ViewModel() {

    /** True while the device credential is being asked for, so that a resume does not ask twice. */
    var unlocking = false

    suspend fun isAppLocked(): Boolean = appLockStateManager.isAppLocked()

    fun setAppActive(active: Boolean) {
        viewModelScope.launch { appLockStateManager.setAppActive(active = active) }
    }
}
