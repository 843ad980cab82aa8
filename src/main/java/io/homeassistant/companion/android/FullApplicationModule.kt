/*
 * Binds services that depend on Google Play services: a messaging token provider backed by
 * Firebase Cloud Messaging and a check of whether Play services are available. Both are
 * singletons. The token provider suspends its caller until Firebase answers, and reports failure
 * as an empty string rather than as an exception.
 */
package io.homeassistant.companion.android

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.util.MessagingTokenProvider
import io.homeassistant.companion.android.util.PlayServicesAvailability
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The bindings of the full flavour, which has Google Play services and Firebase Cloud Messaging. */
@Module
@InstallIn(SingletonComponent::class)
object FullApplicationModule {

    @Provides
    @Singleton
    fun provideMessagingTokenProvider(): MessagingTokenProvider = MessagingTokenProvider {
        // Turns Firebase's callback-based Task into a suspend call: the coroutine resumes once,
        // with the token, or with an empty string when the task fails or its result is null.
        suspendCancellableCoroutine { cont ->
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    cont.resume(if (task.isSuccessful) task.result.orEmpty() else "")
                }
            } catch (e: IllegalStateException) {
                // Firebase is not set up in this process: no token.
                cont.resume("")
            }
        }
    }

    @Provides
    @Singleton
    @JvmName("providesPlayServicesAvailability\$automotive")
    fun providesPlayServicesAvailability(@ApplicationContext context: Context): PlayServicesAvailability =
        PlayServicesAvailability {
            // The lambda runs on each call, so a later install or update of Play services is seen;
            // only SUCCESS counts as available, and every other result code counts as unavailable.
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        }
}
