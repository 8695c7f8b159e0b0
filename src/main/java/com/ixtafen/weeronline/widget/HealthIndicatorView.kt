/*
 * Compound view that inflates a layout holding an icon image and a level frame whose background is
 * tinted by a health level. The XML attributes are read once in init and applied after inflation,
 * because every setter looks up the inflated children by id. The public setters let code change
 * the icon or the level colour later.
 */
package com.ixtafen.weeronline.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.util.getHealthColorForLevel
import com.ixtafen.weeronline.util.setSupportTint
import com.ixtafen.weeronline.util.setVisible

class HealthIndicatorView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    init {
        //Handles values set in xml
        val healthIcon: Drawable?
        val healthLevel: Int
        // Index 0 is read as the icon drawable and index 1 as the level, with a default of 0, and
        // recycle runs in finally so the array is released even if a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.HealthIndicatorView, 0, 0).let { attrArray ->
            try {
                healthIcon = attrArray.getDrawable(0)
                healthLevel = attrArray.getInteger(1, 0)
            } finally {
                attrArray.recycle()
            }
        }

        // Inflation must come before the setters, because they find health_icon and health_level
        // among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_health_indicator, this, true)

        setHealthIcon(healthIcon)
        setHealthLevel(healthLevel)
    }

    /**
     * To be used for set/update level colour
     */
    fun setHealthLevel(level: Int) {
        // The tint goes onto whatever background the level frame holds at the time, whether that
        // is the ring or the oval.
        findViewById<FrameLayout>(R.id.health_level).background.setSupportTint(
            getHealthColorForLevel(context, level)
        )
    }

    /**
     *  To be used for set analyser drawables
     */
    fun setHealthIcon(healthIcon: Int) {
        findViewById<ImageView>(R.id.health_icon).setImageResource(healthIcon)
        // Setting the icon by resource also replaces the level background with the ring drawable,
        // which setHealthLevel then tints.
        findViewById<FrameLayout>(R.id.health_level)
            .setBackgroundResource(R.drawable.ic_health_level_ring_indicator)
    }

    private fun setHealthIcon(healthIcon: Drawable?) {
        findViewById<ImageView>(R.id.health_icon).setVisible(healthIcon != null)
        findViewById<ImageView>(R.id.health_icon).setImageDrawable(healthIcon)

        // A null icon hides the image and switches to the oval background, while a non-null
        // drawable leaves the layout's background unchanged.
        if (healthIcon == null)
            findViewById<FrameLayout>(R.id.health_level).setBackgroundResource(R.drawable.ic_health_level_oval_indicator)
    }
}
