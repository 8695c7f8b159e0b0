/*
 * Image view showing a UV-index icon picked by drawable name.
 */
package com.ixtafen.weeronline.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixtafen.weeronline.ui.R

class UvIndicatorView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUvLevel(null)
    }

    fun setUvLevel(uvIndex: Int?) {
        // Indices above 13 clamp, so 15 shows ic_uv_13; a name with no matching drawable, such as
        // for a negative index, makes getIdentifier return 0 and ic_health_na is used.
        val uviString = if (uvIndex != null) {
            if (uvIndex > 13) {
                "ic_uv_13" // Clamp to the highest icon
            } else {
                "ic_uv_$uvIndex"
            }
        } else {
            "ic_uv_$uvIndex"
        }
        
        val src = context.resources.getIdentifier(uviString, "drawable", context.packageName)
        setImageResource(if (src != 0) src else R.drawable.ic_health_na)
    }

    companion object
}
