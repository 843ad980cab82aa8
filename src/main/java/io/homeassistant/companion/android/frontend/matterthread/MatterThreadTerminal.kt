package io.homeassistant.companion.android.frontend.matterthread

import androidx.annotation.StringRes

/** How a Matter commissioning or Thread credentials request from the frontend ends. */
sealed interface MatterThreadTerminal {
    /** Ends with a message the user has to acknowledge. */
    data class Dialog(@StringRes val messageResId: Int) : MatterThreadTerminal
}
