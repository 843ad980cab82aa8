/*
 * Hilt binds the singleton ConnectionAvailabilityMonitorImpl wherever
 * ConnectionAvailabilityMonitor is injected.
 */
package io.homeassistant.companion.android.common.data.servers

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ConnectionAvailabilityMonitorModule {
    @Binds
    fun bindConnectionAvailabilityMonitor(impl: ConnectionAvailabilityMonitorImpl): ConnectionAvailabilityMonitor
}
