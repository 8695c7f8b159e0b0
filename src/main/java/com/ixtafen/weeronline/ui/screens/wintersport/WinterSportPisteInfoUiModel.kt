/*
 * Holds the texts and items for the piste summary: a header, two progress items and six plain chip
 * items.
 */
package com.ixtafen.weeronline.ui.screens.wintersport

data class WinterSportPisteInfoUiModel(
    val header: String,
    val slopes: WinterSportProgressItem,
    val lifts: WinterSportProgressItem,
    val tobogganRun: WinterSportPisteItem,
    val funPark: WinterSportPisteItem,
    val practiceArea: WinterSportPisteItem,
    val beginnerSlopes: WinterSportPisteItem,
    val advancedSlopes: WinterSportPisteItem,
    val expertSlopes: WinterSportPisteItem,
)
