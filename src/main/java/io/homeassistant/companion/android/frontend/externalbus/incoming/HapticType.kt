/*
 * Decodes a haptic request. The "hapticType" key maps to the enum through lowercase serial names,
 * and any other value makes decoding fail.
 */
package io.homeassistant.companion.android.frontend.externalbus.incoming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HapticType(@SerialName("hapticType") val type: Type) {
    @Serializable
    enum class Type {
        /**
         * The serial names are the exact strings the frontend sends.
         */
        @SerialName("success") SUCCESS,
        @SerialName("warning") WARNING,
        @SerialName("failure") FAILURE,
        @SerialName("light") LIGHT,
        @SerialName("medium") MEDIUM,
        @SerialName("heavy") HEAVY,
        @SerialName("selection") SELECTION,
    }
}
