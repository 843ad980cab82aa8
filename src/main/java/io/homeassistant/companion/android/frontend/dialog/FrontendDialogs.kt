/*
 * Renders the frontend's dialogs as Material 3 alert dialogs. Every button and outside dismissal
 * only calls a callback supplied by the dialog, so the handlers decide when to take the dialog
 * down through the manager. The screen therefore only shows state and never closes a dialog by
 * itself.
 */
package io.homeassistant.companion.android.frontend.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import io.homeassistant.companion.android.common.R as commonR

/**
 * Both the OK button and a tap outside call onDismiss, so there is a single way out.
 */
@Composable
fun InformationDialog(dialog: FrontendDialog.Information) {
    AlertDialog(
        onDismissRequest = dialog.onDismiss,
        confirmButton = { TextButton(onClick = dialog.onDismiss) { Text(stringResource(commonR.string.ok)) } },
        title = { Text(stringResource(commonR.string.app_name)) },
        text = { Text(dialog.message) },
    )
}

/**
 * A tap outside counts as cancelling, never as confirming.
 */
@Composable
fun SimpleConfirmDialog(dialog: FrontendDialog.Confirm) {
    AlertDialog(
        onDismissRequest = dialog.onCancel,
        confirmButton = {
            TextButton(onClick = dialog.onConfirm) { Text(stringResource(commonR.string.confirm_positive)) }
        },
        dismissButton = {
            TextButton(onClick = dialog.onCancel) { Text(stringResource(commonR.string.confirm_negative)) }
        },
        title = { Text(stringResource(commonR.string.app_name)) },
        text = { Text(dialog.message) },
    )
}

/** Asks for the credentials [hostname] wants; [errorState] marks the fields after a rejected attempt. */
@Composable
fun HttpAuthDialog(
    hostname: String,
    errorState: Boolean,
    onConfirm: (username: String, password: String, remember: Boolean) -> Unit,
    onCancel: () -> Unit,
) {
    // The fields live only while the dialog is composed; each new dialog starts empty, with
    // nothing prefilled.
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Off by default, so credentials are stored only when the user ticks the box.
    var remember by remember { mutableStateOf(false) }
    // Dismissing outside calls onCancel just like the cancel button, so a suspended request always
    // gets an answer.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(onClick = { onConfirm(username, password, remember) }) {
                // Confirm sends the current values as they are, even when they are empty; no check
                // is made here.
                Text(stringResource(commonR.string.ok))
            }
        },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(commonR.string.auth_cancel)) } },
        title = { Text(stringResource(commonR.string.auth_request)) },
        text = {
            Column {
                // The host is shown so the user knows which server is asking.
                Text(hostname)
                // Both fields share errorState, because a rejection does not say which value was
                // wrong.
                OutlinedTextField(
                    username,
                    { username = it },
                    label = { Text(stringResource(commonR.string.username)) },
                    isError = errorState,
                    singleLine = true,
                )
                // The text is masked on screen; the value passed to onConfirm is still the plain
                // text.
                OutlinedTextField(
                    password,
                    { password = it },
                    label = { Text(stringResource(commonR.string.password)) },
                    isError = errorState,
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This value goes to onConfirm and decides whether the handler saves the
                    // credentials.
                    Checkbox(remember, { remember = it })
                    Text(stringResource(commonR.string.remember))
                }
            }
        },
    )
}
