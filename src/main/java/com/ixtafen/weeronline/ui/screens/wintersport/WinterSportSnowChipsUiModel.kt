/*
 * Holds the six snow chips shown for a winter sport resort, plus season text that stays empty
 * unless supplied.
 */
package com.ixtafen.weeronline.ui.screens.wintersport

data class WinterSportSnowChipsUiModel(
    val resortStatus: WinterSportSnowItem,
    val topSnowHeight: WinterSportSnowItem,
    val snowQuality: WinterSportSnowItem,
    val villageSnowHeight: WinterSportSnowItem,
    val lastSnowFall: WinterSportSnowItem,
    val valleySnowHeight: WinterSportSnowItem,
    val seasonText: String = "",
)
