/*
 * Shows the migraine detail screen. open packs the forecasts into the launching Intent as JSON
 * strings, and onCreate parses them back. onCreate fills the header from the last forecast and
 * builds a list of the first nine, drawn by MigraineViewItem through WolAdapter. onStart logs a
 * screen view and, for users who are not ad-free, attaches and loads the ad container.
 */
package com.ixtafen.weeronline.screen.details.health.migraine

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
import com.ixtafen.weeronline.util.getMigraineMessage
import com.ixtafen.weeronline.support.adapter.WolAdapter
import com.ixtafen.weeronline.support.adapter.WolHeader
import com.ixtafen.weeronline.screen.details.health.*
import javax.inject.Inject

class MigraineActivity : BaseDetailActivity() {

    companion object {
        fun open(context: Context, forecasts: List<Forecast>) {
            context.startActivity(Intent(context, MigraineActivity::class.java).apply {
                // This key must match the one read in onCreate; each Forecast travels as its JSON
                // string and is rebuilt there with Forecast.parseJson.
                putExtra("key_migraine_data", forecasts.map { it.toJson() }.toTypedArray())
            })
        }
    }

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Built lazily on first use in onStart, so ad-free users never create the container.
     */
    private val adView by lazy { AdViewContainer(this, AdViewType.DETAIL_MIGRAINE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_health)

        // Set up the header for the migraine panel
        health_indicator.type = HealthIndicatorView.Type.MIGRAINE
        legend_title.setText(R.string.migraine_chance_of_complaints)
        explanation_title.setText(R.string.migraine_explanation_title)
        explanation_description.setText(R.string.migraine_explanation_message)

        // Missing extras, a missing key or an empty array end onCreate here, after the static
        // explanation texts are set but before the header level and the list are filled.
        val items = intent.extras
                ?.getStringArray("key_migraine_data")
                ?.map { Forecast.parseJson(it) }
                ?.takeUnless { it.isEmpty() }
                ?: return

        // The header level comes from the last forecast; if it has no migraine value, the title,
        // indicator and message are not set here.
        items.last().run {
            digits?.health?.migraine?.let {
                health_title.setText(getHealthLevelTitleResource(it))
                health_indicator.setHealthLevel(it)
                health_message.text = this@MigraineActivity.getMigraineMessage(this)
            }
        }
        // The list shows at most nine forecasts
        val future = items.take(9)

        // Timezone of the currently viewed place, handed to every row's date formatting; it is
        // null when no place is selected.
        val migraineViewItem = MigraineViewItem(
                timezone = currentViewedPlace.selectedPlace?.place?.timezone)
        // Two column headers, min/max and chance, each with its own right margin in pixels taken
        // from dimension resources.
        val tempAndChance = listOf(
                WolHeader(getString(R.string.min_max), marginRight = resources.getDimensionPixelSize(R.dimen.grid_8_x_4)),
                WolHeader(getString(R.string.chance), marginRight = resources.getDimensionPixelSize(R.dimen.grid_8_x_1))
        )
        val header = HealthHeaderViewItem(tempAndChance)
        health_recyclerview.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@MigraineActivity)
            adapter = WolAdapter(migraineViewItem, future, header)
        }
    }

    override fun onStart() {
        super.onStart()
        // The screen view is logged only when the shared config exists and provides an
        // AnalyticsManager; otherwise the call is skipped without error.
        IPN.sharedConfig?.get(AnalyticsManager::class)?.logScreenView(AnalyticsScreenViewEvent.Migraine)

        if (!userRepository.isAdFree()) {
            // onStart runs each time the activity comes back to the foreground, and Android throws
            // when adding a view that already has a parent, so the ad is attached once and only
            // reloaded afterwards.
            if (adView.parent == null) {
                ad_placeholder.addView(adView)
            }
            adView.loadAd()
        }
    }
}
