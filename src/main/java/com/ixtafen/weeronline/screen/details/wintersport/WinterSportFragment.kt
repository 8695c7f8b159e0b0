/*
 * Shows a ski resort's snow chips, piste info and snow forecast by hosting a Compose screen inside
 * a view-based fragment. renderSuccessForecastState turns the forecast state into a
 * WinterSportContent and stores it in a Compose state. The ComposeView set up in onViewCreated
 * reads that state and the ad states, so any change recomposes the screen. Ad states are created
 * on the first resume unless the user is ad-free, reloaded on later resumes, and their ads
 * destroyed with the view. WinterSportHeader stacks a lazy list under a HeroActionBar whose look
 * comes from the scroll position and the measured heights of the hero and bar.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ixtafen.weeronline.databinding.FragmentWintersportBinding
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphStateBuilder
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.graph.snow.buildSnowGraphLabels
import com.ixtafen.weeronline.ui.graph.snow.toSnowGraphInput
import com.ixtafen.weeronline.ui.screens.wintersport.buildWinterSportPisteColors
import com.ixtafen.weeronline.ui.screens.wintersport.buildWinterSportStrings
import com.ixtafen.weeronline.ui.screens.wintersport.mapToPisteInfoUiModel
import com.ixtafen.weeronline.ui.screens.wintersport.mapToSnowChipsUiModel
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphSnapshot
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ui.ads.AdContainer
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteInfo
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteInfoUiModel
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportSnowChips
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportSnowChipsUiModel
import com.ixtafen.weeronline.ui.screens.wintersport.rememberWinterSportProgressState
import com.ixtafen.weeronline.ui.support.actionbar.HeroActionBar
import com.ixtafen.weeronline.ui.support.actionbar.HeroActionBarAppearance
import com.ixtafen.weeronline.ui.support.chip.rememberChipRevealState
import com.ixtafen.weeronline.ui.R as UiR

class WinterSportFragment : BaseCityDetailFragment() {

    /**
     * Passed into the composition in onViewCreated, so it must be assigned before the view is
     * created or reading it throws.
     */
    lateinit var snowGraphHeaderSelector: SnowGraphHeaderSelector

    lateinit var snowGraphStateBuilder: SnowGraphStateBuilder

    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in onViewCreated rely on
     * that window.
     */
    private var binding: FragmentWintersportBinding? = null

    /**
     * Stays null for ad-free users and until the first onResume; the screen turns null into an
     * empty map, so no ad slots show. It is read inside setContent, so assigning it recomposes the
     * screen.
     */
    private val adStates = mutableStateOf<Map<AdViewType, AdState>?>(null)
    /**
     * Null until a success state with resort info maps fully; WinterSportScreen draws nothing
     * while it is null.
     */
    private val wintersportContent = mutableStateOf<WinterSportContent?>(null)

    /**
     * Returns false without touching the shown content when there is no resort info or a mapper
     * fails; the analytics event is still sent once resort info exists, even if mapping then
     * fails.
     */
    override fun renderSuccessForecastState(successState: ForecastState.SuccessState): Boolean {
        val winterSportData = successState.winterSportState?.winterSportResortInfo ?: return false
        mainViewModel.onScreenShown(AnalyticsScreenViewEvent.WintersportPiste)

        val winterSportStrings = buildWinterSportStrings(requireContext())
        // The mappers give null when the resort info can't be read; that too is not handled.
        val snowChipsUiModel = winterSportData.mapToSnowChipsUiModel(
            winterSportStrings,
            successState.place.timezone,
        ) ?: return false
        val pisteInfoUiModel = winterSportData.mapToPisteInfoUiModel(
            winterSportStrings,
            buildWinterSportPisteColors(requireContext()),
        ) ?: return false
        // The forecast is optional: a null graph input still stores content with a null forecast,
        // and the graph state is built once here from the same input it will be drawn with.
        val snowForecastContent = successState.toSnowGraphInput(
            buildSnowGraphLabels(requireContext()),
        )?.let { input ->
            SnowForecastContent(
                input,
                snowGraphStateBuilder.build(input),
            )
        }

        // Assigning a new value is what triggers recomposition of the ComposeView.
        wintersportContent.value = WinterSportContent(
            snowChipsUiModel,
            pisteInfoUiModel,
            snowForecastContent,
        )
        return true
    }

    /**
     * Hides the shared bar and strips its colour and shadow, since the screen draws its own
     * HeroActionBar over the hero image.
     */
    override fun setupActionBar(actionBar: WolActionBar?) {
        actionBar?.run {
            hide()
            setBarColor(Color.TRANSPARENT)
            setElevationEnabled(false)
        }
    }

    /**
     * Restores the default colour and elevation but leaves the bar hidden.
     */
    override fun clearActionBar(actionBar: WolActionBar?) {
        actionBar?.run {
            hide()
            setBarColor(null)
            setElevationEnabled(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentWintersportBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ads are destroyed but the map is kept, so a later onResume takes the reload branch with
        // these same AdState objects.
        adStates.value?.values?.forEach { it.destroyAd() }
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // For ad-free users nothing is created or loaded, and adStates keeps whatever value it
        // had.
        if (!mainViewModel.isAdFree()) {
            // The first resume creates one state per ad slot; every later resume asks each
            // existing state to load again with the current activity.
            if (adStates.value == null) {
                adStates.value = mapOf(
                    AdViewType.DETAIL_WINTER_SPORT_INFO_ONE to createAdState(AdViewType.DETAIL_WINTER_SPORT_INFO_ONE),
                    AdViewType.DETAIL_WINTER_SPORT_INFO_TWO to createAdState(AdViewType.DETAIL_WINTER_SPORT_INFO_TWO),
                )
            } else {
                adStates.value?.values?.forEach {
                    it.loadAd(requireActivity())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed rather than when the view is detached from the window.
        binding!!.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        // Reading both states inside this lambda lets Compose track them, so new content or a new
        // ad map recomposes without another setContent.
        binding!!.composeView.setContent {
            WinterSportScreen(
                adStates = adStates.value,
                content = wintersportContent.value,
                snowGraphHeaderSelector = snowGraphHeaderSelector,
                snowGraphStateBuilder = snowGraphStateBuilder,
                onOpenPrivacyPreferences = ::openPrivacyPreferences,
            )
        }
        // Whenever observeAdFree calls back, the content is replaced by a version that always
        // passes null ads, so the ad slots vanish even though adStates still holds its map.
        observeAdFree {
            binding!!.composeView.setContent {
                WinterSportScreen(
                    adStates = null,
                    content = wintersportContent.value,
                    snowGraphHeaderSelector = snowGraphHeaderSelector,
                    snowGraphStateBuilder = snowGraphStateBuilder,
                    onOpenPrivacyPreferences = ::openPrivacyPreferences,
                )
            }
        }
    }
}

/**
 * In dp, used both as the height of the sheet edge and as its top corner radius.
 */
private val heroPadding = 30f

@Composable
internal fun AdSection(
    state: AdState?,
) {
    // A null state adds nothing to the list, not even padding.
    state ?: return
    // The two padding calls stack, giving grid_8_x_3 above the ad and twice that below it.
    AdContainer(
        state,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.grid_8_x_3))
                .padding(vertical = dimensionResource(R.dimen.grid_8_x_3)),
    )
}

/**
 * Draws the hero image with a parallax shift and reports its height to the caller; the shift runs
 * in graphicsLayer, so scrolling only redraws and neither recomposes nor re-lays out.
 */
@Composable
fun WinterSportHero(
    scrollOffset: () -> Float,
    onHeightChanged: (height: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .onSizeChanged { onHeightChanged(it.height) }
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                }
                .clipToBounds(),
    ) {
        // Because the Box clips to its bounds, the translated image never draws over the items
        // below the hero.
        Image(
            painter = painterResource(id = UiR.drawable.ic_wintersport_hero),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .graphicsLayer { translationY = scrollOffset() },
            contentScale = ContentScale.Crop,
        )

        // Rounded sheet edge overlapping the bottom of the hero image.
        Box(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(heroPadding.dp)
                    .background(
                        color = colorResource(id = R.color.wintersport_bg),
                        shape = RoundedCornerShape(topStart = heroPadding.dp, topEnd = heroPadding.dp),
                    ),
        )
    }
}

/**
 * Builds the scrolling list and the overlaid action bar; the bar's look is derived from list
 * scroll state and two heights measured at layout time.
 */
@Composable
fun WinterSportHeader(
    title: String,
    selectedPlace: SelectedPlace?,
    onOpenSearch: () -> Unit,
    snowChipsUiModel: WinterSportSnowChipsUiModel,
    pisteInfoUiModel: WinterSportPisteInfoUiModel,
    snowForecast: SnowForecastContent?,
    headerSelector: SnowGraphHeaderSelector,
    tileMap: Map<AdViewType, AdState>,
    modifier: Modifier = Modifier,
) {
    val showInfo = rememberSaveable { mutableStateOf(false) }
    // Each section keeps its own reveal state, and the piste one is also passed to the progress
    // state built from the piste model.
    val snowChipsRevealState = rememberChipRevealState(6)
    val pisteInfoRevealState = rememberChipRevealState(8)
    val snowForecastRevealState = rememberChipRevealState(3)
    val progressState = rememberWinterSportProgressState(pisteInfoUiModel, pisteInfoRevealState)
    val listState = rememberLazyListState()
    // Both heights are 0 until their onSizeChanged callbacks run, so forScroll first gets a range
    // of 0.
    val heroHeight = remember { mutableIntStateOf(0) }
    val actionBarHeight = remember { mutableIntStateOf(0) }
    // How far the hero has scrolled up behind the action bar, as the bar's look.
    val actionBarProgress by remember {
        // derivedStateOf passes on a change only when the look changes, not on every scroll
        // pixel. For example, a hero of 600 px and a bar of 100 px give a range of 500, so an
        // offset of 250 gives a half-opaque background.
        derivedStateOf {
            HeroActionBarAppearance.forScroll(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset,
                heroHeight.intValue - actionBarHeight.intValue,
            )
        }
    }

    // The action bar is declared after the list, so the Box draws it on top.
    Box(modifier = modifier) {
        LazyColumn(
            state = listState,
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        ) {
            // The hero is item 0, so a first visible index above 0 means it has scrolled fully
            // away.
            item {
                // Halving the offset moves the image at half the scroll speed: after 200 px of
                // scroll into the hero, the image is shifted 100 px down.
                WinterSportHero(
                    scrollOffset = { listState.firstVisibleItemScrollOffset / 2f },
                    onHeightChanged = { heroHeight.intValue = it },
                )
            }
            item {
                WinterSportSnowChips(snowChipsUiModel, snowChipsRevealState, onClick = { showInfo.value = !showInfo.value })
            }
            // One AdSection per ad state in map order; an empty map adds no items.
            items(tileMap.values.toList()) { adState ->
                AdSection(adState)
            }
            item {
                WinterSportPisteInfo(pisteInfoUiModel, pisteInfoRevealState, progressState)
            }
            // Without a snow forecast the item stays in the list but shows nothing.
            item {
                snowForecast?.let {
                    WinterSportSnowForecast(
                        input = it.input,
                        snapshot = it.snapshot,
                        headerSelector = headerSelector,
                        revealState = snowForecastRevealState,
                    )
                }
            }
        }

        // A null place gives no name and isGps false, which is what WinterSportScreen always
        // passes.
        val placeName = selectedPlace?.place?.name
        val isGps = selectedPlace?.isGps == true

        // The progress is passed as a lambda so the bar reads it where it is used, and only the
        // bar recomposes when the derived look changes.
        HeroActionBar(
            title,
            { actionBarProgress },
            Modifier.onSizeChanged { actionBarHeight.intValue = it.height },
            placeName,
            isGps,
            onOpenSearch,
        )
    }
}

/** What the wintersport screen shows of the selected resort. */
data class WinterSportContent(
    val snowChipsUiModel: WinterSportSnowChipsUiModel,
    val pisteInfoUiModel: WinterSportPisteInfoUiModel,
    val snowForecastContent: SnowForecastContent?,
)

/** The snow forecast graph's input (days and strings) and the graph state built from it. */
data class SnowForecastContent(
    val input: SnowGraphInput,
    val snapshot: SnowGraphSnapshot,
)

/**
 * The wintersport screen: nothing until the resort's content is there, then the hero, snow chips,
 * ad slots, piste info and snow forecast under the transparent action bar.
 */
@Composable
internal fun WinterSportScreen(
    adStates: Map<AdViewType, AdState>?,
    content: WinterSportContent?,
    snowGraphHeaderSelector: SnowGraphHeaderSelector,
    snowGraphStateBuilder: SnowGraphStateBuilder,
    onOpenPrivacyPreferences: () -> Unit,
) {
    /**
     * Returns before the theme is applied, so the ComposeView stays empty until content is set.
     */
    content ?: return
    WeerOnlineTheme {
        // No place is passed and search does nothing here, so the bar shows only the title; null
        // ads become an empty map.
        WinterSportHeader(
            title = stringResource(R.string.activity_wintersport),
            selectedPlace = null,
            onOpenSearch = {},
            snowChipsUiModel = content.snowChipsUiModel,
            pisteInfoUiModel = content.pisteInfoUiModel,
            snowForecast = content.snowForecastContent,
            headerSelector = snowGraphHeaderSelector,
            tileMap = adStates.orEmpty(),
            modifier = Modifier.background(colorResource(R.color.wintersport_bg)),
        )
    }
}
