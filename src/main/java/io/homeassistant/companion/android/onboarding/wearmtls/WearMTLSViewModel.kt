/*
 * Tells whether a chosen PKCS#12 file opens with the given password, reading the file on the IO
 * dispatcher.
 */
package io.homeassistant.companion.android.onboarding.wearmtls

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.KeyStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Checks the client certificate (PKCS#12 file and its password) that a watch will use for mTLS. */
@HiltViewModel
class WearMTLSViewModel @Inject constructor(@ApplicationContext private val context: Context) : ViewModel() {
    suspend fun isCertificateValid(uri: Uri, password: String): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            // Every failure counts as invalid. A null stream from the resolver trips the !!, and a
            // wrong password or a malformed file makes load throw; each of these ends as false.
            context.contentResolver.openInputStream(uri)!!.use { KeyStore.getInstance("PKCS12").load(it, password.toCharArray()) }
        }.isSuccess
    }
}
