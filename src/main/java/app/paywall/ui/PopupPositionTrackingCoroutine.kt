/*
 * The loop runs until the scope stops being active. Each pass suspends until a frame arrives,
 * through the FramePolicy element when the context has one and through FrameClocks otherwise.
 * Then, only while popupLayout is attached, it compares the saved screenLocation with the anchor
 * view's current one.
 */
package app.paywall.ui

import app.frames.FrameBlock
import app.frames.FramePolicy
import app.runtime.FrameClocks
import coroutines.internal.CoroutineBuilders
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

// Waits for each frame while active and reports when the anchor view moved on screen.
class PopupPositionTrackingCoroutine(
    val popupLayout: SoftEmbargoView,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        while (CoroutineBuilders.isActive(scope)) {
            val frameClockElement = coroutineContext[FramePolicy.Key]
            if (frameClockElement == null) {
                FrameClocks.frameClock(coroutineContext).withFrame(PopupNoOpLongConsumer)
            } else {
                FrameBlock(PopupNoOpLongConsumer, null)
                frameClockElement.awaitFrame()
            }
            if (this.popupLayout.isAttachedToWindow) {
                // The old coordinates are copied first because getLocationOnScreen overwrites the
                // same array; e.g. old (100, 200) and new (100, 240) differ in y, so
                // onScreenLocationChanged runs.
                val i = this.popupLayout.screenLocation[0]
                val i2 = this.popupLayout.screenLocation[1]
                this.popupLayout.anchorView.getLocationOnScreen(this.popupLayout.screenLocation)
                if (i != this.popupLayout.screenLocation[0] || i2 != this.popupLayout.screenLocation[1]) {
                    this.popupLayout.onScreenLocationChanged()
                }
            }
        }
    }

}
