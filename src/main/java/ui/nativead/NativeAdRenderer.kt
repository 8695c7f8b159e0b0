/*
 * Base for native ad renderers: subclasses supply the root view, image view, media container and a
 * layout listener built from content and a RenderCallback. The companion holds color helpers that
 * parse strings with Color.parseColor.
 */
package ui.nativead

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import callbacks.RenderCallback
import java.util.HashMap
import kotlin.jvm.internal.k_2
import layout.LayoutConfig
import message.AdMessage
import message.ButtonModel

internal abstract class NativeAdRenderer(
    val nativeAd: LayoutConfig,
    private val inflater: LayoutInflater,
    private val adAssets: AdMessage,
) {
    /**
     * Returns null unless a subclass overrides it.
     */
    open fun getClickListener(): View.OnClickListener? = null

    abstract fun getRootView(): View

    abstract fun createLayoutListener(
        content: HashMap<*, *>,
        listener: RenderCallback,
    ): ViewTreeObserver.OnGlobalLayoutListener

    abstract fun getImageView(): ImageView

    abstract fun getMediaContainer(): ViewGroup

    companion object {
        fun applyBackgroundColor(view: View?, color: String?) {
            // A null view, null color or empty string leaves the view untouched; a color such as
            // "#GGGGGG" fails to parse and is only logged.
            if (view == null || TextUtils.isEmpty(color)) return

            try {
                view.setBackgroundColor(Color.parseColor(color))
            } catch (@Suppress("SwallowedException") e: IllegalArgumentException) {
                k_2.t("Error parsing background color: $e color: $color")
            }
        }

        /**
         * Tints the button's current background with buttonHexColor, logging a bad value. The text
         * is set next, but label.hexColor is parsed outside the try, so an invalid one throws
         * IllegalArgumentException to the caller.
         */
        fun styleButton(button: Button, d: ButtonModel) {
            val mText = d.label.hexColor
            val mBackground = d.buttonHexColor

            try {
                val background = button.background
                background.setTint(Color.parseColor(mBackground))
                button.background = background
            } catch (e: IllegalArgumentException) {
                k_2.t("Error parsing background color: $e")
            }

            button.text = d.label.text
            button.setTextColor(Color.parseColor(mText))
        }
    }
}
