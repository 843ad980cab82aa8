/*
 * Marker interface that only inherits
 * ResyncRegistrationWorker.Companion.ResyncRegistrationWorkerEntryPoint and adds no members.
 */
package io.homeassistant.companion.android.common.util;

public interface HiltWrapper_ResyncRegistrationWorker_Companion_ResyncRegistrationWorkerEntryPoint
    extends ResyncRegistrationWorker.Companion.ResyncRegistrationWorkerEntryPoint {
}
