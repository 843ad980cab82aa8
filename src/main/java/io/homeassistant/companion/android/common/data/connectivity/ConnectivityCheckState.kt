/*
 * Models the result of each connection-check step and the combined state across the five named
 * steps.
 */
package io.homeassistant.companion.android.common.data.connectivity

import androidx.annotation.StringRes

/**
 * Pending means not yet run and InProgress means running. Skipped marks steps after a failure.
 * NotApplicable carries the reason as a message.
 */
sealed interface ConnectivityCheckResult {
    data object Pending : ConnectivityCheckResult
    data object InProgress : ConnectivityCheckResult
    data object Skipped : ConnectivityCheckResult
    /**
     * Success may have no message, but Failure always needs one.
     */
    data class Success(@StringRes val messageResId: Int? = null, val details: String? = null) : ConnectivityCheckResult
    data class Failure(@StringRes val messageResId: Int, val details: String? = null) : ConnectivityCheckResult
    data class NotApplicable(@StringRes val messageResId: Int) : ConnectivityCheckResult
}

/** The steps of a connection check, in the order they run; a failed step skips the ones after it. */
data class ConnectivityCheckState(
    val dnsResolution: ConnectivityCheckResult = ConnectivityCheckResult.Pending,
    val portReachability: ConnectivityCheckResult = ConnectivityCheckResult.Pending,
    val tlsCertificate: ConnectivityCheckResult = ConnectivityCheckResult.Pending,
    val serverConnection: ConnectivityCheckResult = ConnectivityCheckResult.Pending,
    val homeAssistantVerification: ConnectivityCheckResult = ConnectivityCheckResult.Pending,
) {
    val steps: List<ConnectivityCheckResult>
        get() = listOf(dnsResolution, portReachability, tlsCertificate, serverConnection, homeAssistantVerification)

    /**
     * Skipped counts as finished, so a run that stopped on a failure is complete.
     */
    val isComplete: Boolean
        get() = steps.none { it is ConnectivityCheckResult.Pending || it is ConnectivityCheckResult.InProgress }

    /**
     * True if at least one step failed.
     */
    val hasFailure: Boolean
        get() = steps.any { it is ConnectivityCheckResult.Failure }
}
