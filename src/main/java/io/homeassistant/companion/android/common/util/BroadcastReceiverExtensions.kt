package io.homeassistant.companion.android.common.util

import android.content.BroadcastReceiver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs [block] after onReceive returns, keeping the broadcast pending until it ends. */
fun BroadcastReceiver.launchAsync(context: CoroutineContext = Dispatchers.IO, block: suspend () -> Unit) {
    val pending = goAsync()
    CoroutineScope(context).launch {
        try {
            block()
        } finally {
            pending?.finish()
        }
    }
}
