/*
 * Plays segments of a Lottie animation by driving the passed-in animationView's progress with a
 * ValueAnimator. An opening segment, a positive segment or a negative segment each hand off to its
 * own back-and-forth loop. Only one animator is kept at a time, and each new segment first calls
 * finishAnimation to detach and cancel the previous one.
 */
package com.ixtafen.weeronline.screen.main.review

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.airbnb.lottie.LottieAnimationView
import com.ixtafen.weeronline.R

import kotlin.math.abs

@SuppressLint("ViewConstructor")
class ReviewAnimationView(context: Context,
                          private val animationView: LottieAnimationView) : LottieAnimationView(context) {

    companion object {
        /**
         * Duration scales with the progress span at 17000 ms per full range; e.g. 0 to 0.1 gives
         * 1700 ms and 0.77 to 0.91 about 2380 ms.
         */
        private fun calculateDuration(startFrame: Float, endFrame: Float): Long {
            val defaultDuration = 17000f
            val height = abs(endFrame - startFrame)

            return (defaultDuration * height).toLong()
        }
    }

    private var animator: ValueAnimator? = null

    private val animationViewHandler by lazy { Handler(Looper.getMainLooper()) }

    fun initialAnimation() {
        animationView.setAnimation(R.raw.review_anim)

        animator =
                ValueAnimator.ofFloat(0f, 0.1f).setDuration(
                    calculateDuration(
                        0f,
                        0.1f
                    )
                )
        animator?.addUpdateListener { valueAnimator ->
            animationView.progress = (valueAnimator.animatedValue as Float)

            // When the segment ends, loop calls finishAnimation, which removes this listener, so
            // the hand-off to the loop happens only once.
            if (valueAnimator.animatedFraction == 1f) {
                loop(0.1f, 0.24f)
            }
        }
        animator?.start()
    }

    /**
     * The callback is posted to the main thread 750 ms after the start, before this roughly 2380
     * ms segment ends. It is not removed by finishAnimation.
     */
    fun animatePositiveContainer(animationCallback: () -> Unit) {
        finishAnimation()

        animator = ValueAnimator.ofFloat(0.77f, 0.91f).setDuration(
            calculateDuration(
                0.77f,
                0.91f
            )
        )
        animator?.addUpdateListener { valueAnimator ->
            animationView.progress = (valueAnimator.animatedValue as Float)

            if (valueAnimator.animatedFraction == 1f) {
                loop(0.91f, 0.98f)
            }
        }

        animator?.start()
        animationViewHandler.postDelayed({
            animationCallback()
        }, 750)


    }

    /**
     * The segment 0.24 to 0.31 takes about 1190 ms before looping 0.31 to 0.46; the callback still
     * fires after 750 ms.
     */
    fun animateNegativeContainer(animationCallback: () -> Unit) {
        finishAnimation()

        animator = ValueAnimator.ofFloat(0.24f, 0.31f).setDuration(
            calculateDuration(
                0.24f,
                0.31f
            )
        )
        animator?.addUpdateListener { valueAnimator ->
            animationView.progress = (valueAnimator.animatedValue as Float)

            if (valueAnimator.animatedFraction == 1f) {
                loop(0.31f, 0.46f)
            }
        }

        animator?.start()
        animationViewHandler.postDelayed({
            animationCallback()
        }, 750)

    }

    fun finishAnimation() {
        // Listeners are removed before cancelling, so the old animator stops writing progress and
        // cannot trigger another loop.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }

    private fun loop(from: Float, to: Float) {
        finishAnimation()

        animator = ValueAnimator.ofFloat(from, to).setDuration(
            calculateDuration(
                from,
                to
            )
        )
        animator?.addUpdateListener {
            animationView.progress =
                    (it.animatedValue as Float)
        }
        // Plays from then back to from repeatedly until finishAnimation; e.g. loop(0.1, 0.24)
        // spends about 2380 ms in each direction.
        animator?.repeatMode = ValueAnimator.REVERSE
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.start()
    }
}
