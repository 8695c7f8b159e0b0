/*
 * Shows a winter sport resort's details as Compose content hosted in a view-binding layout. Once
 * the view exists, each success forecast from mainViewModel that carries resort info replaces the
 * content with WinterSportInfoScreen, built from that info and the place. Ads follow a separate
 * path. When the screen is shown and the user is not ad-free, two AdStates are created on the
 * first show and reloaded on later ones, and they are destroyed when the view goes. The screen
 * stacks the resort status, snow figures and a first ad, then slopes, lifts, a second ad, ski pass
 * prices and availability, with missing values shown as unknown, closed or not available text.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.data.wintersport.WinterSportResortInfo
import com.ixtafen.weeronline.databinding.FragmentWintersportInfoBinding
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.wintersport.WinterSportLiftDetails
import com.ixtafen.weeronline.data.wintersport.WinterSportSkiPass
import com.ixtafen.weeronline.data.wintersport.WinterSportSlopes
import com.ixtafen.weeronline.data.wintersport.WinterSportSnowReport
import com.ixtafen.weeronline.ui.ads.AdContainer
import com.ixtafen.weeronline.util.formatWithLocale
import com.ixtafen.weeronline.util.getFormattedTime
import com.ixtafen.weeronline.util.parseTimeInMillis
import com.ixtafen.weeronline.util.TimeFormat
import java.util.Locale
import kotlin.math.roundToInt

class WinterSportInfoFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; requireBinding throws a
     * NullPointerException outside that window.
     */
    private var _binding: FragmentWintersportInfoBinding? = null
    private val requireBinding get() = _binding!!
    /**
     * Null until ads are first created. Because it is Compose state read during composition,
     * writing the map after the content was set recomposes the screen with the ads.
     */
    private val adStates: MutableState<Map<AdViewType, AdState>?> = mutableStateOf(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentWintersportInfoBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every created ad is destroyed before the binding is released; if ads were never created
        // the map is null and nothing runs.
        adStates.value?.forEach { it.value.destroyAd() }
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide through fragment transactions do not pass through onResume, so they drive
        // the same analytics and ad path.
        updateAds(!hidden)
    }

    override fun onResume() {
        super.onResume()
        // Each resume counts as a show.
        updateAds(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends updates when the view is destroyed, so
        // renderWinterSport reaches the binding only while it exists.
        mainViewModel.successForecastState.observe(viewLifecycleOwner) { onForecastState(it) }
    }

    private fun updateAds(isScreenShown: Boolean) {
        // A false argument does nothing: ads are neither paused nor destroyed here.
        if (isScreenShown) {
            // The screen view event is sent on every show, whether or not ads apply.
            mainViewModel.onScreenShown(AnalyticsScreenViewEvent.WintersportPiste)
            if (!mainViewModel.isAdFree) {
                // Ads are created on first show and reloaded on every later show
                if (adStates.value == null) {
                    // The vararg extension below turns both pairs into a map and writes it to the
                    // state, which recomposes content that was already set.
                    adStates(
                        AdViewType.DETAIL_WINTER_SPORT_INFO_ONE to createAdState(AdViewType.DETAIL_WINTER_SPORT_INFO_ONE),
                        AdViewType.DETAIL_WINTER_SPORT_INFO_TWO to createAdState(AdViewType.DETAIL_WINTER_SPORT_INFO_TWO),
                    )
                } else {
                    // requireActivity throws if the fragment is not attached at this moment.
                    adStates.value?.forEach { it.value.loadAd(requireActivity()) }
                }
            }
        }
    }

    private fun WinterSportInfoFragment.onForecastState(forecastState: ForecastState.SuccessState) {
        // When the state has no winter sport state or no resort info, nothing is rendered and the
        // previous content stays.
        forecastState.winterSportState?.winterSportResortInfo?.let { renderWinterSport(it, forecastState.place) }
    }

    private fun WinterSportInfoFragment.renderWinterSport(info: WinterSportResortInfo, place: PlaceUiModel) {
        // Each call sets new content, so the latest forecast state decides what is drawn.
        requireBinding.composeView.setContent {
            WeerOnlineTheme {
                // isAdFree is checked again so an ad-free user gets an empty map even if one was
                // created earlier; orEmpty covers the time before the first show.
                WinterSportInfoScreen(
                    info = info,
                    model = place,
                    adStates = if (mainViewModel.isAdFree) emptyMap() else adStates.value.orEmpty()
                )
            }
        }
    }

    private fun WinterSportInfoFragment.adStates(vararg adStates: Pair<AdViewType, AdState>) {
        // toMap keeps the last pair when keys repeat.
        this.adStates.value = adStates.toMap()
    }
}

