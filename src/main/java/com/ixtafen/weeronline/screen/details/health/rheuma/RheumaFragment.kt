/*
 * Shows a rheumatism health screen for the selected place, built from the days of the 14-day
 * forecast that carry a rheumatism value. The first such day fills the headline indicator, title
 * and message, and up to nine such days fill a table that is rebuilt from scratch on each render.
 * The view binding exists only between onCreateView and onDestroyView, so every binding!! access
 * assumes the view is alive. The lazily built ad container outlives views: onStart attaches it to
 * the current placeholder and loads an ad, onDestroyView detaches it, and the observed ad-free
 * flag toggles its visibility.
 */
package com.ixtafen.weeronline.screen.details.health.rheuma

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import androidx.core.view.isVisible
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.databinding.FragmentRheumaBinding
import com.ixtafen.weeronline.databinding.LiRheumaBinding
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.support.widget.HealthIndicatorView
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.getHealthLevelTitleResource
import com.ixtafen.weeronline.util.getRheumaMessage
import com.ixtafen.weeronline.util.getWeatherTempFormat
import java.util.Locale

class RheumaFragment : BaseCityDetailFragment() {

    /**
     * Created on first access and kept for the fragment's lifetime, so the same container is
     * reattached after each view recreation.
     */
    private val adViewContainer by lazy { adViewContainerFactory(AdViewType.DETAIL_RHEUMA) }

    private var binding: FragmentRheumaBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRheumaBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adViewContainer.destroyAds()
        // Detaching the container from the old placeholder leaves its parent null, which lets
        // onStart add it to the next view's placeholder.
        binding!!.adPlaceholder.removeAllViews()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onScreenShown(AnalyticsScreenViewEvent.Rheumatism)
    }

    override fun onStart() {
        super.onStart()
        if (!mainViewModel.isAdFree) {
            // onStart can run again without a new view, and addView throws if the child already
            // has a parent, so it is only added when detached.
            if (adViewContainer.parent == null) {
                binding!!.adPlaceholder.addView(adViewContainer)
            }
            adViewContainer.loadAd()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAdFree {
            // Hides rather than removes the container, so it stays attached while ads are turned
            // off.
            adViewContainer.isVisible = !it
        }
    }

    override fun renderSuccessForecastState(successState: ForecastState.SuccessState): Boolean {
        // Only forecasts that carry a rheumatism value are shown
        val forecasts = successState.forecast14Days?.filter {
            it.digits?.health?.rheumatism != null
        } ?: return false
        // A missing 14-day list and a list with no qualifying day both return false before any
        // view is changed.
        if (forecasts.isEmpty()) return false

        binding!!.healthIndicator.type = HealthIndicatorView.Type.RHEUMA
        binding!!.healthLegend.legendTitle.setText(R.string.rheuma_chance_of_complaints)
        binding!!.explanationTitle.setText(R.string.rheuma_explanation_title)
        binding!!.explanationDescription.setText(R.string.rheuma_explanation_message)

        // The first filtered entry is treated as today, so if day 0 lacks a rheumatism value, day
        // 1 becomes the headline.
        forecasts.first().let { todayForecast ->
            todayForecast.digits?.health?.rheumatism?.toInt()?.let { health ->
                context?.let { context ->
                    val titleRes: Int = context.getHealthLevelTitleResource(health)
                    // The title is only set while the fragment has a context; the indicator and
                    // message below are updated regardless.
                    binding!!.healthTitle.setText(titleRes)
                }
                binding!!.healthIndicator.setHealthLevel(health)
                binding!!.healthMessage.setText(context?.getRheumaMessage(todayForecast))
            }
        }

        // The headline day is also the first table row; fewer than nine qualifying days simply
        // give fewer rows.
        marchTheFutureOne(forecasts.take(9))
        return true
    }

    /**
     * Clears the table, adds one header row, then inflates and fills one row per forecast in list
     * order.
     */
    private fun marchTheFutureOne(forecasts: List<Forecast>) {
        val ctx = binding!!.rheumaTable.context
        // The place timezone may be null and is passed as is to every date formatting call.
        val timezone: String? = mainViewModel.selectedPlace?.place?.timezone

        binding!!.rheumaTable.apply {
            // Without clearing, each render would append a second header and duplicate rows.
            removeAllViews()
            addView(View.inflate(ctx, R.layout.li_rheuma_header, null), TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        forecasts.forEach { forecast ->
            val listItemView: View = View.inflate(ctx, R.layout.li_rheuma, null)
            // This local binding shadows the fragment's binding, which is why the add below goes
            // through this.binding.
            val binding: LiRheumaBinding = LiRheumaBinding.bind(listItemView)
            // Uppercases only the first letter of the day name, using the default locale, so
            // "monday" shows as "Monday".
            binding.dayLabel.text = getFormattedTime(forecast.intervalStart.millis, TimeFormat.DayOfWeek, timezone)
                .replaceFirstChar { firstChar: Char ->
                    if (firstChar.isLowerCase()) {
                        firstChar.titlecase(Locale.getDefault())
                    } else {
                        firstChar.toString()
                    }
                }
            binding.dateLabel.text = getFormattedTime(forecast.intervalStart.millis, TimeFormat.DayMonth, timezone)

            // When humidity is absent the expression is null and the row shows no humidity text.
            binding.humidity.text = forecast.digits?.health?.relativeHumidity?.toInt()?.let { relativeHumidity ->
                getString(R.string.percentage_fmt, relativeHumidity)
            }

            // Minimum uses the slash format string, so min and max read as one pair with max plain
            // beside it.
            binding.min.text = getString(
                R.string.health_min_slash_fmt,
                ctx.getWeatherTempFormat(forecast.temperature?.min)
            )
            binding.max.text = ctx.getWeatherTempFormat(forecast.temperature?.max)

            forecast.digits?.health?.rheumatism?.toInt()?.let { rheumatism ->
                binding.healthIndicator.setHealthLevel(rheumatism)
            }
            // Adds the filled row to the fragment's table, after the header and any earlier rows.
            this.binding!!.rheumaTable.addView(listItemView, TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    companion object
}
