/*
 * Hilt bindings for app-wide network services, installed in the singleton component. Android's
 * connectivity and Wi-Fi managers are fetched from the application context, and WifiHelperImpl is
 * exposed as WifiHelper. Each is created once and shared by every injection site.
 */
package io.homeassistant.companion.android.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.core.content.getSystemService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.data.network.WifiHelper
import io.homeassistant.companion.android.common.data.network.WifiHelperImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {

    companion object {
        /**
         * The !! makes injection throw a NullPointerException if the context returns no
         * ConnectivityManager.
         */
        @Provides
        @Singleton
        fun provideConnectivityManager(@ApplicationContext appContext: Context): ConnectivityManager =
            appContext.getSystemService<ConnectivityManager>()!!

        /** Null on devices without Wi-Fi. */
        @Provides
        @Singleton
        fun provideWifiManager(@ApplicationContext appContext: Context): WifiManager? =
            appContext.getSystemService<WifiManager>()
    }

    /**
     * Anything asking for WifiHelper receives the single WifiHelperImpl instance that Hilt builds.
     */
    @Binds
    @Singleton
    abstract fun bindWifiHelper(wifiHelper: WifiHelperImpl): WifiHelper
}
