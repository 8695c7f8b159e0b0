/*
 * Shows a rheumatism forecast detail screen. The companion open call packs each Forecast as a JSON
 * string into the launching Intent. onCreate parses them back and fills the header from the first
 * forecast's level and message. It then lists up to nine forecasts through RheumaViewItem under a
 * two-column header. onStart logs a screen view and, unless the user is ad-free, attaches the ad
 * container once and loads an ad.
 */
package com.ixtafen.weeronline.screen.details.health.rheuma

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.support.widget.HealthIndicatorView
import dalvatia.network.IPN
import dalvatia.network.analytics.AnalyticsManager
import com.ixtafen.weeronline.common.BaseDetailActivity
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.screen.details.health.HealthHeaderViewItem
import com.ixtafen.weeronline.util.getHealthLevelTitleResource
import com.ixtafen.weeronline.util.getRheumaMessage
import com.ixtafen.weeronline.support.adapter.WolAdapter
import com.ixtafen.weeronline.support.adapter.WolHeader

import com.ixtafen.weeronline.screen.details.health.*

class RheumaActivity : BaseDetailActivity() {

    // Must be assigned before onStart runs, since reading an unset lateinit property throws.
    lateinit var userRepository: UserRepository

    // Created on first use in onStart and kept for the activity's lifetime, so later starts reuse
    // the same view.
    private val adView by lazy { AdViewContainer(this, AdViewType.DETAIL_RHEUMA) }

    companion object {
        fun open(context: Context, forecasts: List<Forecast>) {
            val intent = Intent(context, RheumaActivity::class.java)
            // The extra key must match the one read in onCreate, or the screen shows only its
            // static texts.
            intent.putExtra("key_rheuma_data", forecasts.map { it.toJson() }.toTypedArray())
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_health)

        health_indicator.type = HealthIndicatorView.Type.RHEUMA

        legend_title.setText(R.string.rheuma_chance_of_complaints)
        explanation_title.setText(R.string.rheuma_explanation_title)
        explanation_description.setText(R.string.rheuma_explanation_message)

        // With no extra, the whole block is skipped and the indicator, title, message and list
        // stay unset.
        intent.extras?.getStringArray("key_rheuma_data")?.let {
            // An empty array leaves the let early, so first() below cannot throw.
            val forecasts = it.map { Forecast.parseJson(it) }.takeIf { it.isNotEmpty() } ?: return@let
            val todayForecast = forecasts.first()
            // The header is only filled when today's forecast carries a rheumatism value. The same
            // integer drives both the title resource and the indicator level.
            todayForecast.digits?.health?.rheumatism?.let {
                health_title.setText(getHealthLevelTitleResource(it.toInt()))
                health_indicator.setHealthLevel(it.toInt())
                health_message.text = getRheumaMessage(todayForecast)
            }

            // Caps the list at nine entries; fewer forecasts give a shorter list.
            val rheumaList = forecasts.take(9)

            // May be null; it is passed unchanged to each row's date formatting.
            val timezone = currentViewedPlace.selectedPlace?.place?.timezone

            val listItem = RheumaViewItem(timezone)

            // Header columns appear in this order, with right margins in pixels taken from
            // dimension resources.
            val listHeader = HealthHeaderViewItem(
                listOf(
                    WolHeader(
                        label = getString(R.string.min_max),
                        marginRight = resources.getDimensionPixelSize(R.dimen.grid_8_x_4)
                    ),
                    WolHeader(
                        label = getString(R.string.chance),
                        marginRight = resources.getDimensionPixelSize(R.dimen.grid_8_x_1)
                    )
                )
            )

            health_recyclerview.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@RheumaActivity)
                adapter = WolAdapter(listItem, rheumaList, listHeader)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // If no shared config or analytics manager is available, no screen view is logged.
        IPN.sharedConfig?.get(AnalyticsManager::class)?.logScreenView(AnalyticsScreenViewEvent.Rheumatism)

        if (!userRepository.isAdFree()) {
            // onStart runs on every return to the foreground, and adding a view that already has a
            // parent throws, so it is only attached once.
            if (adView.parent == null) {
                ad_placeholder.addView(adView)
            }

            // A load is requested on every start, even when the container was attached earlier.
            adView.loadAd()
        }
    }

}
