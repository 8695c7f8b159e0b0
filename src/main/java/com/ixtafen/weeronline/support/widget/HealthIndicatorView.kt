/*
 * Image view that shows a health-level icon chosen by name from drawable resources. The icon is
 * rebuilt only when setHealthLevel is called. The constructor sets it once from the healthLevel
 * XML attribute, defaulting to 0, while type is still null. Setting type afterwards does not
 * refresh the image, so setHealthLevel must be called again after it.
 */
package com.ixtafen.weeronline.support.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.ixtafen.weeronline.R

class HealthIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    init {
        // Styled attributes must be recycled even if reading fails, hence the try/finally around
        // the read.
        val healthLevel = context.theme.obtainStyledAttributes(attrs, R.styleable.HealthIndicatorView, 0, 0).run {
            try {
                getInteger(R.styleable.HealthIndicatorView_healthLevel, 0)
            } finally {
                recycle()
            }
        }
        setHealthLevel(healthLevel)
    }

    private fun healthIconResource(healthLevel: Int?): Int {
        // The type prefix carries a trailing underscore. For example, RHEUMA with level 7 clamps
        // to 4 and looks up ic_health_rheumatism_4, and a null level looks up
        // ic_health_rheumatism_na.
        val typePrefix = type?.type?.let { "${it}_" } ?: ""
        val healthLevelSuffix = healthLevel?.let { clampHealthLevel(it).toString() } ?: "na"

        return context.resources.run {
            // getIdentifier returns 0 when no drawable has that name, so a missing type or level
            // icon falls back to the generic ic_health_na.
            getIdentifier("ic_health_$typePrefix$healthLevelSuffix", "drawable", context.packageName)
                .takeUnless { it == 0 } ?: R.drawable.ic_health_na
        }
    }

    fun setHealthLevel(healthLevel: Int?) {
        setImageResource(healthIconResource(healthLevel))
    }

    /**
     * Limits levels to the range 0..4: for example 9 becomes 4 and -2 becomes 0.
     */
    private fun clampHealthLevel(healthLevel: Int): Int {
        return when {
            healthLevel > 4 -> 4
            healthLevel < 0 -> 0
            else -> healthLevel
        }
    }

    /**
     * Its string value is the type prefix of the drawable name. Changing it only affects later
     * setHealthLevel calls.
     */
    var type: Type? = null

    enum class Type(val type: String) {
        HAY_FEVER("hayfever"),
        RHEUMA("rheumatism"),
        MIGRAINE("migraine"),
    }

    companion object
}
