/*
 * Shows the place's weather advice message and wires its text, call to action and menu button to
 * callbacks set from outside. init injects through ViewInjection and hides the title. bind
 * inflates an outer container with the default advice layout inside it and saves the text's
 * original colours. renderForecastState sets the message, picks red for alarm animations or the
 * saved colours otherwise, and installs the tap listeners. clearListeners drops both callbacks
 * along with the base card's.
 */
package com.ixtafen.weeronline.screen.main.city.card

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.databinding.CardWeatherAdviceBinding
import com.ixtafen.weeronline.databinding.CardWeatherAdviceDefaultBinding
import com.ixtafen.weeronline.injection.view.ViewContext
import com.ixtafen.weeronline.injection.view.ViewInjection
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.util.setVisible
import javax.inject.Inject

/**
 * The weather advice of the place: its message and a call to action that follows the advice's
 * link (CardAdapter routes link and score through CityNavigationUseCase); the tile itself opens
 * nothing (CityNavigationUseCase has no screen for it). Alarm advice (yellow, orange, red
 * animation) shows the alarm text colour.
 */
class WeatherAdviceCardView(context: Context) : BaseCardView(context), ViewContext {

    /**
     * Filled by ViewInjection.inject in init.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /** The advice's link and score, when its call to action is tapped. */
    var onLinkClick: ((WeatherAdvice.WeatherLink?, Int?) -> Unit)? = null

    /** A tap on the advice text. */
    var onAdviceClick: (() -> Unit)? = null

    /**
     * The inner default layout; the outer container binding from bind is not kept.
     */
    private var binding: CardWeatherAdviceDefaultBinding? = null

    /**
     * The advice text's colours as inflated, captured in bind so a non-alarm render can undo an
     * earlier red.
     */
    private var defaultAdviceTextColors: ColorStateList? = null

    override val cardType: CardType get() = CardType.WEATHER_ADVICE
    override val cardViewId: Int get() = R.id.card_weather_advice

    init {
        ViewInjection.inject(this)
        hideTitle()
        setErrorMessage(R.string.tile_weather_advice_error)
    }

    override fun bind() {
        val container = CardWeatherAdviceBinding.inflate(LayoutInflater.from(context), container(), true)
        binding = CardWeatherAdviceDefaultBinding.inflate(LayoutInflater.from(context), container.weatherAdviceContainer, true)
        // The hide and show overrides below act on this button.
        binding!!.weatherAdviceMenuButton.setOnClickListener { onCardMenuClicked?.invoke() }
        defaultAdviceTextColors = binding!!.weatherAdviceText.textColors
    }

    /**
     * Before bind the binding is null and the call does nothing.
     */
    override fun hideCardMenuButton() {
        binding?.weatherAdviceMenuButton?.setVisible(false)
    }

    override fun showCardMenuButton() {
        binding?.weatherAdviceMenuButton?.setVisible(true)
    }

    override fun renderForecastState(successState: ForecastState.SuccessState): Boolean {
        val advice = successState.weatherAdvice ?: return false
        val binding = binding ?: return false
        binding.weatherAdviceText.text = advice.message
        // Any animation not in ALARMS gives the default type.
        val type = if (advice.animation in ALARMS) WeatherAdviceType.Alarm else WeatherAdviceType.Default
        // Restoring the saved colours in the other branch matters: without it, text turned red by
        // an earlier alarm render would stay red on the next render.
        if (type == WeatherAdviceType.Alarm) binding.weatherAdviceText.setTextColor(context.getColor(R.color.red))
        else defaultAdviceTextColors?.let { binding.weatherAdviceText.setTextColor(it) }
        binding.weatherAdviceCta.setText(R.string.tile_weather_advice_cta)
        // The listener captures this render's advice, so a later render replaces it with the new
        // link and score. onLinkClick is read at tap time, so a null callback makes the tap do
        // nothing.
        binding.weatherAdviceCta.setOnClickListener { onLinkClick?.invoke(advice.link, advice.score) }
        binding.weatherAdviceText.setOnClickListener { onAdviceClick?.invoke() }
        return true
    }

    /**
     * super runs first so the base card's listeners are cleared too.
     */
    override fun clearListeners() {
        super.clearListeners()
        onLinkClick = null
        onAdviceClick = null
    }

    companion object {
        private val ALARMS = setOf(
            WeatherAdvice.WeatherAnimation.ALARM_YELLOW,
            WeatherAdvice.WeatherAnimation.ALARM_ORANGE,
            WeatherAdvice.WeatherAnimation.ALARM_RED,
        )
    }
}
