package com.ixtafen.weeronline.screen.details.health.hayfever

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentHayFeverBinding
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.support.adapter.WolAdapter
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.util.getHayFeverLabel
import com.ixtafen.weeronline.util.getHealthLevelTitleResource
import com.ixtafen.weeronline.util.setTextFromHtml

/**
 * Hay fever tab of the health screen: today's level and message, then the trees and the grasses
 * and herbs rows for the first five days, each row unfolding into its pollen types.
 */
class HayFeverFragment : BaseCityDetailFragment() {

    private var binding: FragmentHayFeverBinding? = null

    /** Kept by the fragment, so one container outlives view recreation (as in the other health tabs). */
    private val adContainer by lazy { adViewContainerFactory(AdViewType.DETAIL_HAY_FEVER) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHayFeverBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        adContainer.destroyAds()
        binding!!.adPlaceholder.removeAllViews()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onScreenShown(AnalyticsScreenViewEvent.HayFever)
    }

    override fun onStart() {
        super.onStart()
        if (mainViewModel.isAdFree()) return
        if (adContainer.parent == null) binding!!.adPlaceholder.addView(adContainer)
        adContainer.loadAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAdFree { adContainer.isVisible = !it }
    }

    /** False when no day of the 14-day forecast has hay fever values. */
    override fun renderSuccessForecastState(successState: ForecastState.SuccessState): Boolean {
        val hayFevers = successState.forecast14Days.orEmpty().mapNotNull { it.digits?.health?.hayFever }.take(5)
        if (hayFevers.isEmpty()) return false
        val binding = binding!!

        binding.healthLegend.legendTitle.setText(R.string.hay_fever_chance_of_complaints)
        val today = hayFevers.first()
        binding.healthTitle.setText(requireContext().getHealthLevelTitleResource(today.maxTotal))
        binding.healthIndicator.setHealthLevel(today.maxTotal)
        binding.healthMessage.setTextFromHtml(today.message)

        binding.healthRecyclerview.isNestedScrollingEnabled = false
        binding.healthRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.healthRecyclerview.adapter = WolAdapter(
            HayFeverViewItem().apply {
                onShowAndHideMoreContent = { mainViewModel.onItemUnfolded(AnalyticsScreenViewEvent.HayFever) }
            },
            listOf(
                parentItem(getString(R.string.trees), hayFevers.map { it.maxTrees }, hayFevers.map { it.trees }),
                parentItem(getString(R.string.grasses_and_herbs), hayFevers.map { it.maxGrasses }, hayFevers.map { it.grasses }),
            ),
        )
        return true
    }

    /**
     * A group row with its per-day maximum, unfolding into one row a pollen type, sorted by label
     * (keys that share a label keep the last value of a day).
     */
    private fun parentItem(label: String, maxima: List<Int>, days: List<Map<String, Int>>): ParentHayFeverItem {
        val context = requireContext()
        val children = days.flatMap { day -> day.mapKeys { context.getHayFeverLabel(it.key) ?: it.key }.entries }
            .groupBy({ it.key }, { it.value })
            .map { (name, values) -> HayFeverItem(name, values.toTypedArray()) }
            .sortedBy { it.label }
        return ParentHayFeverItem(label, maxima.toTypedArray(), children)
    }

    companion object
}
