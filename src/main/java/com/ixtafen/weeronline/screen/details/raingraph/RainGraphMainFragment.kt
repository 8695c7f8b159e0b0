/*
 * Hosts the rain graph detail screen: a two-tab row above a container for one child graph page.
 * Each successful forecast render decides whether the tab row shows, picks the starting tab once
 * from the init_screen argument, and adds a first child page only if none exists yet. Tab taps go
 * through switchToTab, which swaps the primary child page in one synchronous transaction and
 * reloads the ad. The ad container and the selected tab are fields of the fragment, while the
 * binding exists only from onCreateView to onDestroyView.
 */
package com.ixtafen.weeronline.screen.details.raingraph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.databinding.FragmentRainGraphMainBinding
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.screens.precipitationgraph.RainGraphLegendPopup
import com.ixtafen.weeronline.ui.support.actionbar.ActionBarButton
import com.ixtafen.weeronline.util.addNavigationBarPadding
import androidx.core.view.isVisible

class RainGraphMainFragment : BaseCityDetailFragment() {

  internal var binding: FragmentRainGraphMainBinding? = null
  /**
   * Read inside setContent, so changing it recomposes the tab row with the new selection.
   */
  private val selectedTab = mutableStateOf(0)
  /**
   * Set after the first render that shows tabs, so later renders of the same fragment instance
   * keep the user's choice.
   */
  private var initialTabSelected = false

