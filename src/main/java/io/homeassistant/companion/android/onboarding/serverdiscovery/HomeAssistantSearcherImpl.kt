/*
 * Streams servers advertised on the local network over mDNS. Discovery reports services, which are
 * queued and resolved one at a time, and each resolved service that carries a base URL is emitted
 * as an instance. The discovery listener and the resolve listener share the pending deque and the
 * resolving flag, and both are guarded by the deque's monitor. Collecting the flow starts
 * discovery and takes the multicast lock; cancelling it stops discovery and releases the lock.
 */
package io.homeassistant.companion.android.onboarding.serverdiscovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Finds servers by their mDNS service; holds a multicast lock while searching, as Wi-Fi drops multicast otherwise. */
class HomeAssistantSearcherImpl @Inject constructor(
    private val nsdManager: NsdManager,
    private val wifiManager: WifiManager?,
) : HomeAssistantSearcher {

    override fun discoveredInstances(): Flow<HomeAssistantInstance> = callbackFlow {
        // The lock is null when no WifiManager is injected, and discovery then runs without it.
        val lock = wifiManager?.createMulticastLock(TAG)?.apply { acquire() }
        val pending = ArrayDeque<NsdServiceInfo>()
        var resolving = false
        // Starts the next resolve only if none is in flight. The flag check and the dequeue happen
        // under one lock, so two callbacks can't both start a resolve.
        fun resolveNext() {
            val next = synchronized(pending) {
                if (resolving) return
                pending.removeFirstOrNull()?.also { resolving = true }
            } ?: return
            @Suppress("DEPRECATION")
            nsdManager.resolveService(
                next,
                object : NsdManager.ResolveListener {
                    override fun onServiceResolved(info: NsdServiceInfo) {
                        synchronized(pending) { resolving = false }
                        // Moves the queue on before the early return below, so a service without a
                        // base URL doesn't stall the services waiting behind it.
                        resolveNext()
                        // A service that lacks the base_url TXT attribute is skipped. Version is
                        // optional and stays null when it is absent.
                        val url = info.attributes["base_url"]?.let { String(it) } ?: return
                        val version = info.attributes["version"]?.let { String(it) }
                        // trySend doesn't suspend inside the callback. Once the flow has closed,
                        // the result is dropped.
                        trySend(HomeAssistantInstance(info.serviceName, url, version))
                    }

                    override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) {
                        synchronized(pending) { resolving = false }
                        resolveNext()
                    }
                },
            )
        }
        val listener = object : NsdManager.DiscoveryListener {
            override fun onServiceFound(serviceInfo: NsdServiceInfo) {
                synchronized(pending) { pending.addLast(serviceInfo) }
                resolveNext()
            }

            override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
                // Ends the flow when discovery cannot start, which runs the cleanup in awaitClose.
                close()
            }

            override fun onDiscoveryStarted(serviceType: String) = Unit
            override fun onDiscoveryStopped(serviceType: String) = Unit
            override fun onServiceLost(serviceInfo: NsdServiceInfo) = Unit
            override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) = Unit
        }
        nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, listener)
        awaitClose {
            // Stopping can throw when the listener never got registered. The error is swallowed so
            // the lock is still released.
            runCatching { nsdManager.stopServiceDiscovery(listener) }
            lock?.release()
        }
    }

    private companion object {
        const val TAG = "ServerDiscovery"
        const val SERVICE_TYPE = "_companion._tcp"
    }
}
