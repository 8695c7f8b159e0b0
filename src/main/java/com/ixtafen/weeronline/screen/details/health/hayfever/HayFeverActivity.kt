/*
 * Shows a hay fever detail screen from forecasts passed as JSON strings in the intent. onCreate
 * parses them, fills the header level and message from the first forecast, and turns up to five
 * days into two expandable rows (trees, then grasses and herbs), each child grouped by pollen
 * label. onStart logs the screen view and, unless the user is ad free, attaches and loads an ad.
 * Tapping a row swaps its expand icon, and an unfold below the visible rows scrolls the outer
 * scroll view to it once the list has settled.
 */
package com.ixtafen.weeronline.screen.details.health.hayfever

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import dalvatia.network.IPN
import dalvatia.network.analytics.AnalyticsManager
import com.ixtafen.weeronline.common.BaseDetailActivity
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.HayFever
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.screen.details.health.HealthHeaderViewItem
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.getHayFeverLabel
import com.ixtafen.weeronline.util.getHealthLevelTitleResource
import com.ixtafen.weeronline.util.setTextFromHtml
import com.ixtafen.weeronline.util.setVisible
import com.ixtafen.weeronline.support.adapter.WolAdapter
import com.ixtafen.weeronline.support.adapter.WolHeader
import com.ixtafen.weeronline.screen.details.health.*
import kotlin.math.roundToInt

class HayFeverActivity : BaseDetailActivity() {
    /**
     * Must be assigned before onStart runs, since onStart reads it and a lateinit read before
     * assignment throws.
     */
    lateinit var userRepository: UserRepository

    /**
     * Set only in renderAllHayFeverData, which onCreate skips when no forecasts arrive; the click
     * callback that reads it exists only after that.
     */
    private lateinit var hayFeverAdapter: WolAdapter<ParentHayFeverItem>
    private val hayFeverLayoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Built on the first onStart that shows ads, then reused across later starts.
     */
    private val adView: AdViewContainer by lazy { AdViewContainer(this, AdViewType.DETAIL_HAY_FEVER) }

    companion object {
        fun open(context: Context, forecasts: List<Forecast>) {
            val intent = Intent(context, HayFeverActivity::class.java)
            // Each forecast travels as its own JSON string under the key onCreate reads back, so
            // both keys must stay equal.
            intent.putExtra("key_hay_fever_data", forecasts.map { it.toJson() }.toTypedArray())

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health)

        explanation_container.setVisible(false)
        legend_title.setText(R.string.hay_fever_chance_of_complaints)

        val data = intent.extras?.getStringArray("key_hay_fever_data")
        // A missing extra leaves data null, so forecasts is null too.
        val forecasts = data?.map { Forecast.parseJson(it) }

        // Covers both a missing extra and an empty array; the layout then stays without header
        // values or list.
        if (forecasts.isNullOrEmpty()) {
            return
        }

        // The header uses only the first forecast; if it has no hay fever data, the header texts
        // and indicator are left as the layout has them.
        val hayFever = forecasts.first().digits?.health?.hayFever

        if (hayFever != null) {
            health_title.setText(getHealthLevelTitleResource(hayFever.maxTotal))
            health_indicator.setHealthLevel(hayFever.maxTotal)
            hayFever.message?.let { health_message.setTextFromHtml(it) }
        }

        // At most five days are shown; fewer forecasts give fewer columns.
        renderAllHayFeverData(forecasts.take(5))
    }

    override fun onStart() {
        super.onStart()
        IPN.sharedConfig?.get(AnalyticsManager::class)?.logScreenView(AnalyticsScreenViewEvent.HayFever)

        if (!userRepository.isAdFree()) {
            // The parent check keeps a second onStart from adding the same view again, which
            // Android rejects for a view that already has a parent.
            if (adView.parent == null) ad_placeholder.addView(adView)
            adView.loadAd()
        }
    }

    private fun renderAllHayFeverData(forecasts: List<Forecast>) {
        // May be null when no place is selected; it is passed on as is.
        val timezone = currentViewedPlace.selectedPlace?.place?.timezone
        // Forecasts without hay fever data are dropped here, while the headers below are still
        // built from every forecast.
        val hayFevers = forecasts.map { it.digits?.health?.hayFever }.filterNotNull()

        hayFeverAdapter = WolAdapter(
            defaultViewItem = HayFeverViewItem().apply {
                // The adapter position picks both the item and its row view, which onItemClicked
                // needs to read the child list's visibility.
                onShowAndHideMoreContent = { position ->
                    this@HayFeverActivity.onItemClicked(hayFeverAdapter.getItem(position), health_recyclerview.findViewHolderForAdapterPosition(position)!!.itemView)
                }
            },
            items = mapToHayFeverItems(hayFevers),
            headerViewItem = HealthHeaderViewItem(forecasts.mapIndexed { index, forecast ->
                WolHeader(
                    label = getFormattedTime(forecast.intervalStart.millis, TimeFormat.DayOfWeek, timezone).replaceFirstChar { it.titlecase() },
                    marginRight = if (index == forecasts.size - 1) {
                        // Only the last header gets the extra right margin; with five forecasts
                        // that is index 4.
                        resources.getDimensionPixelSize(R.dimen.hay_fever_padding_right)
                    } else {
                        0
                    })
            })
        )

        health_recyclerview.apply {
            // The outer nested_scroll_view does the scrolling, which is why later scrolling
            // targets it rather than the list.
            setNestedScrollingEnabled(false)
            layoutManager = hayFeverLayoutManager
            adapter = hayFeverAdapter
        }
    }

