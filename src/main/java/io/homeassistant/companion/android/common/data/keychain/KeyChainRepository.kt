package io.homeassistant.companion.android.common.data.keychain

import java.security.PrivateKey
import java.security.cert.X509Certificate

/** A client certificate (TLS client authentication) chosen by its alias. */
interface KeyChainRepository {
    suspend fun load(alias: String)
    suspend fun getAlias(): String?
    suspend fun getPrivateKey(): PrivateKey?
    suspend fun getCertificateChain(): Array<X509Certificate>?
}
