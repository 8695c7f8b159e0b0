/*
 * Shows the selected place's forecast as a scrolling list of cards, and adds up to three ad cards
 * at positions worked out from the measured heights of the cards on screen. onCreate observes the
 * main view model's place, forecast and visible-card data and sends each forecast state to
 * renderForecast. renderForecast either shows refresh progress or rebuilds the default card items,
 * and it schedules ad insertion or removal in a one-shot global layout listener. The card adapter
 * and view binding live only from onViewCreated/onCreateView to onDestroyView, while the ad states
 * are created once in onStart and reused. Card, action bar and pull-to-refresh events are passed
 * on to CityViewModel or the main view model.
 */
package com.ixtafen.weeronline.screen.main.city

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ixtafen.weeronline.screen.search.SearchResultViewModel
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.TravelAdvice
import com.ixtafen.weeronline.data.models.WeatherAdvice
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.databinding.FragmentCityBinding
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphStateBuilder
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileHeaderSelector
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.main.city.card.BaseCardView
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.AdUiState
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import com.ixtafen.weeronline.ui.support.toast.Toaster
import com.ixtafen.weeronline.ui.support.toast.model.Toast
import com.ixtafen.weeronline.ui.support.toast.model.ToastAction
import com.ixtafen.weeronline.ui.support.toast.model.ToastText
import com.ixtafen.weeronline.ui.support.toast.model.ToastType
import com.ixtafen.weeronline.util.collectOnResumed
import com.ixtafen.weeronline.util.getStatusBarHeight
import com.ixtafen.weeronline.util.setVisible
import javax.inject.Inject
import kotlinx.coroutines.delay

