/*
 * A WebView that tracks each gesture's drag from its down point. Once the drag passes half the
 * touch slop along an axis this view can still scroll, it asks its parent to stop intercepting.
 * setForceIntercept can force that request while a gesture is in progress. State resets on every
 * ACTION_DOWN, and the request is made at most once per gesture.
 */
package app.purchase

import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.webkit.WebView

internal class SwipeAwareWebView(
  context: Context,
) : WebView(context) {

  private val touchSlop = android.view.ViewConfiguration.get(context).scaledTouchSlop
  private val horizontalScrollCheck: (Int) -> Boolean = this::canScrollHorizontally
  private val verticalScrollCheck: (Int) -> Boolean = this::canScrollVertically
  private var activePointerId = MotionEvent.INVALID_POINTER_ID
  private var downX = 0f
  private var downY = 0f
  private var deltaX = 0f
  private var deltaY = 0f
  private var intercepting = false
  /**
   * Null means no override; it is set only through setForceIntercept during a gesture.
   */
  private var forceIntercept: Boolean? = null
  private var tracking = false

  public override fun onTouchEvent(
    event: MotionEvent,
  ): Boolean {
    val view = this
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        downX = event.x
        downY = event.y
        activePointerId = event.getPointerId(0)
        deltaX = 0f
        deltaY = 0f
        intercepting = false
        forceIntercept = null
        tracking = true
      }
      MotionEvent.ACTION_MOVE -> {
        // If the tracked pointer has left the event, the event goes to WebView without updating
        // the deltas.
        val delta = event.findPointerIndex(view.activePointerId).let { index ->
          if (index == MotionEvent.INVALID_POINTER_ID) {
            null
          } else {
            event.getX(index) - view.downX to event.getY(index) - view.downY
          }
        } ?: return super.onTouchEvent(event)
        view.deltaX = delta.first
        view.deltaY = delta.second
        view.updateScrollIntercept()
      }
      MotionEvent.ACTION_UP,
      MotionEvent.ACTION_CANCEL -> {
        view.tracking = false
      }
    }
    return super.onTouchEvent(event)
  }

  private fun updateScrollIntercept() {
    val view = this
    if (view.intercepting) {
      return
    }
    val dx = view.deltaX
    val dy = view.deltaY
    // A forced request wins; otherwise the dominant drag axis decides whether this view can still scroll that way.
    val requestIntercept = if (view.forceIntercept == true) true else run {
      // Half the system slop, at least 1 px. A slop of 16 gives 8, so an 8 px drag already counts.
      val touchSlop = maxOf(view.touchSlop / 2, 1).toFloat()
      val requestIntercept = if (kotlin.math.abs(dx) < touchSlop && kotlin.math.abs(dy) < touchSlop) {
        false
      } else {
        if (kotlin.math.abs(dy) >= kotlin.math.abs(dx)) {
          // Dragging up (dy < 0) asks whether content can scroll down, the positive direction.
          view.verticalScrollCheck(if (dy < 0f) 1 else -1)
        } else {
          view.horizontalScrollCheck(if (dx < 0f) 1 else -1)
        }
      }
      requestIntercept
    }
    if (requestIntercept) {
      view.intercepting = true
      view.parent?.requestDisallowInterceptTouchEvent(true)
    }
  }

  public fun setForceIntercept(
    forceIntercept: Boolean,
  ) {
    val view = this
    // Calls off the main thread are reposted to it, where the touch state is read and written.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      post {
        view.setForceIntercept(forceIntercept)
      }
    } else {
      // Outside a gesture the request is dropped, since the next ACTION_DOWN would clear it.
      if (!view.tracking) {
        return
      }
      view.forceIntercept = forceIntercept
      view.updateScrollIntercept()
    }
  }

}
