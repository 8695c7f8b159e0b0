/*
 * Preference row wrapping a switch layout with a title and subtitle read from XML attributes. A
 * tap anywhere on the row flips the switch, tints the background to match, then calls the stored
 * callback; setting isChecked from code changes switch and background without calling it. Only an
 * XML-inflation constructor exists.
 */
package com.ixtafen.weeronline.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.LiPreferenceBinding

class PreferenceItemView : FrameLayout {

    private val binding: LiPreferenceBinding
    private var clickCallback: (() -> Unit)? = null

    /**
     * Returns the stored callback, not the View's own click listener.
     */
    val onClickListener
        get() = clickCallback

    var isChecked
        get() = binding.preferenceSwitch.isChecked
        set(value) {
            binding.preferenceSwitch.isChecked = value
            val color = if (value) {
                R.color.preference_selected_bg
            } else {
                android.R.color.transparent
            }
            setBackgroundColor(context.getColor(color))
        }

    var preferenceDescription: CharSequence?
        get() = binding.preferenceSubtitle.text
        set(value) {
            binding.preferenceSubtitle.text = value
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val styleable =
            context.theme.obtainStyledAttributes(attrs, R.styleable.PreferenceItemView, 0, 0)
        var title: String?
        var subtitle: String?
        try {
            title = styleable.getString(R.styleable.PreferenceItemView_preferenceTitle)
            subtitle =
                styleable.getString(R.styleable.PreferenceItemView_preferenceDescription)
        } finally {
            styleable.recycle()
        }

        binding = LiPreferenceBinding.inflate(LayoutInflater.from(context), this, true)
        // The switch takes neither clicks nor focus itself, so taps reach the row's listener and
        // the toggle runs once per tap.
        binding.preferenceSwitch.isClickable = false
        binding.preferenceSwitch.isFocusable = false
        binding.preferenceTitle.text = title
        binding.preferenceSubtitle.text = subtitle
        setOnClickListener(View.OnClickListener {
            toggleAndNotify()
        })
    }

    /**
     * Only stores the callback; the View listener set in the constructor stays and calls it after
     * toggling, and null removes it.
     */
    fun setOnClickListener(block: (() -> Unit)?) {
        clickCallback = block
    }

    private fun toggleAndNotify() {
        isChecked = !binding.preferenceSwitch.isChecked
        clickCallback?.invoke()
    }
}
