/*
 * Renders the migraine detail screen: today's chance as a title, an indicator and a message, then
 * a table of up to nine days with date, pressure difference, min and max temperature and a chance
 * indicator. The view binding exists only between onCreateView and onDestroyView, and every
 * binding!! relies on that window. One lazily created ad container lives as long as the fragment.
 * It is attached and loaded in onStart, shown or hidden as the ad-free state changes, and
 * destroyed and detached when the view goes away.
 */
package com.ixtafen.weeronline.screen.details.health.migraine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import androidx.core.view.isVisible
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentMigraineBinding
import com.ixtafen.weeronline.databinding.LiMigraineBinding
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.support.widget.HealthIndicatorView
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.getHealthLevelTitleResource
import com.ixtafen.weeronline.util.getMigraineMessage
import com.ixtafen.weeronline.util.getWeatherTempFormat
import java.util.Locale

class MigraineFragment : BaseCityDetailFragment() {

    /**
     * Non-null only while the fragment's view exists; it is set to null in onDestroyView.
     */
    private var binding: FragmentMigraineBinding? = null

    /**
     * Created on first use and kept across view recreations, so the same container may be re-added
     * to a new placeholder.
     */
    private val adContainer by lazy {
        adViewContainerFactory(AdViewType.DETAIL_MIGRAINE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentMigraineBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroying the ads and detaching the container before the binding is cleared lets the
        // next view attach it again in onStart.
        adContainer.destroyAds()
        binding!!.adPlaceholder.removeAllViews()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onScreenShown(AnalyticsScreenViewEvent.Migraine)
    }

    override fun onStart() {
        super.onStart()
        // Ad-free users get no container attached and no ad loaded.
        if (mainViewModel.isAdFree()) return
        // Across a stop and start with the same view, the container is still attached, and adding
        // a view that already has a parent throws.
        if (adContainer.parent == null) {
            binding!!.adPlaceholder.addView(adContainer)
        }
        adContainer.loadAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container is hidden or shown whenever the ad-free state changes, separately from
        // loading in onStart.
        observeAdFree {
            adContainer.isVisible = !it
        }
    }

    override fun renderSuccessForecastState(successState: ForecastState.SuccessState): Boolean {
        // Returning false means nothing was rendered: either there is no 14-day forecast or no day
        // carries a migraine value.
        val forecast14Days = successState.forecast14Days ?: return false

        // Days without a migraine value are dropped, so "today" is the first day that has one.
        val days = forecast14Days.filter { it.digits?.health?.migraine != null }

        if (days.isEmpty()) return false

        binding!!.healthIndicator.type = HealthIndicatorView.Type.MIGRAINE
        binding!!.healthLegend.legendTitle.setText(R.string.migraine_chance_of_complaints)
        binding!!.explanationTitle.setText(R.string.migraine_explanation_title)
        binding!!.explanationDescription.setText(R.string.migraine_explanation_message)

        val today = days.first()
        today.digits?.health?.migraine?.let { chance ->
            val migraineChance = chance.toInt()
            context?.let { binding!!.healthTitle.setText(it.getHealthLevelTitleResource(migraineChance)) }
            binding!!.healthIndicator.setHealthLevel(migraineChance)
            binding!!.healthMessage.text = context?.getMigraineMessage(today)
        }

        // With 14 filtered days the table shows entries 6 to 14. With fewer than nine it shows all
        // of them, including today.
        val nextDays = days.takeLast(9)

        val tableLayout = binding!!.migraineTable
        val context = tableLayout.context
        val selectedPlace = mainViewModel.selectedPlace
        val timezone = selectedPlace?.place?.timezone

        // Clearing before the header is re-added keeps repeated renders from stacking rows.
        tableLayout.removeAllViews()
        View.inflate(context, R.layout.li_migraine_header, null).let {
            tableLayout.addView(it, TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        for (day in nextDays) {
            View.inflate(context, R.layout.li_migraine, null).let { view ->
                LiMigraineBinding.bind(view).apply {
                    // Times use the selected place's timezone, or null when no place is selected.
                    // A lowercase first letter is capitalised, so "monday" becomes "Monday".
                    dayLabel.text = getFormattedTime(day.intervalStart.millis, TimeFormat.DayOfWeek, timezone)
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    dateLabel.text = getFormattedTime(day.intervalStart.millis, TimeFormat.DayMonth, timezone)

                    airPressure.text = day.digits?.health?.pressureDiff
                    // The minimum goes through health_min_slash_fmt while the maximum is shown as
                    // plain formatted text.
                    min.text = getString(R.string.health_min_slash_fmt, context.getWeatherTempFormat(day.temperature?.min))
                    max.text = context.getWeatherTempFormat(day.temperature?.max)
                    // Every day here passed the filter, so this block always runs.
                    day.digits?.health?.migraine?.let { chance ->
                        healthIndicator.setHealthLevel(chance.toInt())
                    }
                }
                tableLayout.addView(view, TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
        // True tells the caller that the screen has been rendered.
        return true
    }

    companion object
}
