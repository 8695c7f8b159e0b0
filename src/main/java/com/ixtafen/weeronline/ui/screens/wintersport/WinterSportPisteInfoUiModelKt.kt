/*
 * Converts resort data into the piste info UI model. It builds two progress rows for open slope
 * kilometres and open lifts, two availability rows for the toboggan run and fun park, and four
 * colour-marked rows of slope lengths. Labels come from the given WinterSportStrings and marker
 * colours from WinterSportPisteColors. Nullable slopes and liftDetails are not checked here; they
 * are passed on as null.
 */
package com.ixtafen.weeronline.ui.screens.wintersport

import com.ixtafen.weeronline.data.wintersport.WinterSportResortInfo
import com.ixtafen.weeronline.ui.R

internal fun WinterSportResortInfo.mapToPisteInfoUiModel(
    strings: WinterSportStrings,
    colors: WinterSportPisteColors
): WinterSportPisteInfoUiModel? = runCatching {
    WinterSportPisteInfoUiModel(
        header = strings.pisteInfoHeader,
        slopes = WinterSportProgressItem(
            icon = R.drawable.ic_skiing_downhill,
            title = strings.slopesLabel,
            description = strings.openOfTotalKilometres(
                slopes?.openSlopesLength,
                slopes?.totalSlopeLength
            ),
            fraction = fractionOf(slopes?.openSlopesLength, slopes?.totalSlopeLength)
        ),
        lifts = WinterSportProgressItem(
            icon = R.drawable.ic_funicular,
            title = strings.liftsLabel,
            description = strings.openOfTotalLifts(liftDetails?.openLifts, liftDetails?.total),
            fraction = fractionOf(liftDetails?.openLifts?.toDouble(), liftDetails?.total?.toDouble())
        ),
        tobogganRun = WinterSportPisteItem(
            leading = PisteLeading.Icon(R.drawable.ic_sled),
            title = strings.tobogganRunLabel,
            description = strings.availability(isTobogganRunAvailable())
        ),
        funPark = WinterSportPisteItem(
            leading = PisteLeading.Icon(R.drawable.ic_skiing_jump),
            title = strings.funParkLabel,
            description = strings.availability(isFunParkAvailable())
        ),
        practiceArea = WinterSportPisteItem(
            leading = PisteLeading.Marker(colors.practiceArea),
            title = strings.practiceAreaLabel,
            description = strings.kilometres(slopes?.slopeLengthBeginner)
        ),
        beginnerSlopes = WinterSportPisteItem(
            leading = PisteLeading.Marker(colors.beginner),
            title = strings.beginnersLabel,
            description = strings.kilometres(slopes?.slopeLengthIntermediate)
        ),
        advancedSlopes = WinterSportPisteItem(
            leading = PisteLeading.Marker(colors.advanced),
            title = strings.advancedLabel,
            description = strings.kilometres(slopes?.slopeLengthAdvanced)
        ),
        expertSlopes = WinterSportPisteItem(
            leading = PisteLeading.Marker(colors.expert),
            title = strings.expertLabel,
            description = strings.kilometres(slopes?.slopeLengthExpert)
        )
    )
}.getOrNull()