/**
 * One label and value row with a thin divider under it. The label keeps its natural width, and the
 * value, weighted 1, takes the remaining width and is aligned to the end.
 */
@Composable
private fun SkiInfoCell(
    left: String,
    right: String,
    modifier: Modifier = Modifier,
    rightColor: Color = colorResource(R.color.primary_text_color),
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(vertical = 9.dp),
        ) {
            Text(
                left,
                color = colorResource(R.color.secondary_text_color),
                textAlign = TextAlign.Start,
                lineHeight = 30.sp,
                style = MaterialTheme.typography.body1,
            )
            Text(
                right,
                modifier = Modifier.weight(1f),
                color = rightColor,
                textAlign = TextAlign.End,
                lineHeight = 30.sp,
                style = MaterialTheme.typography.body1,
            )
        }
        Divider(
            color = colorResource(R.color.divider_color),
            thickness = 0.5.dp,
        )
    }
}

/**
 * Rows in a column with 16dp side padding and a 24dp bottom gap applied after the caller's
 * modifier. The bold header appears only when header is non-null, and content supplies the rows.
 */
@Composable
private fun SkiInfoTable(
    modifier: Modifier = Modifier,
    header: String? = null,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = modifier.padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 24.dp,
        ),
    ) {
        header?.let {
            SkiFacilitiesHeaderText(
                it,
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
        content()
    }
}

/**
 * Draws nothing when lifts is null. Otherwise it always draws four rows, each count shown as given
 * or as the unknown text when null, so a chairLift of 0 shows "0", not unknown.
 */
@Composable
private fun SkiLifts(
    lifts: WinterSportLiftDetails.Lifts?,
    modifier: Modifier = Modifier,
) {
    lifts ?: return

    val unknown = stringResource(R.string.wintersport_unknown)
    SkiInfoTable(
        modifier,
        header = stringResource(R.string.wintersport_ski_lifts_header),
    ) {
        SkiInfoCell(
            stringResource(R.string.wintersport_ski_lifts_chair_lifts),
            lifts.chairLift?.toString() ?: unknown,
        )
        SkiInfoCell(
            stringResource(R.string.wintersport_ski_lifts_drag_lifts),
            lifts.dragLift?.toString() ?: unknown,
        )
        SkiInfoCell(
            stringResource(R.string.wintersport_ski_lifts_gondolas),
            lifts.gondola?.toString() ?: unknown,
        )
        SkiInfoCell(
            stringResource(R.string.wintersport_ski_lifts_other),
            lifts.other?.toString() ?: unknown,
        )
    }
}

/**
 * Daily adult, child and senior prices for one pass. A null currency becomes an empty prefix, and
 * each null price shows the not-available text.
 */
@Composable
private fun SkiPassCost(
    skiPass: WinterSportSkiPass,
    modifier: Modifier = Modifier,
) {
    val currency = skiPass.currency ?: ""
    SkiInfoTable(
        modifier = modifier,
        header = stringResource(R.string.wintersport_ski_pass_costs),
    ) {
        SkiInfoCell(
            stringResource(R.string.wintersport_ski_pass_adult),
            toPriceFormat(currency, skiPass.dailyAdultPrice),
        )
        SkiInfoCell(
            stringResource(R.string.wintersport_ski_pass_child),
            toPriceFormat(currency, skiPass.dailyChildPrice),
        )
        SkiInfoCell(
            stringResource(R.string.wintersport_ski_pass_senior),
            toPriceFormat(currency, skiPass.dailySeniorPrice),
        )
    }
}

@Composable
private fun SkiPassesCost(
    skiPasses: List<WinterSportSkiPass>?,
    modifier: Modifier = Modifier,
) {
    // A null or empty list draws nothing; otherwise only the first pass is shown and any others
    // are ignored.
    if (skiPasses.isNullOrEmpty()) {
        return
    }

    SkiPassCost(skiPasses.first(), modifier)
}

/**
 * Null slopes draws nothing. Each of the four lengths goes through toKmFormat, so it is rounded to
 * whole kilometres or shown as unknown.
 */
@Composable
private fun SkiSlopes(slopes: WinterSportSlopes?, modifier: Modifier = Modifier) {
    slopes ?: return
    SkiInfoTable(
        modifier = modifier,
        header = stringResource(R.string.wintersport_ski_slopes_header),
    ) {
        SkiInfoCell(
            stringResource(R.string.wintersport_ski_slopes_beginners),
            slopes.slopeLengthBeginner.toKmFormat(),
        )
        SkiInfoCell(
            stringResource(R.string.wintersport_ski_slopes_intermediate),
            slopes.slopeLengthIntermediate.toKmFormat(),
        )
        SkiInfoCell(
            stringResource(R.string.wintersport_ski_slopes_advanced),
            slopes.slopeLengthAdvanced.toKmFormat(),
        )
        SkiInfoCell(
            stringResource(R.string.wintersport_ski_slopes_expert),
            slopes.slopeLengthExpert.toKmFormat(),
        )
    }
}

/**
 * Four lazy items in a fixed order. Ads come from the map: with an empty map, as for ad-free
 * users, the first ad item has no content and the second ad is left out of the facilities section.
 */
@Composable
internal fun WinterSportInfoScreen(
    info: WinterSportResortInfo,
    model: PlaceUiModel,
    adStates: Map<AdViewType, AdState>,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        item {
            SkiAreaStatusWithMountain(
                info = info,
                timezone = model.timezone,
            )
        }
        item {
            SkiAreaSnowInfo(
                snowInfo = info.snowReport?.snowInfo,
                elevation = info.elevation,
                timezone = model.timezone,
            )
        }
        item {
            adStates[AdViewType.DETAIL_WINTER_SPORT_INFO_ONE]?.let { adState ->
                AdContainer(
                    adState,
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(R.dimen.grid_8_x_3))
                        .background(colorResource(R.color.wintersport_ad_bg))
                        .padding(vertical = dimensionResource(R.dimen.grid_8_x_3)),
                )
            }
        }
        item {
            SkiAreaFacilities(
                name = model.name,
                info = info,
                adStates = adStates,
            )
            // Leaves a small gap after the last table at the end of the list.
            Spacer(Modifier.height(dimensionResource(R.dimen.grid_8_x_1)))
        }
    }
}

