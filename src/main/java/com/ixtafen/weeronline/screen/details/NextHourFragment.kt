/*
 * Shows the first hour of the selected place's loaded 48-hour forecast. onViewCreated observes the
 * shared MainViewModel's successful forecast state and hands that hour to the companion's render,
 * which writes straight into the view binding. The binding lives from onCreateView until
 * onDestroyView clears it, and the observer, tied to the view's lifecycle, is only called in
 * between.
 */
package com.ixtafen.weeronline.screen.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.databinding.FragmentNextHourBinding
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.util.getDrawable
import com.ixtafen.weeronline.util.getWeatherTempFormat
import com.ixtafen.weeronline.util.getWindDirectionName

/**
 * The coming hour for the selected place: the first hour of the loaded 48-hour forecast (grade,
 * symbol, temperature, feels-like, chance of rain, wind), with an ad below unless ad-free.
 */
class NextHourFragment : BaseDetailFragment() {

    private var binding: FragmentNextHourBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNextHourBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.next_hour_title)
        // A state without a 48-hour list, or with an empty one, renders nothing, so the views keep
        // whatever they showed before.
        mainViewModel.successForecastState.observe(viewLifecycleOwner) { state ->
            state.forecast48Hours?.firstOrNull()?.let { render(binding!!, it) }
        }
        // Called once per view, after the observer is set; the placeholder is sized for the ad
        // even for ad-free users.
        showDetailAd(binding!!.adPlaceholder, AdViewType.DETAIL_NEXT_HOUR)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Fills the screen with one hour's forecast; missing parts leave their views empty. */
        fun render(binding: FragmentNextHourBinding, forecast: Forecast) {
            val context = binding.root.context
            binding.weatherDigit.setGrade(forecast.digits?.weather)
            binding.digitExplained.text = forecast.digits?.explanation
            binding.weatherSymbol.setImageDrawable(forecast.weatherSymbol?.getDrawable(context))
            binding.temperature.text = context.getWeatherTempFormat(forecast.temperature?.air)
            binding.feelsLikeTemp.text = context.getString(
                R.string.city_feels_like_fmt, context.getWeatherTempFormat(forecast.temperature?.feelsLike)
            )
            // With no probability the chance-of-rain text is left as it is, not cleared.
            forecast.precipitation?.probability?.let {
                binding.precipitationPercentage.text = context.getString(R.string.city_precipitation_chance_fmt, it)
            }
            forecast.wind?.let { wind ->
                binding.windIcon.setData(wind)
                val bft = wind.speed?.bft
                val direction = wind.direction
                // The icon gets the wind whenever there is one, but the force and direction text
                // needs both the Beaufort value and the direction; with either missing it stays
                // unchanged.
                if (bft != null && direction != null) {
                    binding.windStrengthDirection.text = context.getString(
                        R.string.city_wind_force_direction_fmt, bft, context.getWindDirectionName(direction)
                    )
                }
            }
        }
    }
}
