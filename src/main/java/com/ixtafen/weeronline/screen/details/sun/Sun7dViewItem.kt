/*
 * The adapter asks getItemViewType for a row's type, getViewItemLayout maps that type to a layout,
 * and bind fills the inflated view. Ad rows move the fragment's one ad container into their slot.
 * Day rows build a Sun7dRowState through rowState and set it as Compose content. The fragment sets
 * onItemClick after construction.
 */
package com.ixtafen.weeronline.screen.details.sun

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.support.adapter.WolListItem
import com.ixtafen.weeronline.ui.screens.sun.Sun7dExpandedInfo
import com.ixtafen.weeronline.ui.screens.sun.Sun7dRow
import com.ixtafen.weeronline.ui.screens.sun.Sun7dRowState
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.uvCloudyIndexExplanationRes
import com.ixtafen.weeronline.util.uvIndexExplanationRes
import java.util.Locale

/**
 * Binds the 7-day sun list: a day row (the Compose Sun7dRow) or the ad slot. A tap on a day
 * reports its position through [onItemClick].
 *
 * @param timezone the place's time zone, for the day, date and sunrise/sunset labels
 */
class Sun7dViewItem(private val timezone: String?) : WolListItem<Sun7dItem> {

    /**
     * Taps are ignored while this is null.
     */
    var onItemClick: ((Int) -> Unit)? = null

    /**
     * The day layout's root must be a ComposeView and the ad layout's root a ViewGroup, because
     * bind casts to them.
     */
    override fun getViewItemLayout(viewType: Int): Int =
        if (viewType == VIEW_TYPE_AD) R.layout.li_sun_7d_ad else R.layout.li_sun_graph_7d_item

    override fun getItemViewType(item: Sun7dItem): Int =
        if (item is Sun7dItem.AdSun7dItem) VIEW_TYPE_AD else VIEW_TYPE_DAY

    /**
     * The position is captured in the click lambda, so a tap reports the position the row had when
     * bound.
     */
    override fun bind(view: View, item: Sun7dItem, position: Int) {
        when (item) {
            is Sun7dItem.AdSun7dItem -> {
                val slot = view as ViewGroup
                val container = item.adViewContainer
                // The one container moves to whichever slot shows it now.
                if (container.parent !== slot) {
                    (container.parent as? ViewGroup)?.removeView(container)
                    slot.removeAllViews()
                    // addView would throw while the container still had another parent, hence the
                    // removal before it.
                    slot.addView(container)
                }
            }
            is Sun7dItem.DefaultSun7dItem -> {
                // The state is built once here, outside the composition, from this item.
                val state = rowState(view, item)
                (view as ComposeView).setContent {
                    WeerOnlineTheme {
                        Sun7dRow(state = state, onToggle = { onItemClick?.invoke(position) })
                    }
                }
            }
        }
    }

    private fun rowState(view: View, item: Sun7dItem.DefaultSun7dItem): Sun7dRowState {
        val context = view.context
        // One instant drives both the day and the date label, formatted in the place's time zone.
        val millis = item.forecast.intervalStart.millis
        val percentage = item.forecast.sunshine?.percentage
        val health = item.forecast.digits?.health
        // The cloudy UV value is the forecast's plain uvIndex. Both are null when digits or health
        // are missing, and each description follows its own index.
        val clearSkyUv = health?.clearSkyUvIndex
        val cloudyUv = health?.uvIndex
        // Sun hours truncate: 150 minutes gives "2". Weekdays get a capital first letter, so
        // "monday" becomes "Monday".
        return Sun7dRowState(
            dayLabel = if (item.isToday) context.getString(R.string.today) else
                getFormattedTime(millis, TimeFormat.DayOfWeek, timezone)
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
            dateLabel = getFormattedTime(millis, TimeFormat.DayMonth, timezone),
            sunPercentageLabel = percentage?.let { context.getString(R.string.percentage_fmt, it) } ?: "-",
            sunPercentageIcon = sunIconRes(percentage),
            sunHoursLabel = item.forecast.sunshine?.let { (it.minutes / 60).toString() } ?: "-",
            clearSkyUvIndex = clearSkyUv,
            cloudyUvIndex = cloudyUv,
            expanded = Sun7dExpandedInfo(
                sunriseTime = item.sunInfo.sunrise?.let { getFormattedTime(it, TimeFormat.HourMinute, timezone) },
                sunsetTime = item.sunInfo.sunset?.let { getFormattedTime(it, TimeFormat.HourMinute, timezone) },
                clearSkyUvIndex = clearSkyUv,
                clearSkyUvDescriptionRes = clearSkyUv?.let(::uvIndexExplanationRes),
                cloudyUvIndex = cloudyUv,
                cloudyUvDescriptionRes = cloudyUv?.let(::uvCloudyIndexExplanationRes),
            ),
            isExpanded = item.isExpanded,
        )
    }

    /** The sun icon of a percentage, in quarters: none, little, half, much, full. */
    private fun sunIconRes(percentage: Int?): Int = when {
        // Only null or non-positive values get the empty icon, so 1 percent already shows the
        // quarter sun.
        percentage == null || percentage <= 0 -> com.ixtafen.weeronline.ui.R.drawable.ic_sun_graph_0
        // The bounds 38, 63 and 88 sit halfway between the quarter marks, rounded up. So 37 gives
        // 25, 50 gives 50, 87 gives 75 and 88 gives the full icon.
        percentage < 38 -> com.ixtafen.weeronline.ui.R.drawable.ic_sun_graph_25
        percentage < 63 -> com.ixtafen.weeronline.ui.R.drawable.ic_sun_graph_50
        percentage < 88 -> com.ixtafen.weeronline.ui.R.drawable.ic_sun_graph_75
        else -> com.ixtafen.weeronline.ui.R.drawable.ic_sun_graph_100
    }

    companion object {
        // 0 is the adapter's header type.
        const val VIEW_TYPE_DAY = 1
        const val VIEW_TYPE_AD = 2
    }
}
