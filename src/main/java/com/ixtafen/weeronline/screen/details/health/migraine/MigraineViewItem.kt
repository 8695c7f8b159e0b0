/*
 * Binds one Forecast to a row of the migraine list: day name and date from the interval start in
 * the given timezone, the migraine level, and the min and max temperatures.
 */
package com.ixtafen.weeronline.screen.details.health.migraine

import android.view.View

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.getWeatherTempFormat
import com.ixtafen.weeronline.support.adapter.WolListItem
import com.ixtafen.weeronline.screen.details.health.*

class MigraineViewItem(private val timezone: String?) : WolListItem<Forecast> {

    override fun getViewItemLayout(viewType: Int) = R.layout.li_health_default

    override fun bind(view: View, item: Forecast, position: Int) {
        // Only the first character of the day name is title-cased; the rest keeps the formatter's
        // casing.
        view.day_label.text = getFormattedTime(item.intervalStart.millis, TimeFormat.DayOfWeek, timezone = timezone).replaceFirstChar { it.titlecase() }
        view.date_label.text = getFormattedTime(item.intervalStart.millis, TimeFormat.DayMonth, timezone = timezone)
        // Without a migraine value, setHealthLevel is not called for this row.
        item.digits?.health?.migraine?.let {
            view.health_indicator.setHealthLevel(it)
        }
        // Min goes through the health_min_slash_fmt format string, while max below is shown as the
        // bare formatted temperature.
        view.min.text = view.context.getString(R.string.health_min_slash_fmt, view.context.getWeatherTempFormat(item.temperature?.min))
        view.max.text = view.context.getWeatherTempFormat(item.temperature?.max)
    }
}
