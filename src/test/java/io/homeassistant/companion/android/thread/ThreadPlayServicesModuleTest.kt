/*
 * Checks that the Thread network client's options, a credentials request carrying those options,
 * and a border agent each come back intact after being written to a Parcel. roundTrip writes the
 * value and rewinds the parcel. It then rebuilds the value through the type's CREATOR and recycles
 * the parcel even when reading throws. The options must equal ThreadNetworkClientOptions.DEFAULT,
 * the request must equal itself, and the agent must keep its id bytes.
 */
package io.homeassistant.companion.android.thread

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.threadnetwork.zzy
import com.google.android.gms.threadnetwork.GetAllActiveCredentialsRequest
import com.google.android.gms.threadnetwork.ThreadBorderAgent
import com.google.android.gms.threadnetwork.ThreadNetworkClientOptions
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThreadPlayServicesModuleTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, so without rewinding createFromParcel would
            // read past the data.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `the client's options and requests survive a parcel round trip`() {
        // The cast gives access to the apiOptions and withOptions members used below; it throws if
        // the module provides another client type.
        val client = ThreadPlayServicesModule.provideThreadNetworkClient(RuntimeEnvironment.getApplication()) as zzy
        val options = client.apiOptions
        assertEquals(ThreadNetworkClientOptions.DEFAULT, roundTrip(options, ThreadNetworkClientOptions.CREATOR))

        // The request that withOptions returns is compared after the round trip, both as a whole
        // and by its 2000 ms timeout.
        val request = client.withOptions(GetAllActiveCredentialsRequest.newBuilder().setTimeoutMillis(2000).build())
        val read = roundTrip(request, GetAllActiveCredentialsRequest.CREATOR)
        assertEquals(request, read)
        assertEquals(2000, read.timeoutMillis)

        // The 16-byte id holds 0 to 15; arrays have no value equality, so ids are compared by
        // content.
        val agent = ThreadBorderAgent.newBuilder(ByteArray(16) { it.toByte() }).build()
        assertArrayEquals(agent.id, roundTrip(agent, ThreadBorderAgent.CREATOR).id)
    }
}
