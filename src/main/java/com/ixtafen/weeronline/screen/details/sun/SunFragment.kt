package com.ixtafen.weeronline.screen.details.sun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.databinding.FragmentSunBinding
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.util.addNavigationBarPadding

/**
 * Hosts a tab row and a child container that switches between the 24-hour and 7-day sun graph
 * fragments.
 */
class SunFragment : BaseCityDetailFragment() {

    companion object {

        const val SUN_GRAPH_7D_FRAGMENT_TAG = "sun_graph_7d_fragment_tag"
        const val SUN_GRAPH_24H_FRAGMENT_TAG = "sun_graph_24h_fragment_tag"
    }

    private var binding: FragmentSunBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is valid only from here until onDestroyView, so every binding!! below relies
        // on the view existing.
        return FragmentSunBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The tab row composition is disposed before the binding is dropped, while the ComposeView
        // is still reachable.
        binding!!.tabRowComposeView.disposeComposition()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.fragmentContainer.addNavigationBarPadding()

        binding!!.tabRowComposeView.setContent {
            WeerTheme {
                Column {
                    HorizontalDivider()

                    TabRow(0) {
                        // A tab counts as selected when a child fragment with its tag is present.
                        Tab(childFragmentManager.fragments.any { it.tag == SUN_GRAPH_24H_FRAGMENT_TAG }) {
                            // The tab's own tag is passed first and the other tab's tag second.
                            childFragmentManager.navigateUsingFragmentTag(
                                R.id.fragment_container,
                                SUN_GRAPH_24H_FRAGMENT_TAG,
                                SUN_GRAPH_7D_FRAGMENT_TAG
                            )
                        }

                        Tab(childFragmentManager.fragments.any { it.tag == SUN_GRAPH_7D_FRAGMENT_TAG }) {
                            childFragmentManager.navigateUsingFragmentTag(
                                R.id.fragment_container,
                                SUN_GRAPH_7D_FRAGMENT_TAG,
                                SUN_GRAPH_24H_FRAGMENT_TAG
                            )
                        }
                    }
                }
            }
        }

        // After a configuration change the child fragment manager restores its fragments, so one
        // is added only on first creation. Otherwise a duplicate would stack.
        if (childFragmentManager.fragments.size == 0) {
            val initScreen = arguments?.getString("init_screen")
            // Only the exact 24-hour tag picks the 24-hour graph. Any other value, including a
            // missing argument, picks the 7-day graph.
            val innerFragment: BaseFragment = if (initScreen == SUN_GRAPH_24H_FRAGMENT_TAG) {
                SunGraph24hFragment()
            } else {
                Sun7dFragment()
            }
            childFragmentManager.beginTransaction().apply {
                // The fragment is tagged with the raw argument value, and the tabs' selected state
                // tests these tags.
                add(R.id.fragment_container, innerFragment, initScreen)
                // Making it the primary navigation fragment lets the child handle back navigation
                // first.
                setPrimaryNavigationFragment(innerFragment)
                setReorderingAllowed(true)
                commit()
            }
        }
    }

    /**
     * Returns false when either list is null or empty. Nothing is drawn here.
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
