/*
 * Hosts the sun detail screen, a Compose tab row above a container that holds one child graph
 * fragment, either the 24-hour or the 7-day sun graph. On a fresh start the init_screen argument
 * picks the graph; otherwise the graph already held by the child fragment manager is kept. The row
 * reads selectedTag, and each tab tap swaps the child through navigateUsingFragmentTag, which
 * writes selectedTag too, so the row and the shown graph stay in step. Forecast data counts as
 * renderable only when both the 48-hour forecast and the 7-day daylight list hold items.
 */
package com.ixtafen.weeronline.screen.details.sun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentSunBinding
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.support.DetailTabRow
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import com.ixtafen.weeronline.util.addNavigationBarPadding

class SunFragment : BaseCityDetailFragment() {

    companion object {

        /**
         * Each tag is used both as a child fragment tag and as a value of selectedTag; init_screen
         * must equal the 24h value to open the 24-hour graph.
         */
        const val SUN_GRAPH_7D_FRAGMENT_TAG = "sun_graph_7d_fragment_tag"
        const val SUN_GRAPH_24H_FRAGMENT_TAG = "sun_graph_24h_fragment_tag"
    }

    /**
     * Holds a value only between onCreateView and onDestroyView.
     */
    private var binding: FragmentSunBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSunBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the tab row's composition together with the view, before the binding that
        // reaches it is cleared.
        binding!!.tabRowComposeView.disposeComposition()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.fragmentContainer.addNavigationBarPadding()

        binding!!.tabRowComposeView.setContent {
            WeerOnlineTheme {
                Column {
                    HorizontalDivider()

                    // A tab counts as selected when a child fragment with its tag is present;
                    // reading selectedTag makes the row follow each switch.
                    val selected = selectedTag.value
                    // Any value but the 24h tag, null included, selects index 1, so a missing tag
                    // shows the 7-day tab as selected.
                    DetailTabRow(
                        selectedTab = if (selected == SUN_GRAPH_24H_FRAGMENT_TAG) 0 else 1,
                        labels = listOf(
                            stringResource(R.string.sun_detail_24_hour_label),
                            stringResource(R.string.sun_detail_7_days_label),
                        ),
                        onTabSelected = { index ->
                            if (index == 0) {
                                // Index 0 shows the 24-hour graph and drops the 7-day one; index 1
                                // does the reverse.
                                childFragmentManager.navigateUsingFragmentTag(
                                    R.id.fragment_container,
                                    SUN_GRAPH_24H_FRAGMENT_TAG,
                                    SUN_GRAPH_7D_FRAGMENT_TAG
                                )
                            } else {
                                childFragmentManager.navigateUsingFragmentTag(
                                    R.id.fragment_container,
                                    SUN_GRAPH_7D_FRAGMENT_TAG,
                                    SUN_GRAPH_24H_FRAGMENT_TAG
                                )
                            }
                        },
                    )
                }
            }
        }

        // No children means a fresh start; after a restore the child manager already holds the
        // graph, and adding another would put a second one in the container.
        if (childFragmentManager.fragments.size == 0) {
            // A missing argument bundle or key, or any value but the 24h tag, falls through to the
            // 7-day graph.
            val initScreen = arguments?.getString("init_screen")
            val innerFragment: BaseFragment = if (initScreen == SUN_GRAPH_24H_FRAGMENT_TAG) {
                SunGraph24hFragment()
            } else {
                Sun7dFragment()
            }
            childFragmentManager.beginTransaction().apply {
                // The fragment is tagged with the tag of the graph it shows, and the tabs' selected
                // state tests these tags.
                add(R.id.fragment_container, innerFragment, if (initScreen == SUN_GRAPH_24H_FRAGMENT_TAG) SUN_GRAPH_24H_FRAGMENT_TAG else SUN_GRAPH_7D_FRAGMENT_TAG)
                // Marking it primary lets the restore branch below, and navigateUsingFragmentTag
                // when no fragment carries hideTag, find the shown graph.
                setPrimaryNavigationFragment(innerFragment)
                setReorderingAllowed(true)
                // commit runs asynchronously, so selectedTag is set directly below instead of
                // waiting for the transaction.
                commit()
            }
            selectedTag.value = if (initScreen == SUN_GRAPH_24H_FRAGMENT_TAG) SUN_GRAPH_24H_FRAGMENT_TAG else SUN_GRAPH_7D_FRAGMENT_TAG
        } else {
            // Takes the tab from the graph that is already shown; a null tag shows the 7-day tab
            // in the row.
            selectedTag.value = childFragmentManager.primaryNavigationFragment?.tag
        }
    }

    /** Tag of the graph shown, for the tab row. */
    private val selectedTag = mutableStateOf<String?>(null)

    /**
     * Shows the graph tagged [showTag] in [containerId] (the one kept, or a new one) and removes
     * the one tagged [hideTag].
     */
    private fun FragmentManager.navigateUsingFragmentTag(containerId: Int, showTag: String, hideTag: String) {
        // Tapping the tab that is already showing does nothing, so the shown graph is not removed
        // and re-added.
        if (findFragmentByTag(showTag)?.isVisible == true) return
        // Reuses a fragment still held under the tag, otherwise builds a new graph of the matching
        // kind.
        val fragment = findFragmentByTag(showTag)
            ?: if (showTag == SUN_GRAPH_24H_FRAGMENT_TAG) SunGraph24hFragment() else Sun7dFragment()
        // commitNow applies the change before returning, so the next tap's tag lookups already see
        // it.
        commitNow {
            setReorderingAllowed(true)
            (findFragmentByTag(hideTag) ?: primaryNavigationFragment)?.takeIf { it !== fragment }?.let { remove(it) }
            // A fragment that is already added but detached is reattached rather than added a
            // second time.
            if (fragment.isAdded) attach(fragment) else add(containerId, fragment, showTag)
            setPrimaryNavigationFragment(fragment)
        }
        selectedTag.value = showTag
    }

    /**
     * Returns false when either list is null or empty, for example an empty 7-day daylight list
     * next to a full 48-hour forecast, and true only when both hold items.
     */
    override fun renderSuccessForecastState(successState: ForecastState.SuccessState): Boolean {
        val forecast48Hours = successState.forecast48Hours
        val dayLightInfo7Days = successState.dayLightInfo7Days
        if (forecast48Hours.isNullOrEmpty() || dayLightInfo7Days.isNullOrEmpty()) {
            return false
        }
        return true
    }

}
