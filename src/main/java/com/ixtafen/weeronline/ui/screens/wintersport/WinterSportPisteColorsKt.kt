@file:JvmName("WinterSportPisteColorsKt")

package com.ixtafen.weeronline.ui.screens.wintersport

import android.content.Context
import com.ixtafen.weeronline.ui.R

/** Builds the [WinterSportPisteColors] from the themed colour resources. */
internal fun buildWinterSportPisteColors(context: Context): WinterSportPisteColors =
    WinterSportPisteColors(
        practiceArea = context.getColor(R.color.piste_practice_area),
        beginner = context.getColor(R.color.piste_beginner),
        advanced = context.getColor(R.color.piste_advanced),
        expert = context.getColor(R.color.piste_expert),
    )
