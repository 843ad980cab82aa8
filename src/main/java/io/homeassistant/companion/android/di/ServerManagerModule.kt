/*
 * Hilt binding that makes ServerManagerImpl the one app-wide ServerManager; the binding method is
 * internal, so it is visible only inside its own module.
 */
package io.homeassistant.companion.android.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.data.servers.ServerManagerImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ServerManagerModule {
    @Binds
    @Singleton
    internal abstract fun bindServerManager(serverManagerImpl: ServerManagerImpl): ServerManager
}
