package com.ixtafen.weeronline.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.DayPartForecast
import com.ixtafen.weeronline.util.getDayPartName
import com.ixtafen.weeronline.util.getDrawableRes
import com.ixtafen.weeronline.util.getWeatherTempFormat
import dagger.android.AndroidInjection
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The day-part widget: the place's next four day parts (night, morning, afternoon, evening). */
class WidgetDayPartProvider : AppWidgetProvider() {

    lateinit var widgetProviderHelper: WidgetProviderHelper

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        if (!handleOwnUpdate(context, intent, ::update)) super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        update(context, appWidgetIds)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                widgetProviderHelper.removeWidgets(appWidgetIds)
            } finally {
                pending?.finish()
            }
        }
    }

    private fun update(context: Context, widgetIds: IntArray) {
        val manager = AppWidgetManager.getInstance(context)
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                widgetIds.forEach { id ->
                    manager.updateAppWidget(id, draw(context, id, widgetProviderHelper.updatingState(id)))
                    manager.updateAppWidget(id, draw(context, id, widgetProviderHelper.loadState(context, id)))
                }
            } finally {
                pending?.finish()
            }
        }
    }

    private fun draw(context: Context, widgetId: Int, state: WolWidgetState): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_day_part_container)
        val cache = (state as? WolWidgetState.UpdatingWidgetState)?.widgetCache
        val forecast = state as? WolWidgetState.ForecastWidgetState
            ?: cache?.let { WolWidgetState.ForecastWidgetState(it.widget, it.currentHourForecast, it.twoDayForecast, it.lastUpdated, it.withRightLocation) }
        views.showOnly(
            when {
                state is WolWidgetState.ErrorWidgetState -> R.id.widget_error_container
                forecast != null -> R.id.widget_default_container
                else -> R.id.widget_loading_container
            }
        )
        views.setTextViewText(R.id.widget_updating_text, context.getString(R.string.widget_updating))
        views.setTextViewText(R.id.widget_error_text, context.getString(R.string.widget_error))
        views.setOnClickPendingIntent(R.id.try_again_button, refreshIntent(context, javaClass, widgetId))
        if (forecast != null) {
            views.bindPlace(context, widgetId, forecast)
            views.setOnClickPendingIntent(R.id.force_refresh_button, refreshIntent(context, javaClass, widgetId))
            views.setTextViewText(
                R.id.last_update,
                if (cache != null) context.getString(R.string.widget_updating) else lastUpdateText(forecast.lastUpdated),
            )
            views.removeAllViews(R.id.content_container)
            views.addView(R.id.content_container, dayPartViews(context, forecast))
        }
        return views
    }

    private fun dayPartViews(context: Context, state: WolWidgetState.ForecastWidgetState): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_day_part_forecast)
        nextDayParts(state).forEachIndexed { slot, (index, part) ->
            val ids = SLOTS[slot]
            views.setTextViewText(ids[0], context.getDayPartName(index))
            views.setTextViewText(ids[1], context.getWeatherTempFormat(part?.temperature?.max ?: part?.temperature?.air))
            val symbol = part?.weatherSymbol.getDrawableRes(context)
            if (symbol != null) views.setImageViewResource(ids[2], symbol)
            views.setViewVisibility(ids[2], if (symbol != null) View.VISIBLE else View.INVISIBLE)
            val bft = part?.dayPartWind?.maxWindSpeedBft
            val wind = bft?.let { context.resources.getIdentifier("ic_wind_digit_$it", "drawable", context.packageName) } ?: 0
            if (wind != 0) views.setImageViewResource(ids[3], wind)
            views.setViewVisibility(ids[3], if (wind != 0) View.VISIBLE else View.INVISIBLE)
            // The night part is drawn darker.
            views.setViewVisibility(ids[4], if (index == 0) View.VISIBLE else View.GONE)
        }
        return views
    }

    /**
     * Four day parts from the current one on (today's, then tomorrow's), with their index in the
     * day (0 night, 1 morning, 2 afternoon, 3 evening); a part the forecast lacks is null.
     */
    private fun nextDayParts(state: WolWidgetState.ForecastWidgetState): List<Pair<Int, DayPartForecast?>> {
        val all = state.twoDayForecast.take(2).flatMap { day ->
            val parts = day.dayPart
            listOf(0 to parts?.night, 1 to parts?.morning, 2 to parts?.afternoon, 3 to parts?.evening)
        }
        val now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) / 6
        return all.drop(now).take(4)
    }

    companion object {
        /** Per slot: name, temperature, symbol, wind, night overlay. */
        private val SLOTS = listOf(
            intArrayOf(R.id.day_part_0_name, R.id.day_part_0_temperature, R.id.day_part_0_symbol, R.id.day_part_0_wind, R.id.day_part_0_overlay),
            intArrayOf(R.id.day_part_1_name, R.id.day_part_1_temperature, R.id.day_part_1_symbol, R.id.day_part_1_wind, R.id.day_part_1_overlay),
            intArrayOf(R.id.day_part_2_name, R.id.day_part_2_temperature, R.id.day_part_2_symbol, R.id.day_part_2_wind, R.id.day_part_2_overlay),
            intArrayOf(R.id.day_part_3_name, R.id.day_part_3_temperature, R.id.day_part_3_symbol, R.id.day_part_3_wind, R.id.day_part_3_overlay),
        )
    }
}
