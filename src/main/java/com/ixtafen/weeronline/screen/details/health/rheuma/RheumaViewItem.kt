package com.ixtafen.weeronline.screen.details.health.rheuma

import android.view.View

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.getWeatherTempFormat
import com.ixtafen.weeronline.widget.adapter.WolListItem

import kotlin.i.m
import kotlinx.android.synthetic.main.li_health_default.view.*

class RheumaViewItem(private val timezone: String?) : WolListItem<Forecast> {

    override fun getViewItemLayout(viewType: Int): Int = R.layout.li_health_default

    override fun bind(view: View, item: Forecast) {
        // Day and date are both formatted in the place's timezone, taken from the interval start.
        view.day_label.text = m.d(getFormattedTime(item.intervalStart.millis, TimeFormat.DAY_FORMAT, timezone))
        view.date_label.text = getFormattedTime(item.intervalStart.millis, TimeFormat.DATE_FORMAT, timezone)

        // Rows without a rheumatism value skip setting the indicator.
        item.digits.health?.rheumatism?.let { view.health_indicator.setHealthLevel(it.toInt()) }

        // Only the minimum goes through the slash format string; the maximum is shown on its own.
        view.min.text = view.context.getString(R.string.min_slash_fmt, getWeatherTempFormat(view.context, item.temperature.min))
        view.max.text = getWeatherTempFormat(view.context, item.temperature.max)

    }

}
