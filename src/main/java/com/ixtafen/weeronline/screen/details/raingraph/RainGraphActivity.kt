/*
 * Shows rain graphs from JSON-string arrays carried in the intent: a two-hour series of
 * RainGraphDataPoint and up to 24 Forecast entries. When both series are non-empty, tabs switch
 * between a 2h and a 24h RainGraphFragment. Each switch detaches the current primary navigation
 * fragment and then reattaches a fragment found by tag or adds a new one. Otherwise the tabs are
 * hidden. In both cases onCreate adds one initial fragment, and open builds the intent whose
 * extras are read back here.
 */
package com.ixtafen.weeronline.screen.details.raingraph

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewType
import com.ixtafen.weeronline.common.BaseDetailActivity
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.RainGraphDataPoint
import com.ixtafen.weeronline.util.setSupportClipToOutline
import com.ixtafen.weeronline.util.setVisible
import kotlinx.android.synthetic.main.activity_rain_graph.*

class RainGraphActivity : BaseDetailActivity() {

    // Parsed on first access, and null when the extra is absent, as happens when open is given a
    // null list.
    private val rainGraph2hData by lazy {
        intent.extras?.getStringArray(EXTRA_RAIN_GRAPH_2H_DATA)?.map { RainGraphDataPoint.parseJson(it) }
    }

    private val rainGraph24hData by lazy {
        intent.extras?.getStringArray(EXTRA_RAIN_GRAPH_24H_DATA)?.map { Forecast.parseJson(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rain_graph)

        // Copies the lazy values into locals so the listener and the when branches below can
        // smart-cast them to non-null.
        val rainGraph2hData = rainGraph2hData
        val rainGraph24hData = rainGraph24hData

        // Tabs need both series. For example, an empty 2h array with 24 forecasts hides the tabs
        // and leaves only the initial fragment.
        if (rainGraph2hData.isNullOrEmpty() || rainGraph24hData.isNullOrEmpty()) {
            tab_layout.setVisible(false)
        } else {
            tab_layout.setVisible(true)
            tab_layout.setSupportClipToOutline(true)
            tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val graphFragment: Fragment
                    val graphTag: String

                    // Position 1 is the 24h tab, and any other position, including a null tab,
                    // selects the 2h graph. A fresh fragment is built here even when a tagged one
                    // is later reused.
                    when (tab?.position) {
                        1 -> {
                            graphFragment = createRainGraph24hFragment(rainGraph24hData, rainGraph2hData)
                            graphTag = TAG_RAIN_GRAPH_24H_FRAGMENT
                        }
                        else -> {
                            graphFragment = createRainGraph2hFragment(rainGraph2hData)
                            graphTag = TAG_RAIN_GRAPH_2H_FRAGMENT
                        }
                    }

                    val rainGraphFragment = supportFragmentManager.findFragmentByTag(graphTag)
                    // Reselecting the graph already on screen returns early and skips the
                    // transaction.
                    if (rainGraphFragment != null && rainGraphFragment.isVisible) return

                    supportFragmentManager.beginTransaction().apply {
                        // The shown fragment is the one recorded by setPrimaryNavigationFragment.
                        // Detaching keeps it in the manager, so a later tab selection can reattach
                        // it by its tag.
                        supportFragmentManager.primaryNavigationFragment?.let { detach(it) }
                        // Reuse a previously added fragment for this tab, otherwise add the new one
                        val existingGraphFragment = supportFragmentManager.findFragmentByTag(graphTag)
                        val shownGraphFragment = if (existingGraphFragment != null) {
                            attach(existingGraphFragment)
                            existingGraphFragment
                        } else {
                            add(R.id.fragment_container, graphFragment, graphTag)
                            graphFragment
                        }
                        show(shownGraphFragment)
                        setPrimaryNavigationFragment(shownGraphFragment)
                        // Tab switches stay off the back stack, so Back leaves the activity
                        // instead of undoing a switch.
                        disallowAddToBackStack()
                        commit()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }

        // A non-null 2h series wins even if it is empty. The 24h graph loads first only when no 2h
        // array was passed.
        val fragmentToLoad = when {
            rainGraph2hData != null -> createRainGraph2hFragment(rainGraph2hData)
            rainGraph24hData != null -> createRainGraph24hFragment(rainGraph24hData, rainGraph2hData)
            else -> null
        }

        fragmentToLoad?.let {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, it, TAG_RAIN_GRAPH_2H_FRAGMENT)
                show(it)
                setPrimaryNavigationFragment(it)
                disallowAddToBackStack()
                commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tab_layout.removeAllTabs()
    }

    private fun createRainGraph2hFragment(rainGraph2hData: List<RainGraphDataPoint>) =
        RainGraphFragment.newInstance2h(AdViewType.DETAIL_RAIN_GRAPH, rainGraph2hData)

    // The 24h fragment also receives the 2h series, which may be null.
    private fun createRainGraph24hFragment(rainGraph24hData: List<Forecast>, rainGraph2hData: List<RainGraphDataPoint>?) =
        RainGraphFragment.newInstance24h(AdViewType.DETAIL_RAIN_GRAPH, rainGraph24hData, rainGraph2hData)

    companion object {
        private const val EXTRA_RAIN_GRAPH_2H_DATA = "rain_graph_2h_data"
        private const val EXTRA_RAIN_GRAPH_24H_DATA = "rain_graph_24h_data"
        private const val TAG_RAIN_GRAPH_2H_FRAGMENT = "2h_graph_fragment"
        private const val TAG_RAIN_GRAPH_24H_FRAGMENT = "24h_graph_fragment"

        fun open(context: Context, rainGraph2hData: List<RainGraphDataPoint>?, rainGraph24hData: List<Forecast>?) {
            context.startActivity(Intent(context, RainGraphActivity::class.java).apply {
                putExtra(EXTRA_RAIN_GRAPH_2H_DATA, rainGraph2hData?.map { it.toJson() }?.toTypedArray())
                // Only the first 24 forecasts are sent, so 48 forecasts become 24 JSON strings. A
                // null list leaves the extra null, which the lazy property reads back as null.
                putExtra(EXTRA_RAIN_GRAPH_24H_DATA, rainGraph24hData?.take(24)?.map { it.toJson() }?.toTypedArray())
            })
        }
    }
}
