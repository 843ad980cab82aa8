/*
 * Provides the Improv pieces app-wide: a single ImprovRepository, the Bluetooth LE check read from
 * the package manager, and a factory that builds an ImprovManager around the application context.
 */
package io.homeassistant.companion.android.frontend.improv

import android.content.Context
import android.content.pm.PackageManager
import com.zennora.improv.ImprovManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FrontendImprovModule {
    @Binds
    @Singleton
    abstract fun bindImprovRepository(impl: ImprovRepositoryImpl): ImprovRepository

    companion object {
        /**
         * This is unscoped, so the feature is read again for each injection.
         */
        @Provides
        fun provideBluetoothCapabilities(packageManager: PackageManager): BluetoothCapabilities =
            BluetoothCapabilities(packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))

        @Provides
        @Singleton
        fun provideImprovManagerFactory(@ApplicationContext context: Context): ImprovManagerFactory =
            ImprovManagerFactory { callback -> ImprovManager(context, callback) }
    }
}

/** What the device's Bluetooth can do: Improv devices are set up over Bluetooth LE. */
data class BluetoothCapabilities(val hasBluetoothLe: Boolean)

/**
 * The manager takes its callback when it is created, so the factory lets ImprovRepositoryImpl
 * build it with itself as the callback.
 */
fun interface ImprovManagerFactory {
    fun create(callback: com.zennora.improv.ImprovManagerCallback): ImprovManager
}
