/*
 * Shows the hour at which each six-hour part of the day begins, for up to four parts of the
 * 48-hour forecast, with the part's name, symbol and air temperature. renderForecastState runs
 * dayParts on the forecast in the place's time zone and pairs the results with the four slot
 * bindings. bind has to have run first.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.view.LayoutInflater
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardTwoDaysBinding
import com.ixtafen.weeronline.databinding.CardViewDayPartBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.util.getDrawable
import com.ixtafen.weeronline.util.getWeatherTempFormat
import com.ixtafen.weeronline.util.newCalendarInstance
import java.util.Calendar

/** The next four six-hour day parts of the 48-hour forecast: name, symbol and temperature. */
class TwoDaysCardView(context: Context) : BaseCardView(context) {

    private var binding: CardTwoDaysBinding? = null

    override val cardType: CardType get() = CardType._48_HOURS
    override val cardViewId: Int get() = R.id.card_two_days

    init {
        setTitle(R.string.tile_48_hour_title)
        setCta(R.string.tile_48_hour_cta)
        setErrorMessage(R.string.tile_48_hour_error)
    }

    override fun bind() {
        binding = CardTwoDaysBinding.inflate(LayoutInflater.from(context), container(), true)
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        val binding = binding ?: return false
        // A null forecast becomes an empty list, so dayParts returns nothing and the card reports
        // false.
        val parts = dayParts(successState.forecast48Hours.orEmpty(), successState.place.timezone)
        if (parts.isEmpty()) return false
        // zip stops at the shorter list, so with fewer than four parts the trailing slots are left
        // as they were.
        listOf(binding.dayPart0, binding.dayPart1, binding.dayPart2, binding.dayPart3).zip(parts).forEach { (slot, part) ->
            bindPart(slot, part.first, part.second)
        }
        attachCardClickListener()
        return true
    }

    private fun bindPart(slot: CardViewDayPartBinding, dayPart: Int, forecast: Forecast) {
        // dayPart is 0 to 3 from the hour-of-day division, which indexes DAY_PARTS in the same
        // order.
        slot.dayPartName.setText(DAY_PARTS[dayPart])
        slot.dayPartSymbol.setImageDrawable(forecast.weatherSymbol?.getDrawable(context))
        slot.dayPartTemp.text = context.getWeatherTempFormat(forecast.temperature?.air)
    }

    companion object {
        private val DAY_PARTS = intArrayOf(R.string.night, R.string.morning, R.string.afternoon, R.string.evening)

        /** The first hour of each new day part (0 night … 3 evening), at most four. */
        fun dayParts(hours: List<Forecast>, timeZone: String?): List<Pair<Int, Forecast>> {
            // -1 matches none of the parts 0 to 3, so the first hour always opens a part.
            var previous = -1
            return hours.mapNotNull { hour ->
                val part = newCalendarInstance(hour.intervalStart.millis, timeZone).get(Calendar.HOUR_OF_DAY) / 6
                // Only a change from the previous hour's part is kept, which relies on the hours
                // being in time order. take(4) trims the result after every hour has been checked.
                if (part == previous) null else { previous = part; part to hour }
            }.take(4)
        }
    }
}
