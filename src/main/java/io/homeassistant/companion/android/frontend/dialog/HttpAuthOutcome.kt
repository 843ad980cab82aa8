package io.homeassistant.companion.android.frontend.dialog

/**
 * The user's choice after completing and closing an [FrontendDialog.HttpAuth] dialog:
 * proceed (with entered credentials) or cancel.
 */
sealed interface HttpAuthOutcome {
    /**
     * User entered credentials & requests to proceed with them.
     *
     * @property username Username entered in the dialog
     * @property password Password entered in the dialog
     * @property remember Whether the user asked to remember the credentials for the host
     */
    data class Proceed(
        val username: String,
        val password: String,
        val remember: Boolean,
    ) : HttpAuthOutcome

    /** User dismissed the dialog without proceeding. */
    data object Cancel : HttpAuthOutcome
}
