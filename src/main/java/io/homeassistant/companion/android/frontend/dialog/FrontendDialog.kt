package io.homeassistant.companion.android.frontend.dialog

import android.content.Context
import io.homeassistant.companion.android.frontend.matterthread.MatterThreadTerminal

/**
 * Dialogs the Frontend view can ask the host to present.
 *
 * The host presents each dialog to the user and passes the user's response back through
 * the dialog's callbacks.
 */
sealed interface FrontendDialog {
    /**
     * A simple informational dialog.
     *
     * [onDismiss] is invoked when the user closes the dialog.
     */
    data class Information(
        val message: String,
        val onDismiss: () -> Unit,
    ) : FrontendDialog

    /**
     * A confirmation dialog.
     *
     * [onConfirm] is invoked when the user confirms, [onCancel] when the user cancels.
     */
    data class Confirm(
        val message: String,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit,
    ) : FrontendDialog

    /** A progress dialog shown while Matter/Thread commissioning is running. */
    data object MatterThreadProgressDialog : FrontendDialog

    /**
     * A dialog the user must complete to continue with the commissioning process.
     *
     * [terminal] describes what the dialog presents; [onDismiss] is invoked when the
     * dialog is closed.
     */
    data class MatterThreadTerminalDialog(
        val terminal: MatterThreadTerminal.Dialog,
        val onDismiss: () -> Unit,
    ) : FrontendDialog

    /**
     * HTTP authentication dialog asking for a username and password for [host].
     *
     * [message] receives a [Context] so the text can be resolved from string resources at runtime.
     *
     * [onProceed] is invoked with the entered credentials when the user proceeds and
     * [onCancel] when the user cancels.
     *
     * [isAuthError] is set when the previous login attempt was rejected, so the dialog can
     * make clear the previously entered credentials were wrong.
     */
    data class HttpAuth(
        val host: String,
        val message: (Context) -> String,
        val isAuthError: Boolean,
        val onProceed: (username: String, password: String, remember: Boolean) -> Unit,
        val onCancel: () -> Unit,
    ) : FrontendDialog
}
