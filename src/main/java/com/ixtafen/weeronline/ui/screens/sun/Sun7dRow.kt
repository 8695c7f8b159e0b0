/*
 * Renders one tappable day row of the sun screen from a Sun7dRowState: its labels, icon and UV
 * values go into cells laid out left to right, and isExpanded drives both the chevron rotation and
 * whether the details appear below. The row holds no state of its own. Tapping only calls
 * onToggle, so the caller must supply a new state with isExpanded flipped before anything
 * animates. Column widths come from Sun7dRowMetrics, which reads dimension resources and so works
 * only inside composition. Font sizes and paddings are private constants at the end of the file.
 */
package com.ixtafen.weeronline.ui.screens.sun

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolTheme
import com.ixtafen.weeronline.ui.weather.UvImage

/**
 * A single row in the "Next 7 days" section of the sun screen.
 *
 * Layout (left to right):
 * 1. Weekday + date label (flexible, takes remaining space)
 * 2. Sun percentage icon + label (fixed column)
 * 3. Sun hours label (fixed column)
 * 4. UV index icon for clear sky
 * 5. UV index icon for cloudy sky
 * 6. Chevron (rotates on expand/collapse)
 *
 * Tapping the row calls [onToggle]. When expanded, [Sun7dExpandedContent]

 * animates in below the main row.
 */
@Composable
fun Sun7dRow(
    state: Sun7dRowState,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true
) {
    // The outer column stacks the main row, the animated details and the optional divider in that
    // order, so an open panel sits between the row and its divider.
    Column(modifier = modifier.fillMaxWidth()) {
        // clickable comes before padding in the modifier chain, so the ripple and the touch target
        // cover the padded area as well as the content.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onToggle)
                    .padding(
                        horizontal = Sun7dRowMetrics.horizontalPadding,
                        vertical = rowVerticalPadding.dp
                    ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Sun7dRowMetrics.columnGap)
        ) {
            // weight(1f) gives this column whatever width the fixed-width cells leave over. The
            // other cells keep constant widths, so their columns line up from one day row to the
            // next.
            DayAndDateLabels(
                dayLabel = state.dayLabel,
                dateLabel = state.dateLabel,
                modifier = Modifier.weight(1f)
            )
            SunPercentageLabel(
                icon = state.sunPercentageIcon,
                text = state.sunPercentageLabel
            )
            SunHoursLabel(text = state.sunHoursLabel)
            // The clear-sky and cloudy UV cells are sized from separate dimension resources, so
            // each column's width can be tuned on its own.
            UvIndexIcon(
                uvIndex = state.clearSkyUvIndex,
                width = Sun7dRowMetrics.uvWidth
            )
            UvIndexIcon(
                uvIndex = state.cloudyUvIndex,
                width = Sun7dRowMetrics.uvCloudyWidth
            )
            ChevronIcon(isExpanded = state.isExpanded)
        }

        // When visible turns false, the panel shrinks and fades out and then leaves composition.
        // It is not just hidden.
        AnimatedVisibility(
            visible = state.isExpanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            // This uses the same horizontal padding as the main row, so the expanded content lines
            // up with the row above it. Its vertical padding is the same 12 dp as the row's.
            Sun7dExpandedContent(
                state.expanded,
                Modifier.padding(horizontal = Sun7dRowMetrics.horizontalPadding, vertical = rowVerticalPadding.dp),
            )
        }

        // Passing false lets the caller leave out the divider under a given row.
        if (showDivider) {
            Sun7dDivider()
        }
    }
}

// ── Private composables ──────────────────────────────────────────────────────

@Composable
private fun DayAndDateLabels(
    dayLabel: String,
    dateLabel: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = dayLabel,
            fontWeight = FontWeight.Bold,
            fontSize = dayLabelFontSize,
            color = WolTheme.colors.textColors.primary
        )
        Text(
            text = dateLabel,
            fontSize = dateLabelFontSize,
            color = WolTheme.colors.textColors.primary
        )
    }
}

/**
 * icon is a drawable resource id that is handed straight to painterResource.
 */
@Composable
private fun SunPercentageLabel(
    icon: Int,
    text: String
) {
    Row(
        modifier = Modifier.width(Sun7dRowMetrics.sunPercentageWidth),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp, alignment = Alignment.CenterHorizontally)
    ) {
        // The sun icon is drawn at chevronSize (24 dp), the same size as the chevron. It has no
        // content description because the text beside it carries the value.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(chevronSize.dp)
        )
        Text(
            text = text,
            fontWeight = FontWeight.Medium,
            fontSize = sunLabelFontSize,
            color = WolTheme.colors.textColors.primary
        )
    }
}

/**
 * The text is centred in a fixed-width box, so hour values of different lengths stay centred in
 * one column.
 */
@Composable
private fun SunHoursLabel(text: String) {
    Box(
        modifier = Modifier.width(Sun7dRowMetrics.sunHoursWidth),
        contentAlignment = Alignment.Center,
        content = {
            Text(
                text = text,
                fontWeight = FontWeight.Medium,
                fontSize = sunLabelFontSize,
                color = WolTheme.colors.textColors.primary
            )
        }
    )
}

/**
 * The nullable uvIndex is passed to UvImage as is. The width argument sets which column this cell
 * fills.
 */
@Composable
private fun UvIndexIcon(
    uvIndex: Int?,
    width: Dp
) {
    Box(
        modifier = Modifier.width(width),
        contentAlignment = Alignment.Center,
        content = { UvImage(uvIndex = uvIndex) }
    )
}

@Composable
private fun ChevronIcon(isExpanded: Boolean) {
    // The rotation animates toward 180° when the row is expanded and back to 0° when it is
    // collapsed, so the chevron flips smoothly instead of jumping. The label names the animation
    // in tooling.
    val rotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "chevronRotation"
    )
    // The image is tinted with the primary text colour, so the chevron follows the theme whatever
    // colour the drawable has.
    Box(
        modifier = Modifier.width(Sun7dRowMetrics.chevronWidth),
        contentAlignment = Alignment.Center,
        content = {
            Image(
                painter = painterResource(R.drawable.ic_list_row_expand),
                contentDescription = null,
                modifier = Modifier.size(chevronSize.dp).rotate(rotation),
                colorFilter = ColorFilter.tint(WolTheme.colors.textColors.primary)
            )
        }
    )
}

// Sample state for previews.
private fun previewState(isExpanded: Boolean): Sun7dRowState =
    Sun7dRowState(
        "Zat",
        "25 aug",
        "72%",
        R.drawable.ic_sun_graph_75,
        "8",
        5,
        3,
        Sun7dExpandedInfo(
            "06:00",
            "19:00",
            5,
            R.string.uv_index_5_explanation,
            3,
            R.string.uv_cloudy_index_3_explanation
        ),
        isExpanded
    )

// ── Layout metrics ───────────────────────────────────────────────────────────
private val rowVerticalPadding = 12f
private val expandedVerticalPadding = rowVerticalPadding
/**
 * Sizes here are plain floats that become dp at each use, for example chevronSize.dp gives 24 dp.
 */
private val chevronSize = 24f
/**
 * Text sizes are in sp, so they scale with the user's system font size, unlike the dp paddings and
 * widths.
 */
private val dayLabelFontSize = 16.sp
private val dateLabelFontSize = 14.sp
private val sunLabelFontSize = 14.sp
