/*
 * Fills the card with the place's weather text title and summary once bind has inflated its
 * layout. renderForecastState returns false unless the weather text is a CmsWeatherText and the
 * binding exists, and only then attaches the click listener.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.view.LayoutInflater
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.CmsWeatherText
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.CardWeatherTextBinding
import com.ixtafen.weeronline.screen.main.ForecastState

/** The country's weather text: its title and summary; the tap opens the full text. */
class WeatherTextCardView(context: Context) : BaseCardView(context) {

    private var binding: CardWeatherTextBinding? = null

    override val cardType: CardType get() = CardType.WEATHER_TEXT
    override val cardViewId: Int get() = R.id.card_weather_text

    init {
        setTitle(R.string.city_tile_weather_text_title)
        setCta(R.string.city_tile_weather_text_cta)
        setErrorMessage(R.string.tile_weather_text_error)
    }

    override fun bind() {
        binding = CardWeatherTextBinding.inflate(LayoutInflater.from(context), container(), true)
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        // A null weatherText or any other type counts as no data for this card.
        val text = successState.weatherText as? CmsWeatherText ?: return false
        val binding = binding ?: return false
        binding.weatherTextHeader.text = text.title
        binding.weatherTextSummary.text = text.summary
        attachCardClickListener()
        return true
    }
}
