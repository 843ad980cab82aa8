package io.homeassistant.companion.android.frontend.navigation

import android.content.IntentSender
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.StringRes

/**
 * Navigation and action events requested by the Home Assistant frontend
 * and handled by the native app.
 */
sealed interface FrontendEvent {
    data object Relaunch : FrontendEvent
    data object UpdateWebView : FrontendEvent
    data object Reload : FrontendEvent
    data object ShowServerSwitcher : FrontendEvent
    data object NavigateToSettings : FrontendEvent
    data object NavigateToAssistSettings : FrontendEvent
    data object NavigateToDeveloperSettings : FrontendEvent

    data class LaunchApp(val packageName: String) : FrontendEvent

    data class LaunchIntent(val intentUri: String) : FrontendEvent

    data class OpenExternalLink(val uri: Uri) : FrontendEvent

    data class LaunchMatterThreadIntent(val intentSender: IntentSender) : FrontendEvent

    data class NavigateToNfcWrite(val messageId: Int, val tagId: String?) : FrontendEvent

    data class NavigateToAssist(val serverId: Int, val pipelineId: String?, val startListening: Boolean) : FrontendEvent

    data class NavigateToWidgetConfig(
        val entityId: String,
        val widgetType: WidgetType,
    ) : FrontendEvent

    data object OpenSecuritySettings : FrontendEvent

    /**
     * A transient message to be shown as a snackbar.
     *
     * Carries a string resource id rather than a pre-resolved string; consumers resolve it via
     * [resolveMessage]. [formatArgs] are applied via `Resources.getString` to fill positional
     * placeholders.
     */
    data class ShowSnackbar(
        @StringRes val messageResId: Int,
        val action: Action? = null,
        private val formatArgs: List<Any> = emptyList(),
    ) : FrontendEvent {
        /**
         * The action chip shown on the snackbar: a label resource and the [event] dispatched
         * when tapped.
         */
        data class Action(
            val labelResId: Int,
            val event: FrontendEvent,
        )

        /** Resolve the string to show, applying [formatArgs] only when present. */
        fun resolveMessage(resources: Resources): String = if (formatArgs.isEmpty()) {
            /**
             * With no format arguments the plain overload is used, so the resource text comes back
             * unformatted and a literal "%" in it is never read as a format specifier.
             */
            resources.getString(messageResId)
        } else {
            // The list is spread into varargs in order, so element 0 fills %1$s, element 1 fills
            // %2$s, and so on; the argument count and types must match the placeholders in the
            // resource.
            resources.getString(messageResId, *formatArgs.toTypedArray())
        }
    }

    data class RequestFullscreen(val fullscreen: Boolean) : FrontendEvent
}
