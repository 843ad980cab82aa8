package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The page asks for the app's settings screen. */
@SerialName("config_screen/show")
@Serializable
data class ConfigScreenShowMessage(override val id: Int? = null) : IncomingExternalBusMessage

/** The page asks for Assist, with the pipeline to use (the preferred one if null), listening at once or not. */
@SerialName("assist/show")
@Serializable
data class AssistShowMessage(override val id: Int? = null, val payload: AssistShowPayload = AssistShowPayload()) :
    IncomingExternalBusMessage

@Serializable
data class AssistShowPayload(
    @SerialName("pipeline_id") val pipelineId: String? = null,
    @SerialName("start_listening") val startListening: Boolean = false,
)

/** The page asks to write a tag with [TagWritePayload.tag] as its identifier (a new one if null); the answer goes to [id]. */
@SerialName("tag/write")
@Serializable
data class TagWriteMessage(override val id: Int? = null, val payload: TagWritePayload = TagWritePayload()) :
    IncomingExternalBusMessage

@Serializable
data class TagWritePayload(val tag: String? = null)

/** The page asks for a bar code scan; the answer is a "bar_code/scan_result" or "bar_code/aborted" command. */
@SerialName("bar_code/scan")
@Serializable
data class BarCodeScanMessage(override val id: Int? = null) : IncomingExternalBusMessage

/** The page has a notice for the user while scanning. */
@SerialName("bar_code/notify")
@Serializable
data class BarCodeNotifyMessage(override val id: Int? = null, val payload: BarCodeNotifyPayload) : IncomingExternalBusMessage

@Serializable
data class BarCodeNotifyPayload(val message: String)
