/*
 * Messages that control the native player. "play_hls" must carry a payload with a url. "stop"
 * carries only the optional id.
 */
package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/** Play the HLS stream at [payload]'s url in the native player. */
@SerialName("exoplayer/play_hls")
@Serializable
data class ExoPlayerPlayHlsMessage(override val id: Int? = null, val payload: ExoPlayerPlayHlsPayload) :
    IncomingExternalBusMessage

/**
 * A missing url makes decoding fail; a missing muted means sound on.
 */
@Serializable
data class ExoPlayerPlayHlsPayload(val url: String, val muted: Boolean = false)

/**
 * Carries nothing but the id, since stopping needs no arguments.
 */
@SerialName("exoplayer/stop")
@Serializable
data class ExoPlayerStopMessage(override val id: Int? = null) : IncomingExternalBusMessage
