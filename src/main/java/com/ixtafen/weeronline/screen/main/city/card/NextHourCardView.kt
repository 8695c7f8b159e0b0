/*
 * Shows the first entry of the 48-hour forecast in the card: its grade, weather symbol, air
 * temperature and wind. bind inflates the layout first. renderForecastState returns false without
 * a binding or without a forecast hour, and otherwise fills the views and attaches the click
 * listener.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.view.LayoutInflater
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardNextHourBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.util.getDrawable
import com.ixtafen.weeronline.util.getWeatherTempFormat

/** The coming hour: grade, weather symbol, temperature and wind of the first forecast hour. */
class NextHourCardView(context: Context) : BaseCardView(context) {

    private var binding: CardNextHourBinding? = null

    override val cardType: CardType get() = CardType.NEXT_HOUR
    override val cardViewId: Int get() = R.id.card_next_hour

    init {
        setTitle(R.string.tile_next_hour_title)
        setCta(R.string.tile_next_hour_cta)
        setErrorMessage(R.string.tile_next_hour_error)
    }

    override fun bind() {
        binding = CardNextHourBinding.inflate(LayoutInflater.from(context), container(), true)
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        // Only the first hour is used; an empty or null list gives false.
        val hour = successState.forecast48Hours?.firstOrNull() ?: return false
        val binding = binding ?: return false
        // Null digits, symbol or air temperature are handed on to the views as null. Wind is the
        // only value skipped when absent, so the wind icon keeps its earlier data.
        binding.nextHourDigit.setGrade(hour.digits?.weather)
        binding.nextHourSymbol.setImageDrawable(hour.weatherSymbol?.getDrawable(context))
        binding.nextHourTemp.text = context.getWeatherTempFormat(hour.temperature?.air)
        hour.wind?.let { binding.windIcon.setData(it) }
        attachCardClickListener()
        return true
    }
}
