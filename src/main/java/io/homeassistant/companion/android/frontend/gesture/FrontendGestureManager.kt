/*
 * Maps swipes on the frontend screen to user-chosen actions and turns the chosen action into a
 * FrontendEvent for the screen to carry out. Gesture pairs each direction and finger count with a
 * label and a default action, and Gesture.of finds the entry for what a detector saw. actionFor
 * reads the stored choice under the gesture's enum name and falls back to that default. onGesture
 * then picks the event, and for the next and previous server actions it activates another server
 * first. Renaming a GestureAction constant means stored choices with the old name no longer match,
 * so those gestures fall back to their defaults.
 */
package io.homeassistant.companion.android.frontend.gesture

import androidx.annotation.StringRes
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository
import io.homeassistant.companion.android.frontend.navigation.FrontendEvent
import javax.inject.Inject

/** The swipes the frontend screen tells apart: a direction and a number of fingers (one: from the screen's edge). */
enum class Gesture(val direction: Direction, val pointers: Int, @StringRes val nameRes: Int, val defaultAction: GestureAction) {
    /**
     * One-finger swipes exist only to the left and right, so a one-finger up or down swipe has no
     * entry; only the three-finger swipes do something by default.
     */
    SWIPE_LEFT_ONE_EDGE(Direction.LEFT, 1, commonR.string.gesture_name_swipe_left_one_edge, GestureAction.NONE),
    SWIPE_RIGHT_ONE_EDGE(Direction.RIGHT, 1, commonR.string.gesture_name_swipe_right_one_edge, GestureAction.NONE),
    SWIPE_LEFT_TWO(Direction.LEFT, 2, commonR.string.gesture_name_swipe_left_two, GestureAction.NONE),
    SWIPE_RIGHT_TWO(Direction.RIGHT, 2, commonR.string.gesture_name_swipe_right_two, GestureAction.NONE),
    SWIPE_UP_TWO(Direction.UP, 2, commonR.string.gesture_name_swipe_up_two, GestureAction.NONE),
    SWIPE_DOWN_TWO(Direction.DOWN, 2, commonR.string.gesture_name_swipe_down_two, GestureAction.NONE),
    SWIPE_LEFT_THREE(Direction.LEFT, 3, commonR.string.gesture_name_swipe_left_three, GestureAction.SERVER_PREVIOUS),
    SWIPE_RIGHT_THREE(Direction.RIGHT, 3, commonR.string.gesture_name_swipe_right_three, GestureAction.SERVER_NEXT),
    SWIPE_UP_THREE(Direction.UP, 3, commonR.string.gesture_name_swipe_up_three, GestureAction.SERVER_LIST),
    SWIPE_DOWN_THREE(Direction.DOWN, 3, commonR.string.gesture_name_swipe_down_three, GestureAction.NAVIGATE_RELOAD),
    ;

    enum class Direction { LEFT, RIGHT, UP, DOWN }

    companion object {
        /**
         * Each direction and count pair appears at most once, so firstOrNull finds the single
         * match or null, e.g. (UP, 1) or any count above three gives null.
         */
        fun of(direction: Direction, pointers: Int): Gesture? = entries.firstOrNull { it.direction == direction && it.pointers == pointers }
    }
}

/** What a gesture does; the settings list them by [category]. */
enum class GestureAction(@StringRes val labelRes: Int, @StringRes val category: Int?) {
    /**
     * NONE is the only action with a null category.
     */
    NONE(commonR.string.none, null),
    NAVIGATE_DASHBOARD(commonR.string.gestures_action_navigate_dashboard, commonR.string.gestures_category_navigation),
    NAVIGATE_RELOAD(commonR.string.gestures_action_navigate_reload, commonR.string.gestures_category_navigation),
    NAVIGATE_OPEN_IN_BROWSER(commonR.string.gestures_action_navigate_open_in_browser, commonR.string.gestures_category_navigation),
    SERVER_LIST(commonR.string.gestures_action_server_list, commonR.string.gestures_category_servers),
    SERVER_NEXT(commonR.string.gestures_action_server_next, commonR.string.gestures_category_servers),
    SERVER_PREVIOUS(commonR.string.gestures_action_server_previous, commonR.string.gestures_category_servers),
    OPEN_ASSIST(commonR.string.gestures_action_open_assist, commonR.string.gestures_category_app),
    OPEN_APP_SETTINGS(commonR.string.gestures_action_open_app_settings, commonR.string.gestures_category_app),
    OPEN_APP_DEVELOPER(commonR.string.gestures_action_open_app_developer, commonR.string.gestures_category_app),
}

/** Carries out the action the user chose in the gesture settings for a swipe on the frontend. */
class FrontendGestureManager @Inject constructor(
    private val prefsRepository: PrefsRepository,
    externalBusRepository: FrontendExternalBusRepository,
    private val serverManager: ServerManager,
) {
    /**
     * A missing stored value, or a name no GestureAction constant has, gives the gesture's
     * default, e.g. nothing stored for SWIPE_DOWN_THREE gives NAVIGATE_RELOAD.
     */
    suspend fun actionFor(gesture: Gesture): GestureAction =
        prefsRepository.getGestureAction(gesture.name)?.let { name -> GestureAction.entries.firstOrNull { it.name == name } }
            ?: gesture.defaultAction

    /**
     * The event for [gesture] on the frontend of [serverId] showing [pageUrl]; null if it does nothing. Switching to
     * the next or previous server activates it, and the frontend then loads the active server ([FrontendEvent.UpdateWebView]).
     */
    suspend fun onGesture(gesture: Gesture, serverId: Int, pageUrl: String?): FrontendEvent? = when (actionFor(gesture)) {
        GestureAction.NONE -> null
        GestureAction.NAVIGATE_DASHBOARD -> FrontendEvent.UpdateWebView
        GestureAction.NAVIGATE_RELOAD -> FrontendEvent.Reload
        // With no page URL there is nothing to open, so the gesture yields null.
        GestureAction.NAVIGATE_OPEN_IN_BROWSER -> pageUrl?.let { FrontendEvent.OpenExternalLink(android.net.Uri.parse(it)) }
        // The switcher is offered only when there are at least two servers to choose from; with
        // one server this yields null.
        GestureAction.SERVER_LIST -> FrontendEvent.ShowServerSwitcher.takeIf { serverManager.servers().size > 1 }
        GestureAction.SERVER_NEXT -> switchServer(serverId, 1)
        GestureAction.SERVER_PREVIOUS -> switchServer(serverId, -1)
        // Opens Assist for the shown server with a null pipeline and false as the last argument,
        // whereas the Assist bus message passes the page's pipeline and listening flag there.
        GestureAction.OPEN_ASSIST -> FrontendEvent.NavigateToAssist(serverId, null, false)
        GestureAction.OPEN_APP_SETTINGS -> FrontendEvent.NavigateToSettings
        GestureAction.OPEN_APP_DEVELOPER -> FrontendEvent.NavigateToDeveloperSettings
    }

    /**
     * Steps through servers in the order servers() returns them and wraps at both ends, since mod
     * never gives a negative index: with three servers, index 0 and step -1 gives 2, and index 2
     * and step 1 gives 0. With fewer than two servers there is nothing to switch to and no event.
     */
    private suspend fun switchServer(serverId: Int, step: Int): FrontendEvent? {
        val servers = serverManager.servers()
        if (servers.size < 2) return null
        val index = servers.indexOfFirst { it.id == serverId }
        serverManager.activateServer(servers[(index + step).mod(servers.size)].id)
        return FrontendEvent.UpdateWebView
    }
}
