package io.homeassistant.companion.android.thread

import android.content.Context
import com.google.android.gms.threadnetwork.ThreadNetwork
import com.google.android.gms.threadnetwork.ThreadNetworkClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ThreadPlayServicesModule {

    @Suppress("DEPRECATION")
    @Provides
    fun provideThreadNetworkClient(@ApplicationContext context: Context): ThreadNetworkClient = ThreadNetwork.getClient(context)
}
