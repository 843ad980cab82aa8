// Stand-in for the Improv Wi-Fi library's ErrorState (served by no registry): the errors a device reports.
package com.zennora.improv

enum class ErrorState {
    INVALID_RPC_PACKET,
    UNKNOWN_COMMAND,
    UNABLE_TO_CONNECT,
    NOT_AUTHORIZED,
    UNKNOWN,
}
