package io.homeassistant.companion.android.frontend.gesture

import android.view.MotionEvent
import kotlin.math.abs

/**
 * Tells the swipes of [Gesture] apart in the touch events of a view [width] pixels wide: the most fingers down at
 * once, and the way the first finger went; a one-finger swipe counts only from within [edge] pixels of a side.
 */
class SwipeDetector(private val minDistance: Float, private val edge: Float, private val onGesture: (Gesture) -> Unit) {
    private var startX = 0f
    private var startY = 0f
    private var pointers = 0

    fun onTouchEvent(event: MotionEvent, width: Int) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                pointers = 1
            }
            MotionEvent.ACTION_POINTER_DOWN -> pointers = maxOf(pointers, event.pointerCount)
            MotionEvent.ACTION_UP -> {
                val dx = event.x - startX
                val dy = event.y - startY
                val direction = when {
                    maxOf(abs(dx), abs(dy)) < minDistance -> return
                    abs(dx) > abs(dy) -> if (dx < 0) Gesture.Direction.LEFT else Gesture.Direction.RIGHT
                    else -> if (dy < 0) Gesture.Direction.UP else Gesture.Direction.DOWN
                }
                val fromEdge = (direction == Gesture.Direction.LEFT && startX > width - edge) ||
                    (direction == Gesture.Direction.RIGHT && startX < edge)
                if (pointers > 1 || fromEdge) Gesture.of(direction, pointers)?.let(onGesture)
            }
        }
    }
}
