/*
 * Shows the 48-hour strip of the loaded forecast, with a label naming the day part of the hour at
 * the middle of the strip. The forecast observer feeds the strip and sets the label directly. The
 * strip's scroll listener switches the label only when the middle hour falls in a different day
 * part, and dayPart holds the part currently shown.
 */
package com.ixtafen.weeronline.screen.details.twodays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentTwoDaysBinding
import com.ixtafen.weeronline.screen.details.showDetailAd
import com.ixtafen.weeronline.support.app.BaseDetailFragment
import com.ixtafen.weeronline.ui.ads.AdViewType
import java.util.Calendar

/**
 * The 48-hour forecast of the selected place, with the day part (night, morning, afternoon,
 * evening) of the hour in the middle above it, and an ad unless ad-free.
 */
class TwoDaysFragment : BaseDetailFragment() {

    private var binding: FragmentTwoDaysBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTwoDaysBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.two_days_title)
        val binding = binding!!
        binding.dayPartLabel.setFactory(TwoDaysTextViewFactory(this))
        // Starts at -1 so that the first hour reported always sets the label.
        var dayPart = -1
        binding.twoDayForecastView.setOnBarInMiddleChangedListener { forecast ->
            val part = dayPartOf(forecast.intervalStart.millis, binding.twoDayForecastView.timeZone)
            // The label only switches when the day part changes, not on every hour.
            if (part != dayPart) {
                dayPart = part
                binding.dayPartLabel.setText(getString(DAY_PARTS[part]))
            }
        }
        mainViewModel.successForecastState.observe(viewLifecycleOwner) { state ->
            val forecasts = state.forecast48Hours?.takeIf { it.isNotEmpty() } ?: return@observe
            binding.twoDayForecastView.setForecastData(forecasts, state.place.timezone)
            // Reset to the first hour's part, so later scroll reports are compared against what
            // the label now shows.
            dayPart = dayPartOf(forecasts.first().intervalStart.millis, state.place.timezone)
            // setCurrentText replaces the shown text without the switch animation that setText
            // runs.
            binding.dayPartLabel.setCurrentText(getString(DAY_PARTS[dayPart]))
        }
        showDetailAd(binding.adPlaceholder, AdViewType.DETAIL_48_HOURS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Six-hour day parts: 0–6 night, 6–12 morning, 12–18 afternoon, 18–24 evening. */
        private val DAY_PARTS = intArrayOf(R.string.night, R.string.morning, R.string.afternoon, R.string.evening)

        /**
         * The hour in the given zone divided by six gives 0 to 3, an index into DAY_PARTS. For
         * example, 14:30 gives 14 / 6 = 2, afternoon, and 23:00 gives 3, evening.
         */
        fun dayPartOf(millis: Long, timeZone: String?): Int =
            com.ixtafen.weeronline.util.newCalendarInstance(millis, timeZone).get(Calendar.HOUR_OF_DAY) / 6
    }
}
