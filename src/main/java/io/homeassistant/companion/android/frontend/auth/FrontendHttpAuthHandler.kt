/*
 * onHttpAuthRequest is the single entry point, and it looks up the stored row before doing
 * anything else. It picks stored credentials or the dialog by whether this host was answered
 * recently, then records the answer time and persists remembered credentials. askUser bridges the
 * callback-based dialog into a suspending call, so the caller waits until the user picks.
 */
package io.homeassistant.companion.android.frontend.auth

import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.database.authentication.Authentication
import io.homeassistant.companion.android.database.authentication.AuthenticationDao
import io.homeassistant.companion.android.frontend.dialog.FrontendDialog
import io.homeassistant.companion.android.frontend.dialog.FrontendDialogManager
import io.homeassistant.companion.android.frontend.dialog.HttpAuthOutcome
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Answers the HTTP authentication requests of the WebView: with the credentials stored for the host,
 * or with what the user enters in the dialog (stored when asked to remember them). A new request for
 * the same host shortly after an answer means the credentials were rejected.
 */
class FrontendHttpAuthHandler @Inject constructor(
    private val authenticationDao: AuthenticationDao,
    private val clock: Clock,
    private val dialogManager: FrontendDialogManager,
) {
    /**
     * Time of the last Proceed per host, kept in memory only; it is what turns a quick repeat
     * request into a rejection.
     */
    private val lastAnswered = mutableMapOf<String, Instant>()

    suspend fun onHttpAuthRequest(host: String): HttpAuthOutcome {
        val stored = authenticationDao.get(host)
        // The `== true` turns "never answered" into false. Example: answered at t=0 and asked
        // again at t=3s gives 3s < 5s, so rejected; asked at t=6s gives not rejected.
        val rejected = lastAnswered[host]?.let { clock.now() - it < RETRY_WINDOW } == true
        // Stored credentials are tried only once per window; after a rejection the user is asked
        // even though a row exists.
        val outcome = if (stored != null && !rejected) {
            HttpAuthOutcome.Proceed(stored.username, stored.password, remember = false)
        } else {
            askUser(host, isAuthError = rejected)
        }
        // Only Proceed is timed; a Cancel leaves no timestamp, so the next request is not treated
        // as a rejection.
        if (outcome is HttpAuthOutcome.Proceed) {
            lastAnswered[host] = clock.now()
            // Stored credentials come back with remember = false, so an automatic answer is never
            // written again.
            if (outcome.remember) {
                val authentication = Authentication(host, outcome.username, outcome.password)
                // Insert or update is chosen by whether a row existed when this call started.
                if (stored == null) authenticationDao.insert(authentication) else authenticationDao.update(authentication)
            }
        }
        return outcome
    }

    /**
     * Suspends until one of the dialog callbacks resumes it; if the caller is cancelled first, the
     * dialog is taken down.
     */
    private suspend fun askUser(host: String, isAuthError: Boolean): HttpAuthOutcome = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { dialogManager.dismiss() }
        dialogManager.show(
            FrontendDialog.HttpAuth(
                host = host,
                message = { it.getString(commonR.string.auth_request) },
                isAuthError = isAuthError,
                onProceed = { username, password, remember ->
                    dialogManager.dismiss()
                    cont.resume(HttpAuthOutcome.Proceed(username, password, remember))
                },
                onCancel = {
                    dialogManager.dismiss()
                    cont.resume(HttpAuthOutcome.Cancel)
                },
            ),
        )
    }

    private companion object {
        /**
         * The window in which a new request for a host counts as a rejection of the last answer.
         */
        val RETRY_WINDOW = 5.seconds
    }
}
