package io.homeassistant.companion.android.common.util

/** Gives the push messaging token the server uses to reach this device, empty if there is none. */
fun interface MessagingTokenProvider {
    suspend operator fun invoke(): String
}