    private fun mapToHayFeverItems(list: List<HayFever>): MutableList<ParentHayFeverItem> {
        val listOfHayFeverItems = mutableListOf<ParentHayFeverItem>()

        // Trees always comes first and grasses second, so adapter positions 0 and 1 match these
        // two rows.
        listOfHayFeverItems.add(
            ParentHayFeverItem(
                label = getString(R.string.trees),
                values = list.map { it.maxTrees }.toTypedArray(),
                children = list
                    .flatMap {
                        // Each day's keys become display labels, and entries of all days are
                        // grouped by label. For example, day 1 {A: 2, B: 1} and day 2 {A: 3} give
                        // A → [2, 3] and B → [1]. Two keys mapping to one label in the same day
                        // keep only the later value.
                        it.trees.mapKeys { key -> getHayFeverLabel(key.key) }.entries
                    }
                    .groupBy { it.key }
                    .map {
                        val value = it.value.map { item -> item.value.toInt() }.toTypedArray()
                        // A null label becomes the empty string, which sorts ahead of every other
                        // label.
                        HayFeverItem(it.key.orEmpty(), value)
                    }
                    .sortedBy { hayFeverItem ->
                        hayFeverItem.label
                    }
                    .toList()
            )
        )

        listOfHayFeverItems.add(
            ParentHayFeverItem(
                label = getString(R.string.grasses_and_herbs),
                values = list.map { it.maxGrasses }.toTypedArray(),
                children = list
                    .flatMap {
                        // Same grouping as the trees row, applied to the grasses map.
                        it.grasses.mapKeys { key -> getHayFeverLabel(key.key) }.entries
                    }
                    .groupBy { it.key }
                    .map {
                        val value = it.value.map { item -> item.value.toInt() }.toTypedArray()
                        HayFeverItem(it.key.orEmpty(), value)
                    }
                    .sortedBy { hayFeverItem ->
                        hayFeverItem.label
                    }
                    .toList()
            )
        )

        return listOfHayFeverItems
    }

    private fun onItemClicked(item: ParentHayFeverItem, view: View) {
        // The row shows or hides its children itself (HayFeverViewItem) before this runs; here the
        // expand icon follows, and an unfold is scrolled into view and logged.
        if (view.requireViewById<View>(R.id.children_list).visibility != View.VISIBLE) {
            // Children are now hidden, so the icon returns to its expand form.
            view.requireViewById<ImageView>(R.id.list_expand_icon).setImageResource(R.drawable.ic_list_row_expand)
        } else {
            view.requireViewById<ImageView>(R.id.list_expand_icon).setImageResource(R.drawable.ic_list_row_collapse)

            // The row's adapter position, compared below with the last visible position.
            val scrollIndex = hayFeverAdapter.getIndex(item)

            // Only scrolls when the unfolded row lands below the last visible row.
            if (scrollIndex > hayFeverLayoutManager.findLastVisibleItemPosition()) {
                // Posting defers the scroll until the recycler view has laid out the unfolded row.
                Handler().post { waitForRecyclerViewAnimationToFinish(scrollIndex) }
            }

            // Each unfold logs the hay fever screen view again.
            IPN.sharedConfig?.get(AnalyticsManager::class)?.logScreenView(AnalyticsScreenViewEvent.HayFever)
        }
    }

    // Retries until the recycler view has settled, then scrolls the row at scrollIndex into view.
    private fun waitForRecyclerViewAnimationToFinish(scrollIndex: Int) {
        // While layout is being computed, the animator listener fires once animations finish, and
        // the check is posted again until layout is done.
        if (health_recyclerview.isComputingLayout) {
            health_recyclerview.itemAnimator?.isRunning(object : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
                override fun onAnimationsFinished() {
                    Handler().post { waitForRecyclerViewAnimationToFinish(scrollIndex) }
                }
            })
        } else {
            // getChildAt indexes the attached children, so scrollIndex is used here as a child
            // index.
            val child = health_recyclerview.getChildAt(scrollIndex)

            val y = child.y
            // child.y is the row's offset within the list, rounded to whole pixels for
            // smoothScrollTo.
            nested_scroll_view.smoothScrollTo(0, y.roundToInt())
        }
    }
}
