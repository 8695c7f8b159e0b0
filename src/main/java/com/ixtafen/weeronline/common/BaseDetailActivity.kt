/*
 * Base for detail screens that replaces the action bar title with an inflated custom view holding
 * a title, a subtitle row and a GPS icon. onCreate installs that view and takes the title from the
 * activity's manifest label. When the theme attribute withCurrentViewedPlace is true, it also
 * fills the subtitle row from currentViewedPlace. Both setTitle overrides write into the custom
 * view rather than the default title.
 */
package com.ixtafen.weeronline.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import com.ixtafen.weeronline.util.setVisible

abstract class BaseDetailActivity : BaseActivityWithView() {

    /**
     * Must be assigned before onCreate runs when the theme enables withCurrentViewedPlace, since
     * reading an uninitialized lateinit property throws.
     */
    lateinit var currentViewedPlace: CurrentViewedPlace

    private val actionBarCustomView by lazy {
        LayoutInflater.from(this).inflate(R.layout.toolbar_detail_views, null, false) as ViewGroup
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(true)
            setHomeButtonEnabled(true)

            // Use the custom title view with subtitle
            setCustomView(actionBarCustomView)
        }

        // Use the activity's label from the manifest as title
        val titleRes = packageManager.getActivityInfo(componentName, 0).labelRes
        // A zero labelRes means the manifest label is not a string resource, so the title text is
        // left unchanged.
        if (titleRes != 0) {
            setTitle(titleRes)
        }

        val typedArray = theme.obtainStyledAttributes(intArrayOf(R.attr.withCurrentViewedPlace))
        // If the theme does not define the attribute, the default is false and the subtitle row
        // keeps its layout visibility.
        val showCurrentViewedPlace = typedArray.getBoolean(0, false)
        typedArray.recycle()

        if (showCurrentViewedPlace) {
            actionBarCustomView.requireViewById<LinearLayout>(R.id.detail_subtitle_container).setVisible(true)
            // With no selected place, the row is shown but its text and icon stay as they were.
            currentViewedPlace.selectedPlace?.let { selectedPlace ->
                actionBarCustomView.requireViewById<TextView>(R.id.detail_subtitle).text = selectedPlace.place.name
                actionBarCustomView.requireViewById<ImageView>(R.id.detail_gps_icon).setVisible(selectedPlace.isGps)
            }
        }
    }

    final override fun setTitle(titleId: Int) {
        actionBarCustomView.requireViewById<TextView>(R.id.detail_title).setText(titleId)
    }

    final override fun setTitle(title: CharSequence?) {
        actionBarCustomView.requireViewById<TextView>(R.id.detail_title).text = title
    }

    fun setSubtitle(subtitle: CharSequence?) {
        actionBarCustomView.requireViewById<TextView>(R.id.detail_subtitle).text = subtitle
    }
}