/**
 * The header puts the place name into the facilities format, passing a null name as an empty
 * string. The second ad sits between the lift table and the ski pass prices.
 */
@Composable
private fun SkiAreaFacilities(
    name: String?,
    info: WinterSportResortInfo,
    adStates: Map<AdViewType, AdState>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        SkiFacilitiesHeaderText(
            stringResource(R.string.wintersport_facilities_header_fmt, name.orEmpty()),
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.grid_8_x_2))
                .padding(bottom = dimensionResource(R.dimen.grid_8_x_2)),
        )

        SkiSlopes(info.slopes)
        SkiLifts(info.liftDetails?.lifts)

        adStates[AdViewType.DETAIL_WINTER_SPORT_INFO_TWO]?.let { adState ->
            AdContainer(
                adState,
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.grid_8_x_3))
                    .background(colorResource(R.color.wintersport_ad_bg))
                    .padding(vertical = dimensionResource(R.dimen.grid_8_x_3)),
            )
        }

        SkiPassesCost(info.skiPasses)
        SkiAvailability(
            slopes = info.slopes,
            details = info.liftDetails,
            availabilities = info.availabilities,
        )
    }
}

@Composable
private fun SkiAreaSnowInfo(
    snowInfo: WinterSportSnowReport.SnowInfo?,
    elevation: WinterSportResortInfo.Elevation?,
    timezone: String?,
    modifier: Modifier = Modifier,
) {
    // Missing elevations or snow depths are formatted as 0 rather than unknown, so all four rows
    // always show, even when snowInfo is null; a null topLevel, for example, fills the snow height
    // format with 0.
    val topSnowLabel = stringResource(R.string.wintersport_top_snow_label_fmt, elevation?.top ?: 0)
    val topSnowHeight = stringResource(R.string.wintersport_snow_height_fmt, snowInfo?.topLevel ?: 0)
    val valleySnowLabel = stringResource(R.string.wintersport_valley_snow_label_fmt, elevation?.base ?: 0)
    val valleySnowHeight = stringResource(R.string.wintersport_snow_height_fmt, snowInfo?.valleyLevel ?: 0)
    val lastSnowLabel = stringResource(R.string.wintersport_last_snow_label)
    val lastSnowDate = snowInfo?.dateLastSnow.formattedLastSnowDate(timezone)
    val snowQualityLabel = stringResource(R.string.wintersport_snow_quality_label)
    SkiInfoTable(modifier = modifier) {
        SkiInfoCell(topSnowLabel, topSnowHeight)
        SkiInfoCell(valleySnowLabel, valleySnowHeight)
        SkiInfoCell(lastSnowLabel, lastSnowDate)
        // Snow quality text is shown as received, or as unknown when null.
        SkiInfoCell(
            snowQualityLabel,
            snowInfo?.quality ?: stringResource(R.string.wintersport_unknown),
        )
    }
}

