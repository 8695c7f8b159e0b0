/*
 * Image view that shows a grade icon found by drawable name at run time.
 */
package com.ixtafen.weeronline.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixtafen.weeronline.ui.R

class GradeIndicatorView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setGrade(null)
    }

    fun setGrade(grade: Int?) {
        // A grade of 3 looks up ic_grade_3; when no such drawable exists getIdentifier returns 0
        // and ic_grade_na is shown instead.
        val src = context.resources.getIdentifier("ic_grade_$grade", "drawable", context.packageName)
        setImageResource(if (src != 0) src else R.drawable.ic_grade_na)
    }
}
