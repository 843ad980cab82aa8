/*
 * Loads a key and its certificate chain from the system KeyChain by alias on the IO dispatcher and
 * caches them in memory. The alias is saved in PrefsRepository, so after a restart the first
 * getter call reloads the saved alias.
 */
package io.homeassistant.companion.android.common.data.keychain

import android.content.Context
import android.security.KeyChain
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import java.security.PrivateKey
import java.security.cert.X509Certificate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** The certificate the user picked from the system KeyChain; its alias is kept in the prefs. */
class KeyChainRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefsRepository: PrefsRepository,
) : KeyChainRepository {

    /**
     * Serializes loads, so two loads never interleave their writes to the fields below.
     */
    private val mutex = Mutex()
    private var alias: String? = null
    private var key: PrivateKey? = null
    private var chain: Array<X509Certificate>? = null

    /**
     * The alias is saved only after the load returns, outside the lock.
     */
    override suspend fun load(alias: String) {
        mutex.withLock { doLoad(alias) }
        prefsRepository.saveKeyAlias(alias)
    }

    /**
     * The alias is assigned before the key and chain are fetched.
     */
    private suspend fun doLoad(alias: String) = withContext(Dispatchers.IO) {
        this@KeyChainRepositoryImpl.alias = alias
        key = KeyChain.getPrivateKey(context, alias)
        chain = KeyChain.getCertificateChain(context, alias)
    }

    /**
     * Loads only while no alias is cached; when no alias was saved either, nothing loads and the
     * getters return null.
     */
    private suspend fun loadSaved() = mutex.withLock {
        if (alias == null) prefsRepository.getKeyAlias()?.let { doLoad(it) }
    }

    override suspend fun getAlias(): String? {
        loadSaved()
        return alias
    }

    override suspend fun getPrivateKey(): PrivateKey? {
        loadSaved()
        return key
    }

    override suspend fun getCertificateChain(): Array<X509Certificate>? {
        loadSaved()
        return chain
    }
}
