/*
 * Turns resort info into the snow chip UI model, taking every label and formatted value from the
 * supplied strings source. Most chips go through a helper that wraps plain text unstyled. The
 * last-snowfall chip gets a styled description, and the resort status chip gets its own click and
 * season flags. Any exception during mapping yields null.
 */
@file:JvmName("WinterSportSnowChipsUiModelKt")

package com.ixtafen.weeronline.ui.screens.wintersport

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.ixtafen.weeronline.data.wintersport.WinterSportResortInfo
import com.ixtafen.weeronline.ui.R

/**
 * Wraps the text as an unstyled AnnotatedString and leaves both flags at their false defaults, so
 * chips built here are never clickable.
 */
private fun createSnowItem(icon: Int, title: String, description: String) = WinterSportSnowItem(
    icon = icon,
    title = title,
    description = AnnotatedString(description),
)

/**
 * A date case renders as the day-month text, a space, then the year in bold; the other case shows
 * its text unstyled.
 */
private fun formatLastSnowFall(lastSnowFall: WinterSportLastSnowFall) = when (lastSnowFall) {
    is WinterSportLastSnowFall.Date -> buildAnnotatedString {
        append(lastSnowFall.dayMonthText)
        append(" ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(lastSnowFall.yearText)
        }
    }
    is WinterSportLastSnowFall.Unknown -> AnnotatedString(lastSnowFall.text)
}

/**
 * timeZone is only passed through to the season-days and last-snowfall string helpers.
 */
fun WinterSportResortInfo.mapToSnowChipsUiModel(
    strings: WinterSportStrings,
    timeZone: String? = null,
): WinterSportSnowChipsUiModel? {
    // An exception thrown while building, for example by a string helper, makes the whole result
    // null instead of a partly built model, so callers must handle a missing model.
    return runCatching {
        val snowInfo = snowReport?.snowInfo
        // Only an explicit true counts as open; any other value picks the closed icon and status
        // text.
        val isOpen = resortOpen == true
        val openDays = strings.seasonOpenDays(
            seasonStart = operatingTimes?.currentSeasonStart,
            seasonEnd = operatingTimes?.currentSeasonEnd,
            timeZone = timeZone,
        )
        // The status chip is clickable and shows season info only when season-days text exists;
        // that text also fills seasonText, which otherwise falls back to an empty string.
        val isOpenClickable = openDays != null
        WinterSportSnowChipsUiModel(
            resortStatus = WinterSportSnowItem(
                icon = if (isOpen) R.drawable.ic_ski_open else R.drawable.ic_ski_closed,
                title = strings.resortLabel,
                description = AnnotatedString(strings.resortStatus(isOpen)),
                isClickable = isOpenClickable,
                isSeasonInfoVisible = isOpenClickable,
            ),
            topSnowHeight = createSnowItem(
                icon = R.drawable.ic_mountain,
                title = strings.elevationLabel(strings.topLabelFormat, elevation?.top),
                description = strings.snowHeight(snowInfo?.topLevel),
            ),
            snowQuality = createSnowItem(
                icon = R.drawable.ic_snowflake,
                title = strings.snowQualityLabel,
                description = snowInfo?.quality ?: strings.unknownLabel,
            ),
            villageSnowHeight = createSnowItem(
                icon = R.drawable.ic_resort,
                title = strings.villageLabel,
                description = strings.notAvailableLabel,
            ),
            lastSnowFall = WinterSportSnowItem(
                icon = R.drawable.ic_cloudsnow,
                title = strings.lastSnowLabel,
                description = formatLastSnowFall(
                    strings.lastSnowFall(dateLastSnow = snowInfo?.dateLastSnow, timeZone = timeZone)
                ),
            ),
            valleySnowHeight = createSnowItem(
                icon = R.drawable.ic_trees,
                title = strings.elevationLabel(strings.valleyLabelFormat, elevation?.base),
                description = strings.snowHeight(snowInfo?.valleyLevel),
            ),
            seasonText = openDays.orEmpty(),
        )
    }.getOrNull()
}
