package io.homeassistant.companion.android.util

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Lets code without an activity (e.g. a notification command) ask the shown [io.homeassistant.companion.android.BaseActivity] for a permission. */
@Singleton
class PermissionRequestMediator @Inject constructor() {
    private val _eventFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<String> = _eventFlow.asSharedFlow()

    fun emitPermissionRequestEvent(permission: String) {
        _eventFlow.tryEmit(permission)
    }
}
