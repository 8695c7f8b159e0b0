/*
 * Turns double taps on the outer thirds of the player view into seek requests, passing a direction
 * and a handler to playerView.v.
 */
package player.overlay

import android.view.GestureDetector
import android.view.MotionEvent
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.selnorix.bbnativeplayersdk.b_2

/**
 * Handles double-tap to jump forward/backward on the player view.
 */
class SeekGestureListener(private val playerView: BBNativePlayerView) :
    GestureDetector.SimpleOnGestureListener() {
    /**
     * Returning false leaves single taps unconsumed.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y
        val v = playerView.u
        if (v != null) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, which swaps the direction of each
            // edge.
            val boolean = playerView.u?.layoutDirection == 1
            // For a width of 300, x ≤ 99 is the left zone and x ≥ 201 the right; taps between them
            // are consumed without seeking.
            val left = v.width * 0.33f
            val right = v.width * 0.67f
            val dir: b_2.a_2
            val handler: b_2
            when {
                x <= left -> {
                    dir = if (boolean) b_2.a_2.FORWARD else b_2.a_2.BACKWARD
                    handler = playerView.H0
                }
                x >= right -> {
                    dir = if (boolean) b_2.a_2.BACKWARD else b_2.a_2.FORWARD
                    handler = playerView.I0
                }
                else -> {
                    return true
                }
            }
            playerView.v(dir, handler)
        }
        return true
    }
}
