package com.ixtafen.weeronline.screen.details.sun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.databinding.FragmentSunGraph7dBinding
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.support.adapter.HeaderItemDecoration
import com.ixtafen.weeronline.support.adapter.WolAdapter
import com.ixtafen.weeronline.support.adapter.WolHeader
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.ads.AdViewType

/**
 * The 7-day tab of the sun screen: one row a day (sun percentage, sun hours, UV index), which
 * unfolds into sunrise, sunset and UV advice; an ad after the second day unless ad-free.
 */
class Sun7dFragment : BaseFragment() {

    var binding: FragmentSunGraph7dBinding? = null

    /** Made once for the fragment; it is moved between list rows, so it is not destroyed on detach. */
    val adViewContainer: Lazy<AdViewContainer> = lazy {
        AdViewContainer(requireContext(), AdViewType.DETAIL_SUN_7_DAYS).apply {
            autoDestroyed = false
            topMargin = resources.getDimensionPixelSize(R.dimen.grid_8_x_1)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.grid_8_x_2)
        }
    }

    private val viewItem = Sun7dViewItem(null)
    var adapter: WolAdapter<Sun7dItem> = WolAdapter(viewItem)
    var sunForecastLayoutManager: LinearLayoutManager? = null

    /** Position of the unfolded day, -1 when none is. */
    var unfoldedPosition = -1

    /** Position of today's row, scrolled to once the list is set. */
    var toScrollPosition = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSunGraph7dBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewItem.onItemClick = ::onItemClick
        mainViewModel.successForecastState.observe(viewLifecycleOwner) { it?.let(::render) }
        observeAdFree { isAdFree ->
            // Turning ad-free drops the ad row and its ads.
            if (isAdFree) {
                adapter.setItems(adapter.getItems().filter { it !is Sun7dItem.AdSun7dItem })
                unfoldedPosition = adapter.getItems().firstOrNull { it is Sun7dItem.DefaultSun7dItem && it.isExpanded }?.let { adapter.getIndex(it) } ?: -1
                if (adViewContainer.isInitialized()) adViewContainer.value.destroyAds()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onScreenShown(AnalyticsScreenViewEvent.SunGraph7d)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (adViewContainer.isInitialized()) adViewContainer.value.destroyAds()
        binding = null
    }

    /** Seven days at most; each needs its daylight entry. Nothing shows without both lists. */
    internal fun render(state: ForecastState.SuccessState) {
        val forecast14Days = state.forecast14Days ?: return
        val dayLightInfo7Days = state.dayLightInfo7Days ?: return
        val unfoldedDay = adapter.getItems().filterIsInstance<Sun7dItem.DefaultSun7dItem>().indexOfFirst { it.isExpanded }
        val days = forecast14Days.take(minOf(7, dayLightInfo7Days.size)).mapIndexed { index, forecast ->
            Sun7dItem.DefaultSun7dItem(forecast, dayLightInfo7Days[index], index == 0, index == unfoldedDay)
        }
        if (days.isEmpty()) return
        val items = ArrayList<Sun7dItem>(days)
        if (!mainViewModel.isAdFree) {
            // After the second day, or at the end when there are fewer.
            items.add(minOf(2, items.size), Sun7dItem.AdSun7dItem(adViewContainer.value))
        }
        val sun7dAdapter = Sun7dAdapter(Sun7dViewItem(state.place.timezone).also { it.onItemClick = ::onItemClick }, items, Sun7dHeaderItem(headers()))
        adapter = sun7dAdapter
        sunForecastLayoutManager = LinearLayoutManager(context)
        binding!!.sunForecastRecyclerview.layoutManager = sunForecastLayoutManager
        binding!!.sunForecastRecyclerview.adapter = adapter
        // The column header stays pinned over the list.
        binding!!.sunForecastRecyclerview.run {
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(HeaderItemDecoration(sun7dAdapter))
        }
        toScrollPosition = adapter.getIndex(items[0])
        unfoldedPosition = days.getOrNull(unfoldedDay)?.let { adapter.getIndex(it) } ?: -1
        if (!mainViewModel.isAdFree) adViewContainer.value.loadAd()
    }

    /** The column header: sun per day, sun hours, UV index in sun and in clouds. */
    private fun headers(): List<WolHeader> {
        val gap = resources.getDimensionPixelSize(R.dimen.sun_7d_col_gap)
        fun header(label: String? = null, icon: Int? = null) = WolHeader(label, gap, gap, gap, gap, icon)
        return listOf(
            header(getString(R.string.sun_detail_sun_per_day_header)),
            header(getString(R.string.sun_detail_sun_hours_header)),
            header(icon = R.drawable.uv_sun),
            header(icon = R.drawable.uv_clouds),
        )
    }

    /** Unfolds the tapped day and folds the one unfolded before; a second tap folds it again. */
    private fun onItemClick(position: Int) {
        mainViewModel.onItemUnfolded(AnalyticsScreenViewEvent.SunGraph7d)
        val previous = unfoldedPosition
        if (previous == position) {
            updateItem(position, false)
            unfoldedPosition = -1
        } else {
            if (previous != -1) updateItem(previous, false)
            updateItem(position, true)
            unfoldedPosition = position
            binding?.sunForecastRecyclerview?.smoothScrollToPosition(position)
        }
    }

    fun updateItem(position: Int, expanded: Boolean) {
        val item = adapter.getItem(position) as? Sun7dItem.DefaultSun7dItem ?: return
        adapter.setItems(adapter.getItems().map { if (it === item) item.copy(isExpanded = expanded) else it })
    }
}
