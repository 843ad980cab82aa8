/*
 * Loads each gesture's stored action name from preferences into a state flow and writes changes
 * back. A missing value, or a name that matches no action, falls back to the gesture's default, so
 * once loading finishes the map has an entry for every gesture.
 */
package io.homeassistant.companion.android.settings.gestures

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.frontend.gesture.Gesture
import io.homeassistant.companion.android.frontend.gesture.GestureAction
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The action of each gesture on the frontend, as FrontendGestureManager carries it out. */
@HiltViewModel
class GesturesViewModel @Inject constructor(
    private val prefsRepository: PrefsRepository,
) : ViewModel() {
    private val actions = MutableStateFlow<Map<Gesture, GestureAction>>(emptyMap())
    val gestureActions: StateFlow<Map<Gesture, GestureAction>> = actions.asStateFlow()

    init {
        viewModelScope.launch {
            // For example, a stored name with no matching GestureAction gives null from
            // firstOrNull, and the gesture's defaultAction is used.
            val stored = Gesture.entries.associateWith { gesture ->
                prefsRepository.getGestureAction(gesture.name)?.let { name -> GestureAction.entries.firstOrNull { it.name == name } }
                    ?: gesture.defaultAction
            }
            actions.update { stored + it } // a choice made meanwhile stays
        }
    }

    fun setAction(gesture: Gesture, action: GestureAction) {
        // The map changes at once; the write to preferences follows in a coroutine.
        actions.update { it + (gesture to action) }
        viewModelScope.launch { prefsRepository.setGestureAction(gesture.name, action.name) }
    }
}
