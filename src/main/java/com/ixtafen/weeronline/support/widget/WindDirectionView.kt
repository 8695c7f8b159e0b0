/*
 * Image view whose picture is the drawable the Wind getDrawable extension produces for the given
 * wind, which may be null.
 */
package com.ixtafen.weeronline.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixtafen.weeronline.data.models.Wind
import com.ixtafen.weeronline.util.getDrawable

class WindDirectionView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setData(wind: Wind?) {
        setImageDrawable(wind.getDrawable(context))
    }
}
