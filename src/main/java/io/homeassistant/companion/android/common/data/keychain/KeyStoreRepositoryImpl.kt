/*
 * Reads a private key entry from the AndroidKeyStore and caches it with its alias. When nothing is
 * cached, the getters pick the first private key entry the store lists.
 */
package io.homeassistant.companion.android.common.data.keychain

import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A client certificate stored in the Android KeyStore; by default the first private key entry in it. */
class KeyStoreRepositoryImpl @Inject constructor() : KeyStoreRepository {

    /**
     * Alias and entry of the cached key.
     */
    private var entry: Pair<String, KeyStore.PrivateKeyEntry>? = null

    /**
     * Null when the keystore cannot be opened or loaded; then every getter returns null.
     */
    private suspend fun keyStore(): KeyStore? = withContext(Dispatchers.IO) {
        runCatching { KeyStore.getInstance("AndroidKeyStore").apply { load(null) } }.getOrNull()
    }

    /**
     * An alias that is missing or not a private key entry clears the cache. An unopenable store
     * leaves the cache as it was.
     */
    override suspend fun load(alias: String) {
        val store = keyStore() ?: return
        entry = withContext(Dispatchers.IO) {
            (store.getEntry(alias, null) as? KeyStore.PrivateKeyEntry)?.let { alias to it }
        }
    }

    /**
     * With no private key entry in the store, nothing is cached and the next call scans again.
     */
    private suspend fun current(): KeyStore.PrivateKeyEntry? {
        if (entry == null) {
            val store = keyStore() ?: return null
            store.aliases().toList().firstOrNull { store.entryInstanceOf(it, KeyStore.PrivateKeyEntry::class.java) }?.let { load(it) }
        }
        return entry?.second
    }

    override suspend fun getAlias(): String? = current()?.let { entry?.first }

    override suspend fun getPrivateKey(): PrivateKey? = current()?.privateKey

    /**
     * Keeps only the X.509 certificates of the chain.
     */
    override suspend fun getCertificateChain(): Array<X509Certificate>? =
        current()?.certificateChain?.filterIsInstance<X509Certificate>()?.toTypedArray()
}
