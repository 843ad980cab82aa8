/*
 * Checks that calls made through the ISurfaceListener proxy go through transact and reach the
 * Stub's matching method with the same payload. Each of the three callbacks is called once, the
 * last one with null, and the test compares the recorded order and values.
 */
package androidx.car.app.activity.renderer.surface

import androidx.car.app.serialization.Bundleable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurfaceListenerTest {

    @Test
    fun `a call through the proxy reaches the stub's implementation with its argument`() {
        val received = mutableListOf<Pair<String, Any?>>()
        val stub = object : ISurfaceListener.Stub() {
            override fun onSurfaceAvailable(surfaceWrapper: Bundleable?) { received += "available" to surfaceWrapper?.get() }
            override fun onSurfaceChanged(surfaceWrapper: Bundleable?) { received += "changed" to surfaceWrapper?.get() }
            override fun onSurfaceDestroyed(surfaceWrapper: Bundleable?) { received += "destroyed" to surfaceWrapper?.get() }
        }
        // Without a local interface, asInterface hands out the Proxy, which goes through transact.
        stub.attachInterface(null, null)
        val proxy = ISurfaceListener.Stub.asInterface(stub)
        // Confirms the proxy path is taken; getting the stub itself back would skip transact
        // entirely.
        assertNotSame(stub, proxy)

        proxy.onSurfaceAvailable(Bundleable.create("first"))
        proxy.onSurfaceChanged(Bundleable.create("second"))
        // Covers a null argument, which has to come out as null on the stub side.
        proxy.onSurfaceDestroyed(null)

        assertEquals(listOf("available" to "first", "changed" to "second", "destroyed" to null), received)
    }
}
