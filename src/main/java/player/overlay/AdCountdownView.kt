/*
 * Inflates an ad countdown overlay and, on each layout pass, slides the whole view horizontally so
 * it stays centred on a stored position, clamped between a left bound and the parent's width minus
 * its own width. updatePosition must run before layout so that onLayout reads the new position.
 * When the clamp pins the view to either edge, the progress frame and ad label are moved inside it
 * so they keep following the position. Otherwise they go back to their laid-out spots. After each
 * pass, the view's screen bounds with padding removed are cached in lastRect.
 */
package player.overlay

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.min
import viewutils.halfWidth
import viewutils.screenBounds

class AdCountdownView(context: Context) : LinearLayout(context, null) {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    private val container: LinearLayout
    private val trackLayout: LinearLayout
    private val progressFrame: FrameLayout
    private val adLabel: TextView
    private val countdownText: TextView

    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())

    private var position: Int = 0

    init {
        val inflater = LayoutInflater.from(context)
        // inflate the view and keep a reference to it for later controlling
        inflater.inflate(R.layout.view_ad_countdown, this, true)

        // container holding the displays
        container = findViewById(R.id.countdown_container)

        val progressBar = findViewById<ImageView>(R.id.progress_bar)

        countdownText = findViewById(R.id.countdown_text)

        adLabel = findViewById(R.id.ad_track_label)

        progressFrame = findViewById(R.id.progress_frame)

        trackLayout = findViewById(R.id.track_layout)

        // The container starts hidden at runtime but stays visible in the layout editor, so the
        // design preview still shows it.
        if (!isInEditMode) {
            container.visibility = View.GONE
        }
    }

    // puts the frame and the label back at their laid-out positions
    private fun resetViewPositions() {
        progressFrame.x = progressFrame.left.toFloat()
        adLabel.x = adLabel.left.toFloat()
    }

    /**
     * -1 marks that no timestamp has been accepted yet, so the first call to updatePosition always
     * records its timestamp.
     */
    private var lastUpdateMs = -1L


    private val timeWindowMs = TimeUnit.SECONDS.toMillis(10)
    private var lastRect: Rect? = null

    // The timestamp is only taken over while it stays within the window around the last one
    fun updatePosition(newPosition: Int, timestampMs: Long) {
        // The position is stored even when the timestamp is rejected below; only lastUpdateMs is
        // left unchanged. For example, with lastUpdateMs 5000, a timestamp of 16000 exceeds 5000 +
        // 10000 and returns early.
        position = newPosition
        if (lastUpdateMs != -1L
            && (timestampMs > lastUpdateMs + timeWindowMs
                    || timestampMs < lastUpdateMs - timeWindowMs)
        ) {
            return
        }
        lastUpdateMs = timestampMs
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val correctedPosition = position

        val adjustedLeft =
            min(progressFrame.left, trackLayout.left)

        val parent = parent as ViewGroup
        val adjustedRight = parent.width - width


        // The view's left edge is the position minus halfWidth of this view. The lower bound is
        // applied first, so the upper bound wins if they cross. Example: position 50 and halfWidth
        // 100 give -50, which is raised to adjustedLeft 0 and takes the far-left branch.
        var testVal =
            (correctedPosition - halfWidth(this)).toInt()
        if (testVal < adjustedLeft) testVal = adjustedLeft
        if (testVal > adjustedRight) testVal = adjustedRight


        if (testVal == adjustedLeft) {
            // We're at the very far left

            if (progressFrame.width >= trackLayout.width) {
                // If the frame is at least as wide as the track, it has no room to shift, so the
                // laid-out positions are kept.
                resetViewPositions()
            } else {

                val maxWidth =
                    min(progressFrame.left, trackLayout.left)
                val calcX =
                    (correctedPosition - halfWidth(
                        progressFrame
                    ) - paddingLeft).toFloat()

                // The frame follows the position but never goes left of the smaller of the two
                // laid-out left edges.
                progressFrame.x = if (calcX < maxWidth) maxWidth.toFloat() else calcX

                // The label is centred under the frame, with the frame's left padding taken off.
                adLabel.x =
                    progressFrame.x + halfWidth(progressFrame) - progressFrame.paddingLeft - halfWidth(
                        adLabel
                    )

            }
        } else if (testVal == adjustedRight) {
            // We're at the very far right

            if (progressFrame.width >= trackLayout.width) {
                resetViewPositions()
            } else {

                val maxRight = min(
                    width - halfWidth(progressFrame),
                    trackLayout.right - halfWidth(progressFrame)
                )

                val positionBasedValue =
                    position.toFloat()
                val parent = parent as ViewGroup

                // The view sits at parent.width - width here, so subtracting that converts the
                // parent-space position into this view's coordinates. maxRight then caps it before
                // halfWidth of the frame is taken off.
                val newXDim =
                    (
                            min(
                                (positionBasedValue - parent.width + width - paddingRight),
                                maxRight.toFloat()
                            ) - halfWidth(
                                progressFrame
                            ))


                progressFrame.x = newXDim
                adLabel.x =
                    progressFrame.x + halfWidth(progressFrame) - progressFrame.paddingLeft - halfWidth(
                        adLabel
                    )


            }
        } else {
            resetViewPositions()
        }
        // The children are placed before the view moves, because their x values are relative to
        // this view.
        this.x = testVal.toFloat()
        if (lastRect != screenBounds(this)) {
            lastRect = screenBounds(this).apply {
                left += paddingLeft
                right -= paddingRight
            }
        }

    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

    }

}
