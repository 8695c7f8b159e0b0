/*
 * Binds one Forecast to a health list row using the timezone given at construction. The row shows
 * the weekday and day-month labels, the rheumatism level on the indicator, and min and max
 * temperatures.
 */
package com.ixtafen.weeronline.screen.details.health.rheuma

import android.view.View

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.getWeatherTempFormat
import com.ixtafen.weeronline.support.adapter.WolListItem

import com.ixtafen.weeronline.screen.details.health.*

class RheumaViewItem(private val timezone: String?) : WolListItem<Forecast> {

    override fun getViewItemLayout(viewType: Int): Int = R.layout.li_health_default

    override fun bind(view: View, item: Forecast, position: Int) {
        // Only the first character is title-cased, so a lowercase weekday name gains a capital
        // initial.
        view.day_label.text = getFormattedTime(item.intervalStart.millis, TimeFormat.DayOfWeek, timezone).replaceFirstChar { it.titlecase() }
        view.date_label.text = getFormattedTime(item.intervalStart.millis, TimeFormat.DayMonth, timezone)

        // The indicator is only set when the forecast has a rheumatism value.
        item.digits?.health?.rheumatism?.let { view.health_indicator.setHealthLevel(it.toInt()) }

        // Min passes through a format resource, while max is shown as formatted; missing
        // temperatures are passed on as null.
        view.min.text = view.context.getString(R.string.health_min_slash_fmt, view.context.getWeatherTempFormat(item.temperature?.min))
        view.max.text = view.context.getWeatherTempFormat(item.temperature?.max)

    }

}
