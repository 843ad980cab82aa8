/*
 * Wires server discovery into the singleton graph: the searcher interface resolves to the mDNS
 * implementation, and the NsdManager comes from the application context.
 */
package io.homeassistant.companion.android.onboarding.serverdiscovery

import android.content.Context
import android.net.nsd.NsdManager
import androidx.core.content.getSystemService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ServerDiscoveryModule {
    @Binds
    abstract fun bindsHomeAssistantSearcher(searcher: HomeAssistantSearcherImpl): HomeAssistantSearcher

    companion object {
        /**
         * Injection fails with a NullPointerException if the system returns no NsdManager.
         */
        @Provides
        fun providesNsdManager(@ApplicationContext context: Context): NsdManager = context.getSystemService()!!
    }
}
