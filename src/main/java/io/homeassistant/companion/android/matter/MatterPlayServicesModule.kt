/*
 * Supplies the Play services parts that MatterManagerImpl needs: the commissioning client and the
 * component that receives commissioned devices.
 */
package io.homeassistant.companion.android.matter

import android.content.ComponentName
import android.content.Context
import com.google.android.gms.home.matter.commissioning.CommissioningClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MatterPlayServicesModule {

    @Provides
    fun provideCommissioningClient(@ApplicationContext context: Context): CommissioningClient = CommissioningClient()

    /**
     * Points to MatterCommissioningService, so devices set up by the flow are handed to that
     * service.
     */
    @Provides
    fun provideMatterCommissioningServiceComponent(@ApplicationContext context: Context): ComponentName =
        ComponentName(context, MatterCommissioningService::class.java)
}
