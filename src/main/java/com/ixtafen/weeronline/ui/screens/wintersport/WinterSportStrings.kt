package com.ixtafen.weeronline.ui.screens.wintersport

import java.util.Locale

/**
 * Bundle of localized strings + the active locale.
 */
data class WinterSportStrings(
    val resortLabel: String,
    val openLabel: String,
    val closedLabel: String,
    val topLabelFormat: String,
    val villageLabel: String,
    val valleyLabelFormat: String,
    val snowQualityLabel: String,
    val lastSnowLabel: String,
    val seasonOpenDaysFormat: String,
    val unknownLabel: String,
    val notAvailableLabel: String,
    val snowHeightFormat: String,
    val pisteInfoHeader: String,
    val slopesLabel: String,
    val liftsLabel: String,
    val tobogganRunLabel: String,
    val funParkLabel: String,
    val practiceAreaLabel: String,
    val beginnersLabel: String,
    val advancedLabel: String,
    val expertLabel: String,
    val openOfTotalFormat: String,
    val kilometreFormat: String,
    val kilometreUnit: String,
    val locale: Locale,
)
