package com.ixtafen.weeronline.screen.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.databinding.FragmentWeatherAlarmBinding
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.util.setTextFromHtml

/**
 * The weather alarm of the selected place's weather advice: its code as the title, the advice's
 * title and full text, with an ad below unless ad-free.
 */
class WeatherAlarmFragment : BaseDetailFragment() {

    private var binding: FragmentWeatherAlarmBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWeatherAlarmBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.successForecastState.observe(viewLifecycleOwner) { state ->
            state.weatherAdvice?.let { advice ->
                // Only the three alarm levels have a title; any other advice keeps the screen's own.
                alarmTitle(advice)?.let { setTitle(it) }
                render(binding!!, advice)
            }
        }
        val adState = showDetailAd(binding!!.adPlaceholder, AdViewType.DETAIL_WEATHER_ALARM)
        // Turning ad-free destroys the ad and empties its slot.
        observeAdFree { isAdFree ->
            if (isAdFree) {
                adState?.destroyAd()
                binding!!.adPlaceholder.removeAllViews()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun alarmTitle(advice: WeatherAdvice): Int? = when (advice.animation) {
            WeatherAdvice.WeatherAnimation.ALARM_YELLOW -> R.string.weather_alarm_code_yellow
            WeatherAdvice.WeatherAnimation.ALARM_ORANGE -> R.string.weather_alarm_code_orange
            WeatherAdvice.WeatherAnimation.ALARM_RED -> R.string.weather_alarm_code_red
            else -> null
        }

        fun render(binding: FragmentWeatherAlarmBinding, advice: WeatherAdvice) {
            binding.alarmSubtitle.setTextFromHtml(advice.title)
            binding.alarmText.setTextFromHtml(advice.fullText ?: advice.message)
        }
    }
}
