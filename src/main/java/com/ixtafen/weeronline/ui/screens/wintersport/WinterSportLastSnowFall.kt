package com.ixtafen.weeronline.ui.screens.wintersport

/**
 * Date of the last snow fall as day-month and year texts, or unknown with a fallback text
 * from [WinterSportStrings].
 */
internal sealed interface WinterSportLastSnowFall {

    /**
     * Both texts come from the same parsed date and time zone.
     */
    data class Date(
        val dayMonthText: String,
        val yearText: String,
    ) : WinterSportLastSnowFall
    data class Unknown(val text: String) : WinterSportLastSnowFall
}