/**
 * The mountain image fills the width at the bottom of the Box, cropped to fit, while the status
 * text overlays its top left across 70% of the width. A null resortOpen is shown as closed.
 */
@Composable
private fun SkiAreaStatusWithMountain(
    info: WinterSportResortInfo,
    timezone: String?,
) {
    Box(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.grid_8_x_2)),
    ) {
        Image(
            painter = painterResource(R.drawable.wintersport_mountain),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.Crop,
        )

        SkiAreaStatus(
            info.resortOpen ?: false,
            info.operatingTimes?.currentSeasonStart,
            info.operatingTimes?.currentSeasonEnd,
            timezone,
            Modifier
                .fillMaxWidth(fraction = .7f)
                .align(Alignment.TopStart),
        )
    }
}

/**
 * The header always shows; the slope and lift rows appear only when their data is non-null.
 */
@Composable
private fun SkiAvailability(
    slopes: WinterSportSlopes?,
    details: WinterSportLiftDetails?,
    availabilities: List<WinterSportResortInfo.Availability>?,
    modifier: Modifier = Modifier,
) {
    val closedLabel = stringResource(R.string.wintersport_closed_label)
    SkiInfoTable(
        modifier = modifier,
        header = stringResource(R.string.wintersport_availability),
    ) {
        if (slopes != null) {
            // Both lengths are rounded to whole numbers before formatting. For example, open 12.6
            // and total 40.2 fill the format with 13 and 40, and the km unit is then appended
            // after a space. If either length is null, the row reads closed.
            val total = slopes.totalSlopeLength?.roundToInt()
            val open = slopes.openSlopesLength?.roundToInt()
            val unitKm = stringResource(R.string.wintersport_unit_km)
            val slopesLabel = if (total != null && open != null) {
                stringResource(R.string.wintersport_availability_of_fmt, open, total)
            } else {
                null
            }
            SkiInfoCell(
                stringResource(R.string.wintersport_ski_slopes),
                slopesLabel?.let { "$it $unitKm" } ?: closedLabel,
            )
        }

        if (details != null) {
            val total = details.total
            val openLifts = details.openLifts
            // Lift counts are used as they are, with no unit; a null total or open count shows
            // closed.
            val liftsLabel = if (total != null && openLifts != null) {
                stringResource(R.string.wintersport_availability_of_fmt, openLifts, total)
            } else {
                null
            }
            SkiInfoCell(
                stringResource(R.string.wintersport_lifts),
                liftsLabel ?: closedLabel,
            )
        }

        // Each availability with a name gives a row showing its statusString; entries without a
        // name are skipped.
        availabilities?.forEach {
            it.name?.let { name ->
                SkiInfoCell(
                    name,
                    it.statusString,
                )
            }
        }
    }
}

