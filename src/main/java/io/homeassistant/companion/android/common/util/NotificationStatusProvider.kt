/*
 * Wraps one notifications-enabled check so any implementation can be supplied.
 */
package io.homeassistant.companion.android.common.util

fun interface NotificationStatusProvider {
    fun areNotificationsEnabled(): Boolean
}
