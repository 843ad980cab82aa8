/*
 * Answers whether one named permission is granted, through a replaceable interface.
 */
package io.homeassistant.companion.android.common.util

fun interface PermissionChecker {
    fun hasPermission(permission: String): Boolean
}