  private val adViewType: AdViewType = AdViewType.DETAIL_RAIN_GRAPH
  /**
   * Created on first access, which also starts loading; as a field it outlives each view and is
   * re-parented on view recreation.
   */
  private val adViewContainer: AdViewContainer by lazy { adViewContainerFactory(adViewType).apply { loadAd() } }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentRainGraphMainBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    adViewContainer.destroyAds()
    binding!!.adPlaceholder.removeAllViews()
    binding!!.tabRowComposeView.disposeComposition()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding!!) {
      containerLayout.addNavigationBarPadding()
    }
    observeAdFree { isAdFree ->
      if (isAdFree) {
        adViewContainer.hideAd()
      } else {
        // The container outlives the view, so it is moved into the new view's placeholder.
        if (adViewContainer.parent == null) binding?.adPlaceholder?.addView(adViewContainer)
        adViewContainer.loadAd()
      }
    }
  }

  override fun renderSuccessForecastState(successState: ForecastState.SuccessState): Boolean {
    val precipitationData = successState.rainGraphData
    val graphPoints = precipitationData?.graphPoints
    // An empty point list counts as no data, the same as a null one.
    val hasPrecipitationData = graphPoints.isNullOrEmpty().not()
    val screenTitleRes = precipitationData?.screenTitleRes
    val allForecastSlots = successState.forecast48Hours

    // Returns false only when there are neither graph points nor forecast slots; nothing in the
    // view is touched then.
    if (!hasPrecipitationData && allForecastSlots.isNullOrEmpty()) return false

    // Keeps at most the first 24 slots; with 10 slots all 10 remain, and a null list stays null.
    val forecast24Hours = allForecastSlots?.take(24)
    val has24HViewData = forecast24Hours.isNullOrEmpty().not()
    // Tabs need all three: short-term points, a title for the first tab, and at least one 24-hour
    // slot.
    val canShowTabLayout =
      hasPrecipitationData && screenTitleRes != null && has24HViewData

    // Setup tabLayout
    with(binding!!.tabRowComposeView) {
      if (canShowTabLayout) {
        isVisible = true
        // The init_screen argument picks the tab only on the first render, so later renders keep
        // the user's selection. Any tag other than the short-term one selects 24 hours.
        if (!initialTabSelected) {
          val screenTag = arguments?.getString("init_screen")
          selectedTab.value = if (screenTag == RAIN_GRAPH_SHORT_TERM_FRAGMENT_TAG) {
            RAIN_GRAPH_SHORT_TERM_POS
          } else {
            RAIN_GRAPH_24H_POS
          }
          initialTabSelected = true
        }
        setContent {
          ExpandableTabRow(
            tabs = listOf(
              stringResource(screenTitleRes),
              stringResource(R.string.rain_graph_24_hour_label)
            ),
            selectedIndex = selectedTab.value,
            onSelectedIndexChange = ::switchToTab,
            activeColor = ExpandableTabRowActiveColor,
            inactiveColor = ExpandableTabRowInactiveColor,
            modifier = Modifier.fillMaxWidth()
          )
        }
      } else {
        isVisible = false
      }
    }

    // Setup fragment
    if (childFragmentManager.fragments.size == 0) {
      // A page is only added when the child manager holds none, so re-renders never replace a page
      // already shown.
      val screenTag = arguments?.getString("init_screen")
      // Short term needs the matching tag and a non-null point list; an absent or other tag falls
      // back to 24 hours, which only needs a non-null slot list.
      val fragment = when {
        screenTag == RAIN_GRAPH_SHORT_TERM_FRAGMENT_TAG &&
            graphPoints != null -> {
          RainGraphFragment.newInstance(RainGraphFragment.Type.PrecipitationShortTerm)
        }
        forecast24Hours != null -> {
          RainGraphFragment.newInstance(RainGraphFragment.Type.Precipitation24H)
        }
        else -> null
      }

      // With neither page possible, the render still counts as handled but the container stays
      // empty.
      fragment ?: return true

      childFragmentManager.commit {
        setReorderingAllowed(true)
        replace(R.id.fragment_container, fragment, screenTag)
        // Marking it primary lets switchToTab find and remove it later.
        setPrimaryNavigationFragment(fragment)
      }
    }

    return true
  }

  internal fun switchToTab(index: Int) {
    // Tapping the selected tab does nothing, including no ad reload.
    if (selectedTab.value == index) return
    selectedTab.value = index

    // Index 1 means 24 hours; every other index means short term.
    val (fragment, tag) = when (index) {
      // 24H Fragment
      RAIN_GRAPH_24H_POS -> {
        val fragment = RainGraphFragment.newInstance(RainGraphFragment.Type.Precipitation24H)
        val tag = RAIN_GRAPH_24H_FRAGMENT_TAG
        fragment to tag
      }
      // SHORT TERM Fragment
      else -> {
        val fragment = RainGraphFragment.newInstance(RainGraphFragment.Type.PrecipitationShortTerm)
        val tag = RAIN_GRAPH_SHORT_TERM_FRAGMENT_TAG
        fragment to tag
      }
    }

    // An existing page with this tag is reused instead of the new instance, which is then
    // discarded.
    val page = childFragmentManager.findFragmentByTag(tag)
    val isPageAlreadyVisible = page?.isVisible == true
    // The selection has already been updated, so the tab row still reflects the tap.
    if (isPageAlreadyVisible) return

    // commitNow applies the change before returning, so the next tap reads the updated primary
    // page.
    childFragmentManager.commitNow {
      setReorderingAllowed(true)
      val currentPage = childFragmentManager.primaryNavigationFragment
      if (currentPage != null) {
        // The old page is removed rather than detached, so switching back later finds no page by
        // tag and builds a new one.
        remove(currentPage)
      }

      if (page == null) {
        add(R.id.fragment_container, fragment, tag)
      } else {
        attach(page)
      }
      setPrimaryNavigationFragment(page ?: fragment)
    }

    // Each real tab switch reloads the ad unless the user is ad free.
    if (!mainViewModel.isAdFree) {
      adViewContainer.loadAd()
    }
  }

  @Composable
  override fun RowScope.ActionBarActions() {
    // Remembered across recompositions; the button sets it and dismissing the popup clears it.
    val showLegend = remember { mutableStateOf(false) }
    Box {
      ActionBarButton(
        iconRes = R.drawable.ic_question,
        label = stringResource(R.string.graph_legend_title),
        onClick = { showLegend.value = true },
      )
      RainGraphLegendPopup(
        expanded = showLegend.value,
        onDismiss = { showLegend.value = false },
      )
    }
  }

  companion object {
    /**
     * Positions follow the tab list order: index 0 is the screen title tab, index 1 the 24-hour
     * label.
     */
    const val RAIN_GRAPH_SHORT_TERM_POS = 0
    const val RAIN_GRAPH_24H_POS = 1

    /**
     * The short-term tag equals the default init_screen value in RainGraphMainFragmentArgs.
     */
    const val RAIN_GRAPH_SHORT_TERM_FRAGMENT_TAG = "short_term_graph_fragment"
    const val RAIN_GRAPH_24H_FRAGMENT_TAG = "24h_graph_fragment"
  }
}
