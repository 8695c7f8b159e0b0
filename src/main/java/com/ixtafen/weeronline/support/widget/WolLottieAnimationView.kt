package com.ixtafen.weeronline.support.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.util.isAppDarkMode

/**
 * A wrapper around [LottieAnimationView] with optional dark-mode support.
 *
 * When a **dark mode** resource is provided and the current app theme is dark,
 * a static image ([setImageResource]) is shown instead of the Lottie animation.
 *
 * Set both [lottieRawRes] and a dark-mode image via XML attributes or the
 * [setResources] helper.
 */
class WolLottieAnimationView : LottieAnimationView {

    /** The Lottie animation raw resource shown in light mode. */
    var lottieRawRes: Int = 0

    /** The image drawable shown in dark mode (0 = always use Lottie). */
    var darkModeRes: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Both resources are read here, before onFinishInflate and onAttachedToWindow apply them.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.WolLottieAnimationView, defStyleAttr, 0)
        try {
            lottieRawRes = typedArray.getResourceId(
                R.styleable.WolLottieAnimationView_lottie_rawRes, 0
            )
            darkModeRes = typedArray.getResourceId(
                R.styleable.WolLottieAnimationView_dark_mode_src, 0
            )
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Applies the correct asset (dark image or Lottie) based on the current theme.
     */
    fun applyAnimationForTheme() {
        // Dark mode needs a non-zero darkModeRes. Otherwise the Lottie is used, and with both at 0
        // the view is left unchanged.
        if (context.isAppDarkMode() && darkModeRes != 0) {
            setImageResource(darkModeRes)
        } else if (lottieRawRes != 0) {
            setAnimation(lottieRawRes)
            playAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Also runs on every reattach, so a theme change made while detached takes effect. This
        // may restart the animation.
        applyAnimationForTheme()
    }

    /**
     * Applies as soon as XML inflation finishes, before the view is attached.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyAnimationForTheme()
    }

    /**
     * Programmatically sets both the Lottie resource and an optional dark-mode image.
     */
    fun setResources(lottieAnimRes: Int, darkModeRes: Int? = null) {
        lottieRawRes = lottieAnimRes
        // A null darkModeRes becomes 0, so this view always uses the Lottie animation.
        this.darkModeRes = darkModeRes ?: 0
        applyAnimationForTheme()
    }
}
