@file:JvmName("WinterSportPisteFormattersKt")

package com.ixtafen.weeronline.ui.screens.wintersport

import java.math.BigDecimal
import java.math.RoundingMode

/** Capitalised open or closed label; a `null` availability counts as closed. */
internal fun WinterSportStrings.availability(isAvailable: Boolean?): String =
    (if (isAvailable == true) openLabel else closedLabel).capitalizeFirst(locale)

/** Open share of [total] in 0..1, 0 for a missing or non-positive total. */
internal fun fractionOf(open: Double?, total: Double?): Float =
    if (total == null || total <= 0.0) 0f
    else (open ?: 0.0).div(total).coerceIn(0.0, 1.0).toFloat()

/** Rounded kilometres, or the unknown label when [length] is missing. */
internal fun WinterSportStrings.kilometres(length: Double?): String =
    if (length == null) {
        unknownLabel
    } else {
        // Rounded half up to whole kilometres: 12.5 gives 13 and 12.49 gives 12.
        kilometreFormat.format(
            locale,
            BigDecimal.valueOf(length).setScale(0, RoundingMode.HALF_UP).toInt(),
        )
    }

/** Rounded open of total kilometres followed by the kilometre unit. */
internal fun WinterSportStrings.openOfTotalKilometres(open: Double?, total: Double?): String =
    if (total == null) {
        // Without a total the label is unknown, even when an open length is present.
        unknownLabel
    } else {
        // A missing open length counts as 0, and each value is rounded on its own.
        openOfTotalFormat.format(
            locale,
            BigDecimal.valueOf(open ?: 0.0).setScale(0, RoundingMode.HALF_UP).toInt(),
            BigDecimal.valueOf(total).setScale(0, RoundingMode.HALF_UP).toInt(),
        ) + " $kilometreUnit"
    }

/** Open of total lifts followed by the lower-case open label. */
internal fun WinterSportStrings.openOfTotalLifts(open: Int?, total: Int?): String =
    if (total == null) {
        // Without a total the label is unknown, even when an open count is present.
        unknownLabel
    } else {
        // A missing open count shows as 0.
        openOfTotalFormat.format(
            locale,
            open ?: 0,
            total,
        ) + " ${openLabel.lowercase(locale)}"
    }
