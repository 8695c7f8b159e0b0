/*
 * Shows a place's activity forecast for up to five days as a list: a row of day-name headers, then
 * one row per activity with one grade per day. renderSuccessForecastState takes the 14-day
 * forecast from the shared success state and reorders each day's activities. It may also request
 * branded cinema data, then passes the first five days to renderActivities, which builds a fresh
 * adapter. Ad containers are made once per fragment instance; they load in onStart and are
 * destroyed in onDestroyView unless the user is ad free. The binding exists only between
 * onCreateView and onDestroyView, and rendering dereferences it with !!, so rendering must happen
 * inside that window.
 */
package com.ixtafen.weeronline.screen.details.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.branded.BrandedActivity
import com.ixtafen.weeronline.branded.cinema.CinemaState
import com.ixtafen.weeronline.branded.cinema.getViewAllCinemaUrl
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.databinding.FragmentActivitiesBinding
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.support.adapter.WolAdapter
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.addNavigationBarPadding
import com.ixtafen.weeronline.util.getFormattedTime

class ActivitiesFragment : BaseCityDetailFragment() {

    private val viewModel: ActivitiesViewModel by viewModels { viewModelFactory }

    /**
     * Computed once on first use, so expired entries are left out of all the branded handling
     * below.
     */
    private val brandedActivities by lazy {
        BrandedActivity.entries.filter { !it.isExpired }
    }

    /**
     * Built from the same filter that renderActivities checks, so its first lookup finds a
     * container. Being lazy, the containers outlive view recreation, which is why onStart reloads
     * ads that onDestroyView destroyed. requireContext() means the first access must come while
     * the fragment is attached.
     */
    private val adViewContainers by lazy {
        brandedActivities.filter { it.adViewType != null }.map { activity ->
            activity.key to AdViewContainer(
                requireContext(),
                adViewType = activity.adViewType!!
            )
        }
    }

    private var binding: FragmentActivitiesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActivitiesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!mainViewModel.isAdFree()) adViewContainers.forEach { it.second.destroyAds() }
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    override fun onStart() {
        super.onStart()
        if (!mainViewModel.isAdFree()) adViewContainers.forEach { it.second.loadAd() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.activitiesList.addNavigationBarPadding()

        // Only a switch to ad free reaches the containers; a false value is ignored here.
        observeAdFree { adFree ->
            if (adFree) adViewContainers.forEach { it.second.updateAdFree(true) }
        }
    }

    override fun renderSuccessForecastState(successState: ForecastState.SuccessState): Boolean {
        // Returning false, when the 14-day list is null or no day has activity data, reports that
        // nothing was rendered.
        val days = successState.forecast14Days ?: return false
        val timelines = days.mapNotNull { it.digits?.activities }.ifEmpty { return false }
        val place = mainViewModel.selectedPlace?.place
        // Each day's activities in the common order, with the branded ones (the cinema) graded in.
        val forecasts = days.updateActivities(place, mainViewModel.isAdFree())

        // The old observer is removed first, so repeated success states don't stack observers that
        // each re-render the list.
        if (!mainViewModel.isAdFree() && place != null && !BrandedActivity.BRANDED_CINEMA.isExpired && viewModel.cinemaState.value !is CinemaState.DefaultCinemaState) {
            viewModel.cinemaState.removeObservers(viewLifecycleOwner)
            viewModel.cinemaState.observe(viewLifecycleOwner) { state ->
                renderActivities(forecasts.take(5), state)
            }
            viewModel.getBrandedCinemaMovies(place)
        }
        // This renders at once with the current cinema state, or NoCinemaFoundState if none has
        // arrived; the observer above renders again when the request delivers.
        renderActivities(
            forecasts.take(5),
            viewModel.cinemaState.value ?: CinemaState.NoCinemaFoundState
        )
        return true
    }

    private fun renderActivities(forecast: List<Forecast>, cinemaState: CinemaState) {
        val timezone = mainViewModel.selectedPlace?.place?.timezone

        // One label per forecast day, in the same order as each activity's grades, so five days
        // give five day-of-week headers.
        val headerTitles = forecast.map { forecast ->
            getFormattedTime(
                forecast.intervalStart.millis,
                TimeFormat.DayOfWeek,
                timezone
            )
        }
        // Groups the items of all days per activity, keyed by the first item, with one grade per day
        val items = forecast.mapNotNull { it.mapToActivityViewItemList(requireContext()) }
            .flatMap { list -> list.map { item -> item } }
            .groupBy { item -> item.key }
            .mapKeys { it.value.first() }
            .mapValues { entry -> entry.value.map { it.grade } }
            .map { (item, grades) ->
                when {
                    // This is checked before the generic branded branch, so the cinema key always
                    // gets the cinema row.
                    item.key == "branded_cinema" -> ActivityItem.BrandedCinemaActivityItem(
                        item.name, item.icon, grades,
                        cinemaState, getViewAllCinemaUrl(),
                    )

                    // A row with an ad is used only for an unexpired entry that has an ad type,
                    // and only while ads are shown; otherwise the item falls through to a plain
                    // detail row.
                    item.key in brandedActivities.map { it.key } &&
                        brandedActivities.find { it.key == item.key }?.adViewType != null &&
                        !mainViewModel.isAdFree() -> ActivityItem.BrandedActivityItem(
                        item.name, item.icon, grades,
                        adViewContainers.first { adView -> adView.first == item.key }.second
                    )

                    item.key == "photography" -> ActivityItem.PhotographyActivityItem(
                        item.name, item.icon, grades,
                        forecast.firstOrNull()?.digits?.photographyActivity?.reductions.orEmpty()
                    )

                    else -> ActivityItem.DetailActivityItem(item.name, item.icon, grades)
                }
            }.toMutableList()
        val headerItem = ActivitiesListHeaderItem(headerTitles)

        val activitiesViewItem = ActivitiesListItem(onVueCinemaLinkClicked = { url ->
            viewModel.onVueCinemaLinkClicked(url)
        })
        val adapter = WolAdapter(activitiesViewItem, items, headerItem)

        // Every render, including each cinema state update, replaces the layout manager and
        // rebuilds the whole adapter.
        binding!!.activitiesList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.activitiesList.adapter = adapter
    }

    companion object
}
