// Stand-in for the Improv Wi-Fi library's DeviceState (served by no registry): the states a device reports.
package com.zennora.improv

enum class DeviceState {
    CONNECTING,
    AUTHORIZATION_REQUIRED,
    AUTHORIZED,
    PROVISIONING,
    PROVISIONED,
}
