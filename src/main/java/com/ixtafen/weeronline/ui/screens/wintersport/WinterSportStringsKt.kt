/*
 * Reads each winter-sport label and format string from the app's string resources through the
 * given Context, and packs them with the context's first configured locale into one
 * WinterSportStrings value. The result keeps no reference to the Context, so its text stays fixed
 * after the call, and a locale or configuration change needs a fresh call. The file-level JvmName
 * sets the Java-facing class name to WinterSportStringsKt.
 */
@file:JvmName("WinterSportStringsKt")

package com.ixtafen.weeronline.ui.screens.wintersport

import android.content.Context
import com.ixtafen.weeronline.ui.R

/**
 * Resolves the full set of winter-sport strings + the active locale in one
 * place from the given context.
 */
fun buildWinterSportStrings(context: Context): WinterSportStrings {
    // The format fields hold the raw getString text with placeholders unfilled, so callers must
    // fill them later. locales[0] is the highest-priority locale in the current configuration, and
    // the LocaleList API it reads needs API level 24 or higher.
    return WinterSportStrings(
        resortLabel = context.getString(R.string.wintersport_ski_area_open_label),
        openLabel = context.getString(R.string.wintersport_open_label),
        closedLabel = context.getString(R.string.wintersport_closed_label),
        topLabelFormat = context.getString(R.string.wintersport_top_snow_label_fmt),
        villageLabel = context.getString(R.string.wintersport_village_label),
        valleyLabelFormat = context.getString(R.string.wintersport_valley_snow_label_fmt),
        snowQualityLabel = context.getString(R.string.wintersport_snow_quality_label),
        lastSnowLabel = context.getString(R.string.wintersport_last_snow_label),
        seasonOpenDaysFormat = context.getString(R.string.wintersport_season_open_days),
        unknownLabel = context.getString(R.string.wintersport_unknown),
        notAvailableLabel = context.getString(R.string.not_available),
        snowHeightFormat = context.getString(R.string.wintersport_cm_fmt),
        pisteInfoHeader = context.getString(R.string.wintersport_ski_title),
        slopesLabel = context.getString(R.string.wintersport_ski_slope),
        liftsLabel = context.getString(R.string.wintersport_lifts),
        tobogganRunLabel = context.getString(R.string.wintersport_toboggan_run),
        funParkLabel = context.getString(R.string.wintersport_funpark),
        practiceAreaLabel = context.getString(R.string.wintersport_practice_title),
        beginnersLabel = context.getString(R.string.wintersport_ski_slopes_beginners),
        advancedLabel = context.getString(R.string.wintersport_ski_slopes_advanced),
        expertLabel = context.getString(R.string.wintersport_ski_slopes_expert),
        openOfTotalFormat = context.getString(R.string.wintersport_ski_availability_fmt),
        kilometreFormat = context.getString(R.string.wintersport_length_km_fmt),
        kilometreUnit = context.getString(R.string.wintersport_unit_km),
        locale = context.resources.configuration.locales[0],
    )
}
