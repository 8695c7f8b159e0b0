/*
 * Extension properties that look up the health screen's views by id, one set on the Activity and
 * one on a row View. Every read calls requireViewById again, with nothing cached, and throws if no
 * view with that id is in the hierarchy searched.
 */
package com.ixtafen.weeronline.screen.details.health

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.support.widget.HealthIndicatorView

// The views of activity_health and li_health_default that the health activities and their rows
// name (what kotlinx.android.synthetic gave them), looked up by id.
val Activity.health_indicator: HealthIndicatorView get() = requireViewById(R.id.health_indicator)
val Activity.health_title: TextView get() = requireViewById(R.id.health_title)
val Activity.health_message: TextView get() = requireViewById(R.id.health_message)
val Activity.legend_title: TextView get() = requireViewById(R.id.legend_title)
val Activity.explanation_container: View get() = requireViewById(R.id.explanation_container)
val Activity.explanation_title: TextView get() = requireViewById(R.id.explanation_title)
val Activity.explanation_description: TextView get() = requireViewById(R.id.explanation_description)
/**
 * Lookups from the Activity search its whole content view, so each id must be unique in the screen
 * layout.
 */
val Activity.health_recyclerview: RecyclerView get() = requireViewById(R.id.health_recyclerview)
val Activity.nested_scroll_view: NestedScrollView get() = requireViewById(R.id.nested_scroll_view)
val Activity.ad_placeholder: ViewGroup get() = requireViewById(R.id.ad_placeholder)

/**
 * These search only the given view's subtree, so they must be called on an inflated row view.
 * health_indicator exists on both receivers, and Kotlin picks the property by the receiver's type.
 */
val View.day_label: TextView get() = requireViewById(R.id.day_label)
val View.date_label: TextView get() = requireViewById(R.id.date_label)
val View.health_indicator: HealthIndicatorView get() = requireViewById(R.id.health_indicator)
val View.min: TextView get() = requireViewById(R.id.min)
val View.max: TextView get() = requireViewById(R.id.max)
