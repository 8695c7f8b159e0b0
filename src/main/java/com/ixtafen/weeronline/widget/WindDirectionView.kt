/*
 * Shows wind speed as text next to an arrow that is rotated to point along a compass direction.
 * The view inflates its own layout into itself, so setData can find the child views by id. A null
 * direction ties visibility to false and stops early, so the view keeps the speed and angle it had
 * before. The companion table maps the 16 compass points to clockwise angles.
 */
package com.ixtafen.weeronline.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Wind
import com.ixtafen.weeronline.util.setVisible

class WindDirectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        // Passing attachToRoot=true makes the inflated children direct children of this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_wind_icon, this, true)
    }

    fun setData(direction: Wind.Direction?, speed: Int) {
        setVisible(direction != null)
        if (direction == null) {
            return
        }

        findViewById<TextView>(R.id.wind_speed).text = speed.toString()
        // The rotation is reset first, so a direction that is not in the table shows an upright
        // arrow instead of the previous angle.
        findViewById<ImageView>(R.id.wind_direction).rotation = 0f
        directionAngles[direction]?.let { angle ->
            findViewById<ImageView>(R.id.wind_direction).rotation = angle
        }
    }

    companion object {
        /**
         * Each step adds 22.5 degrees clockwise from N; for example, OSO is the fifth step past N,
         * so 5 × 22.5 = 112.5. A positive View rotation turns the arrow clockwise.
         */
        private val directionAngles = hashMapOf(
            Wind.Direction.N to 0f,
            Wind.Direction.NNO to 22.5f,
            Wind.Direction.NO to 45f,
            Wind.Direction.ONO to 67.5f,
            Wind.Direction.O to 90f,
            Wind.Direction.OSO to 112.5f,
            Wind.Direction.SO to 135f,
            Wind.Direction.SSO to 157.5f,
            Wind.Direction.S to 180f,
            Wind.Direction.SSW to 202.5f,
            Wind.Direction.SW to 225f,
            Wind.Direction.WSW to 247.5f,
            Wind.Direction.W to 270f,
            Wind.Direction.WNW to 292.5f,
            Wind.Direction.NW to 315f,
            Wind.Direction.NNW to 337.5f
        )
    }
}
