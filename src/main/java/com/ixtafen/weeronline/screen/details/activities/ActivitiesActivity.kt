/*
 * Shows activity grades for up to three forecast days in a list. open encodes the forecasts as a
 * JSON string array. onCreate decodes them and either renders at once with no Pathe cinema state
 * (ad-free user or no selected place) or asks the view model for Pathe movies and re-renders on
 * every patheState update. showActivities merges each activity's grades across days into one row,
 * inserts an ad row and adds a header of day labels. When not ad free, the ad container is loaded
 * on each start and destroyed in onDestroy. viewModelFactory must be set before onCreate first
 * touches the view model.
 */
package com.ixtafen.weeronline.screen.details.activities

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.ads.AdViewType
import com.ixtafen.weeronline.analytics.Tracking
import com.ixtafen.weeronline.analytics.logView
import com.ixtafen.weeronline.branded.pathe.PatheState
import com.ixtafen.weeronline.branded.pathe.patheUrl
import com.ixtafen.weeronline.common.BaseDetailActivity
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.widget.adapter.WolAdapter

class ActivitiesActivity : BaseDetailActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val activitiesViewModelLazy = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ActivitiesViewModel::class.java)
    }

    private val adViewLazy = lazy {
        AdViewContainer(this, AdViewType.DETAIL_ACTIVITIES)
                .apply {
                    // The container is destroyed explicitly in onDestroy instead.
                    autoDestroyed = false

                    // The same grid_8_x_2 dimension is used for both the top and the bottom
                    // margin.
                    val padding = resources.getDimensionPixelSize(R.dimen.grid_8_x_2)

                    topMargin = padding
                    bottomMargin = padding
                }
    }

    private val activitiesViewModel by activitiesViewModelLazy
    private val adView by adViewLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_activities)

        val forecastData = intent.extras
                ?.getStringArray("forecast_data")

        val forecasts: List<Forecast>? = forecastData?.map { Forecast.parseJson(it) }
        val currentPlace = currentViewedPlace.selectedPlace?.place

        // Ad-free users, or a screen with no selected place, skip the Pathe lookup and render once
        // with NoPatheCinemaFoundState.
        if (activitiesViewModel.isAdFree || currentPlace == null) {
            forecasts?.let { showActivities(it.take(3), PatheState.NoPatheCinemaFoundState) }
        } else {
            // Each new state rebuilds the whole list and replaces the adapter; a null state counts
            // as no cinema found.
            activitiesViewModel.patheState.observe(this, Observer { state ->
                forecasts?.let { showActivities(it.take(3), state ?: PatheState.NoPatheCinemaFoundState) }
            })

            activitiesViewModel.getPatheMovies(currentPlace)
        }
    }

    override fun onStart() {
        super.onStart()

        logView(Tracking.ViewParam.ScreenName.ACTIVITIES, 1)

        // Reading isAdFree here creates the view model if it does not exist yet.
        if (!activitiesViewModel.isAdFree) {
            adView.loadAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (!activitiesViewModel.isAdFree) {
            adView.destroyAds()
        }
    }

    private fun showActivities(forecasts: List<Forecast>, patheState: PatheState) {
        val timeZone = currentViewedPlace.selectedPlace?.place?.timezone
        val itemToFirstRowItem = ActivitiesListItem()
        // Forecasts with no activity list are dropped. The items are grouped by key, the first
        // item of each group supplies name and icon, and the grades keep forecast order. For
        // example, two days grading "cycling" 4 and then 2 give one row cycling -> [4, 2].
        val activities = forecasts.mapNotNull { mapToActivityViewItemList(it, this) }
                .flatten()
                .groupBy { it.key }
                .mapKeys { entry -> entry.value.first() }
                .mapValues { it.value.map { activityViewItem -> activityViewItem.grade } }

        val activitiesItems = activities.map {
            // Only the "pathe" key gets a row that carries the cinema state and link; every other
            // key becomes a plain rating row.
            if (it.key.key == "pathe") {
                ActivityItem.PatheActivityItem(name = it.key.name,
                                               iconRes = it.key.icon,
                                               stars = it.value,
                                               state = patheState,
                                               url = patheUrl)
            } else {
                ActivityItem.DetailActivityItem(name = it.key.name,
                                                iconRes = it.key.icon,
                                                stars = it.value)
            }
        }.toMutableList() as MutableList<in ActivityItem>

        // Insert the ad as the fifth row of the list.
        if (!activitiesViewModel.isAdFree) {
            // Index 4 needs at least four activity rows already in the list; with fewer, add
            // throws IndexOutOfBoundsException.
            activitiesItems.add(4, ActivityItem.AdActivityItem(adView))
        }

        // One day label per forecast, formatted in the selected place's time zone, or with a null
        // time zone when no place is selected.
        val rowHeaderItem = ActivitiesListHeaderItem(forecasts.map {
            getFormattedTime(millis = it.intervalStart.millis,
                             timeFormat = TimeFormat.DAY_FORMAT,
                             timeZone = timeZone)
        })

        val activityAdapter = WolAdapter(itemToFirstColumn = itemToFirstRowItem,
                                         items = activitiesItems,
                                         itemToHeader = rowHeaderItem)

        findViewById<RecyclerView>(R.id.activities_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = activityAdapter
        }
    }

    companion object {
        /**
         * The forecasts travel as an array of JSON strings under "forecast_data", which onCreate
         * reads back with Forecast.parseJson.
         */
        fun open(context: Context, forecasts: List<Forecast>) {
            Intent(context, ActivitiesActivity::class.java).apply {
                putExtra("forecast_data", forecasts
                        .map { it.toJson() }
                        .toTypedArray())
                context.startActivity(this)
            }
        }
    }
}
