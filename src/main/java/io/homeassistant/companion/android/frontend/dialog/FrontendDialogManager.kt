package io.homeassistant.companion.android.frontend.dialog

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the one dialog the frontend screen shows; the handlers put dialogs up and take them down. */
class FrontendDialogManager @Inject constructor() {
    private val current = MutableStateFlow<FrontendDialog?>(null)

    val dialog: StateFlow<FrontendDialog?> = current.asStateFlow()

    fun show(dialog: FrontendDialog) {
        current.value = dialog
    }

    fun dismiss() {
        current.value = null
    }
}