class CityFragment : BaseFragment() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var sunTileHeaderSelector: SunTileHeaderSelector

    @Inject
    lateinit var rainTileHeaderSelector: RainTileHeaderSelector

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below, including those
     * in layout listeners and the scroll collector, depends on running inside that window.
     */
    private var binding: FragmentCityBinding? = null
    /**
     * Built in onViewCreated only when null and cleared in onDestroyView, so each new view
     * hierarchy gets a fresh adapter.
     */
    private var cardAdapter: CardAdapter? = null
    private val viewModel: CityViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var rainGraphStateBuilder: RainGraphStateBuilder
    @Inject
    lateinit var sunGraphStateBuilder: SunGraphStateBuilder

    /**
     * Stays null while the app is ad-free; otherwise holds three ad states for the three overview
     * slots, which generateAdCardItems reads by index 0, 1 and 2.
     */
    private var adStates: List<AdState>? = null

    /**
     * Must run after layout, because it reads the measured heights of laid-out view holders;
     * renderForecast calls it from a global layout listener. It returns adapter positions: for
     * example, with room the first ad goes at 3, the second at 7 and the third at 10.
     */
    private fun generateAdCardItems(adStateList: List<AdState>): MutableList<CardItem.AdCardItem> {
        val adCardItems = mutableListOf<CardItem.AdCardItem>()
        val adapter = cardAdapter ?: return adCardItems
        val context = context ?: return adCardItems
        // first() throws on an empty list, and the lookups below need at least three ad states.
        val adState = adStateList.first()

        // With two or fewer items a single ad is placed at index cardItems.size, right after the
        // last default card.
        if (adapter.itemCount <= 2) {
            // With few cards, place the ad after the last card
            adCardItems.add(CardItem.AdCardItem(adapter.cardItems.size, adState))
            return adCardItems
        }

        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val scaleFactor = displayMetrics.density
        // The screen height in pixels divided by density gives dp: 1600px at density 2.0 is 800dp.
        val displayHeightInDp = (displayMetrics.heightPixels / scaleFactor)

        // Sum the measured heights of the first three cards
        var totalAboveViewsHeight = 0f
        // Positions 0 to 2 that have no laid-out view holder add 0 to the sum.
        for (i in 0..2) {
            val viewHolder =
                binding!!.cardsRecyclerview.findViewHolderForLayoutPosition(i)
            val itemView: View? = viewHolder?.itemView

            totalAboveViewsHeight += itemView?.let {
                it.measuredHeight.toFloat()
            } ?: 0f
        }

        // Measure the total space above the ad, including header and card views
        val actionBarHeight = resources.getDimension(R.dimen.action_bar_size) / scaleFactor
        val statusBarHeight = context.getStatusBarHeight() / scaleFactor
        val adsSpaceFromXMLLayout = (resources.getDimension(R.dimen.grid_8_x_1) / scaleFactor)
        // Card heights are converted from px to dp and the grid spacing is counted four times (3 +
        // 1) along with the status bar and action bar.
        val totalVisibleAboveSpaceInDP = totalAboveViewsHeight / scaleFactor + statusBarHeight + actionBarHeight +
            (adsSpaceFromXMLLayout * 3 + adsSpaceFromXMLLayout)

        // Example: an 800dp screen with 550dp used above leaves 250dp; if the required ad height
        // is 250dp or less, the first ad goes after the third card.
        val spaceLeft = displayHeightInDp - totalVisibleAboveSpaceInDP
        val requiredSpace = resources.getDimension(R.dimen.required_rect_height) / scaleFactor

        // Place the first ad after the third card if there is room for it, otherwise after the second
        val adPositionAfterFirstVisibleCard: Int = if (spaceLeft >= requiredSpace) 3 else 2
        val adPositionAfterSecondVisibleCard: Int = adPositionAfterFirstVisibleCard + 4
        val adPositionAfterThirdVisibleCard: Int = adPositionAfterFirstVisibleCard + 7

        adCardItems.add(CardItem.AdCardItem(adPositionAfterFirstVisibleCard, adState))

        // This check ensures that the second ad does not appear after the last card
        val secondAdState = adStateList[1]
        // The total counts every card only when the last default card's view holder is laid out as
        // a BaseCardView; otherwise it counts one fewer.
        val isLastVisibleCardVisible = binding!!.cardsRecyclerview.findViewHolderForLayoutPosition(adapter.cardItems.size - 1)?.itemView is BaseCardView // CHECK IF LAST RV CARD IS VISIBLE
        val numberOfVisibleCards = if (isLastVisibleCardVisible) { adapter.cardItems.size } else { adapter.cardItems.size - 1 }

        // Example: 8 cards with the last one not laid out gives 7, and with the first ad at 3 the
        // second ad's position 7 passes 7 >= 7.
        if (numberOfVisibleCards >= adPositionAfterSecondVisibleCard) {
            adCardItems.add(CardItem.AdCardItem(adPositionAfterSecondVisibleCard, secondAdState))
        }

        val thirdAdState = adStateList[2]
        // The ads already placed are added to the card count. With two ads and 7 cards, 9 < 10 and
        // no third ad is added; with 9 cards, 11 >= 10 and it is added.
        if (adCardItems.size + numberOfVisibleCards >= adPositionAfterThirdVisibleCard) {
            adCardItems.add(CardItem.AdCardItem(adPositionAfterThirdVisibleCard, thirdAdState))
        }

        return adCardItems
    }

    /**
     * Hiding the card in CityViewModel and then recomputing the visible cards fires the
     * visibleCards observer in onCreate, which re-renders the list.
     */
    private fun hideCard(type: CardType) {
        viewModel.hideOptionalCard(type)
        mainViewModel.updateVisibleCards()

        // The undo lambda holds the view model instances taken at hide time, and it reverses both
        // steps in the same order.
        val cityViewModel = viewModel
        val mainViewModel = mainViewModel
        toaster.show(
            Toast(
                type = ToastType.CityTiles,
                title = ToastText.Res(R.string.city_tile_hidden),
                action = ToastAction.undo {
                    cityViewModel.showOptionalCard(type)
                    mainViewModel.updateVisibleCards()
                },
            )
        )
    }

    /**
     * SNAP_TO_START lines the card's top up with the list's top, and the extra 24dp (72px at
     * density 3.0) is added to the distance returned for that target.
     */
    private fun smoothScrollPastCard(cardPosition: Int) {
        val rv = binding!!.cardsRecyclerview
        val lm = rv.layoutManager ?: return
        val extra = (24 * rv.resources.displayMetrics.density).toInt()
        val scroller = object : LinearSmoothScroller(rv.context) {
            override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
            override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int =
                super.calculateDyToMakeVisible(view, snapPreference) + extra
        }
        scroller.targetPosition = cardPosition
        lm.startSmoothScroll(scroller)
    }

    override fun clearActionBar(actionBar: WolActionBar?) {
        super.clearActionBar(actionBar)
        // Drops the ComposeView set in setupActionBar.
        actionBar?.customView = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment, not the view, as lifecycle owner, so each one is
        // registered once per fragment instance and outlives view recreation.
        mainViewModel.selectedPlaceLiveData.observe(this) { place ->
            viewModel.onPlaceChanged(place)
        }
        mainViewModel.forecastState.observe(this) { state ->
            viewModel.onForecastStateChanged(state)
            // CityViewModel gets every state, but a null state is not rendered.
            state?.let { renderForecast(it) }
        }
        // A tile hidden (or brought back by its undo) leaves the list at once.
        mainViewModel.visibleCards.observe(this) { mainViewModel.forecastState.value?.let { renderForecast(it) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept so later callbacks can reach the views.
        return FragmentCityBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ads are destroyed, but the list stays non-null, so a later onStart takes the reload
        // branch instead of creating new states.
        adStates?.forEach { it.destroyAd() }
        // The adapter is detached from the RecyclerView before its card views are torn down, then
        // dropped so onViewCreated builds a new one.
        binding!!.cardsRecyclerview.adapter = null
        cardAdapter?.clearCardViewListeners()
        cardAdapter?.destroyCardViews()
        cardAdapter = null
        mainViewModel.disposeForecastRequests()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (mainViewModel.forecastState.value as? ForecastState)
            ?.takeIf { it.place.locationId == mainViewModel.selectedPlace?.place?.locationId }
            ?.let { state ->
                renderForecast(state)
                mainViewModel.getForecastData(false)
            }
        viewModel.onResumed()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onScreenShown()

        if (!mainViewModel.isAdFree()) {
            // The first start creates the three ad states; later starts reload only the states
            // whose ads had already loaded.
            if (adStates == null) {
                adStates = listOf(
                    createAdState(AdViewType.OVERVIEW_1),
                    createAdState(AdViewType.OVERVIEW_2),
                    createAdState(AdViewType.OVERVIEW_3),
                )
            } else {
                // With a selected place, reload the loaded ads; otherwise wait for a place to be selected
                if (mainViewModel.selectedPlace != null) {
                    adStates
                        ?.filter { it.uiState is AdUiState.AdLoadedState }
                        ?.forEach { it.loadAd(requireActivity()) }
                } else {
                    // This observer removes itself after the first non-null place, so the reload
                    // and the sticky banner refresh run once for that wait.
                    mainViewModel.selectedPlaceLiveData.observe(this, object : Observer<SelectedPlace?> {
                        override fun onChanged(value: SelectedPlace?) {
                            if (value != null) {
                                activity?.let { activity ->
                                    adStates
                                        ?.filter { it.uiState is AdUiState.AdLoadedState }
                                        ?.forEach { it.loadAd(activity) }
                                }
                                mainViewModel.refreshStickyBanner(true)
                                mainViewModel.selectedPlaceLiveData.removeObserver(this)
                            }
                        }
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Each callback forwards to a view model; only try-again also touches the view, by showing
        // the refresh spinner before a forced fetch.
        if (cardAdapter == null) {
            cardAdapter = CardAdapter(
                context = context,
                rainGraphStateBuilder = rainGraphStateBuilder,
                sunGraphStateBuilder = sunGraphStateBuilder,
                rainTileHeaderSelector = rainTileHeaderSelector,
                sunTileHeaderSelector = sunTileHeaderSelector,
                cardAdapterCallback = object : CardAdapter.CardAdapterCallback {
                    override fun onCardClicked(cardType: CardType) {
                        viewModel.onCardClicked(cardType)
                    }

                    override fun onCardCtaClicked(cardType: CardType) {
                        viewModel.onCardCtaClicked(cardType)
                    }

                    override fun onCardInitialized(cardView: BaseCardView) {
                    }

                    override fun onDetailViewShownListener() {
                        mainViewModel.setFromDetailView(true)
                    }

                    override fun onHideButtonClickedListener(cardView: BaseCardView) {
                        hideCard(cardView.cardType)
                    }

                    override fun onLiveBlogClicked(url: String) {
                        viewModel.onLiveBlogClicked(url)
                    }

                    override fun onTileSettingsClicked() {
                        viewModel.onPreferencesClicked()
                    }

                    override fun onTryAgainListener(cardView: BaseCardView) {
                        binding!!.refreshLayout.setRefreshing(true)
                        mainViewModel.getForecastData(true)
                    }

                    override fun onWeatherAdviceClicked(link: WeatherAdvice.WeatherLink?, score: Int?) {
                        viewModel.onWeatherAdviceClicked(link, score)
                    }

                    override fun onWintersportTipClicked(slug: String) {
                        mainViewModel.setFromDetailView(true)
                        viewModel.onWintersportTipClicked(slug)
                    }
                }
            )
        }
        // A new LinearLayoutManager is attached for every view, while the adapter instance is the
        // one kept in cardAdapter.
        binding!!.apply {
            cardsRecyclerview.layoutManager = LinearLayoutManager(context)
            cardsRecyclerview.isNestedScrollingEnabled = false
            cardsRecyclerview.adapter = cardAdapter
            refreshLayout.setBackgroundColor(view.context.getColor(R.color.city_bg))
            // Pull-to-refresh forces a forecast fetch (true) and refreshes the sticky banner.
            refreshLayout.setOnRefreshListener {
                viewModel.onRefresh()
                mainViewModel.getForecastData(true)
                mainViewModel.refreshStickyBanner(true)
            }
            cardsEmptyView.tileSettingsButton.root.setOnClickListener { viewModel.onPreferencesClicked() }
        }
        observeAdFree { viewModel.onAdFreeChanged(it) }
        // Toasts and scroll requests are collected only while the fragment is resumed.
        collectOnResumed(viewModel.actionBarToasts) { (text, placeName) -> showToast(text, placeName) }
        collectOnResumed(mainViewModel.scrollToCard) { cardType ->
            // Short delay before scrolling to the card
            delay(250)
            val visibleCards = cardAdapter?.cardItems
            // The search covers only default card items, but the index is taken from the full item
            // list, which includes ad items. A card type that is missing, or a null adapter, gives
            // -1 and no scroll.
            val cardPosition = visibleCards
                ?.indexOfFirst { it is CardItem.DefaultCardItem && it.cardType == cardType }
                ?: -1
            if (cardPosition >= 0) {
                smoothScrollPastCard(cardPosition)
            }
        }
    }

    override fun setupActionBar(actionBar: WolActionBar?) {
        if (actionBar != null) {
            // DISPLAY_SHOW_CUSTOM
            actionBar.displayOptions = 16
            actionBar.setDisplayShowTitleEnabled(false)

            // The Compose content is disposed when the view lifecycle is destroyed, not when the
            // fragment is.
            actionBar.customView = (
                ComposeView(requireContext()).apply {
                    // Dispose of the Composition when the view's LifecycleOwner is destroyed
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                    setContent {
                        WeerOnlineTheme {
                            CityActionBar(
                                // The place picked in the search that this opens becomes the selected place.
                                uiHandler = object : CityActionBarUiHandler by viewModel {
                                    override fun onSearchClicked() {
                                        activityViewModels<SearchResultViewModel>().value.listenForResult { mainViewModel.setSelectedPlace(it) }
                                        viewModel.onSearchClicked()
                                    }
                                },
                            )
                        }
                    }
                }
            )
            actionBar.show()
        }
    }

    private fun renderForecast(forecastState: ForecastState) {
        // A loading state only shows the spinner when showProgress is set, and it returns before
        // the card list is touched.
        when (forecastState) {
            is ForecastState.LoadingState -> { // Show progress everywhere
                if (forecastState.showProgress) {
                    binding!!.refreshLayout.setRefreshing(true)
                }
                return
            }
            else -> {
                // if the ad cards have not been added to the cardAdapter yet, add them using OnGlobalLayoutListener
                if (!mainViewModel.isAdFree() &&
                    cardAdapter?.cardItems?.none { it is CardItem.AdCardItem } == true
                ) {
                    // If the fragment is not visible when layout fires, the listener stays
                    // registered and tries again on a later layout pass.
                    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (!isVisible) return
                            binding!!.cardsRecyclerview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            adStates?.let { adStateList ->
                                cardAdapter?.updateAdCardItems(generateAdCardItems(adStateList))
                            }
                        }
                    }
                    binding!!.cardsRecyclerview.viewTreeObserver.addOnGlobalLayoutListener(listener)
                } else if (mainViewModel.isAdFree()) {
                    // If the app is ad-free, check if there are ads in the list and remove them
                    cardAdapter?.cardItems?.let { currentItems ->
                        if (currentItems.isNotEmpty() && currentItems.any { it is CardItem.AdCardItem }) {
                            // ensure we add an onGlobalLayoutListener to remove the ad cards from the cardAdapter when the current forecast contains ads
                            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                                // Removal waits for a layout pass while the fragment is visible,
                                // the same as insertion.
                                override fun onGlobalLayout() {
                                    if (isVisible) {
                                        binding!!.cardsRecyclerview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        cardAdapter?.removeAdCardItems()
                                    }
                                }
                            }
                            binding!!.cardsRecyclerview.viewTreeObserver.addOnGlobalLayoutListener(listener)
                        }
                    }
                }
            }
        }

        val successState = (forecastState as? ForecastState.SuccessState)
        val travelAdvice = successState?.travelAdvice
        // The full card set comes from the main view model for the state's place, whatever the
        // state's type.
        val allVisibleCards = mainViewModel.getAllVisibleCards(forecastState.place)

        // With ORANGE or RED travel advice the weather advice and activities cards are dropped, so
        // a set holding only those two shows the empty view.
        val visibleCards = allVisibleCards.filterNot { cardType ->
            (travelAdvice == TravelAdvice.ORANGE || travelAdvice == TravelAdvice.RED) &&
                (cardType == CardType.WEATHER_ADVICE || cardType == CardType.ACTIVITIES)
        }

        // In the empty case the adapter is not updated and keeps its previous items behind the
        // hidden refresh layout.
        if (visibleCards.isEmpty()) {
            updateEmptyState(true)
        } else {
            updateEmptyState(false)

            val optionalCards = viewModel.getOptionalCards()
            cardAdapter?.setForecastState(forecastState)
            // Each default item is flagged when its card type is among CityViewModel's optional
            // cards.
            cardAdapter?.updateCardItems(visibleCards.map { CardItem.DefaultCardItem(it, optionalCards.contains(it)) })
        }

        // Every non-loading state ends with the list shown and the spinner stopped.
        binding!!.cardsRecyclerview.setVisible(true)
        binding!!.refreshLayout.setRefreshing(false)
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        // The empty view and the refresh layout always have opposite visibility.
        binding!!.cardsEmptyView.root.setVisible(isEmpty)
        binding!!.refreshLayout.setVisible(!isEmpty)
    }

    private fun showToast(text: Int, param: String) {
        // The text resource gets the place name as its single format argument.
        toaster.show(Toast(ToastType.Places, ToastText.Res(text, listOf(param))))
    }

    companion object
}