// Helpers
@Composable
private fun SkiFacilitiesHeaderText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.primary_text_color),
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        style = MaterialTheme.typography.body1,
    )
}

/**
 * Composable only because the fallback reads a string resource.
 */
@Composable
private fun String?.formattedLastSnowDate(timezone: String?): String {
    // The date is parsed and reformatted in the resort timezone. A null date, or one that does
    // not parse (read as 0), falls through to unknown.
    val snowTimeInMillis = this?.let {
        parseTimeInMillis(it, TimeFormat.YearMonthDayShort, timezone)
    }?.takeIf { it != 0L }
    return snowTimeInMillis?.let {
        getFormattedTime(it, TimeFormat.DayLongMonthYear, timezone)
    } ?: stringResource(R.string.wintersport_unknown)
}

/**
 * Takes the first matching case. If the slope is available and openLength is known, it shows
 * groomedLength to one decimal in the default locale. For example, 12.34 becomes "12.3", or "12,3"
 * under a decimal-comma locale, inside the km format. A null or zero groomed length in that case
 * gives closed, and status is not consulted. openLength only selects the case, and its value is
 * not shown. An available slope without openLength shows status. Anything else reads closed.
 */
private val WinterSportResortInfo.Availability.statusString: String
    @Composable get() {
        return when {
            available == true && openLength != null -> {
                val groomed = groomedLength ?: 0.0
                if (groomed > 0) {
                    stringResource(
                        R.string.wintersport_length_km_fmt,
                        "%.1f".format(Locale.getDefault(), groomed),
                    )
                } else {
                    null
                }
            }

            available == true && status != null -> {
                status
            }

            else -> null
        } ?: stringResource(R.string.wintersport_closed_label)
    }

@Composable
private fun Double?.toKmFormat(): String {
    return this?.let {
        stringResource(R.string.wintersport_length_km_fmt, it.roundToInt())
    } ?: run {
        stringResource(R.string.wintersport_unknown)
    }
}

@Composable
private fun toPriceFormat(currency: String, price: Double?): String {
    return price?.let {
        "$currency ${it.formatWithLocale()}"
    } ?: stringResource(R.string.wintersport_not_available)
}

/**
 * Whether the resort is open, and its season (first and last day, in the resort's timezone) when
 * the season dates are known.
 */
@Composable
private fun SkiAreaStatus(
    isOpen: Boolean,
    seasonStart: String?,
    seasonEnd: String?,
    timezone: String?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(vertical = 16.dp)) {
        Text(
            stringResource(if (isOpen) R.string.wintersport_open_label else R.string.wintersport_closed_label),
            color = colorResource(R.color.primary_text_color),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h6,
        )
        // Each date is parsed from the short year-month-day form and rewritten as a long date in
        // the resort timezone, and the two are joined with " - ".
        if (seasonStart != null && seasonEnd != null) {
            Text(
                "${getFormattedTime(seasonStart, TimeFormat.YearMonthDayShort, TimeFormat.DayLongMonthYear, timezone)} - " +
                    getFormattedTime(seasonEnd, TimeFormat.YearMonthDayShort, TimeFormat.DayLongMonthYear, timezone),
                color = colorResource(R.color.secondary_text_color),
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
