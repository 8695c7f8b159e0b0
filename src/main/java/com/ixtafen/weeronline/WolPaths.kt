/*
 * Builds the route path strings for the app's screens, either from a PlaceUiModel or as fixed
 * constants. Most per-place paths extend location(), which joins continent, country, place name
 * and locationId into one slash-separated path. The radar and poi paths use name and id instead.
 * Field values are put into the path as they are, without escaping.
 */
package com.ixtafen.weeronline

import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel

object WolPaths {
    /**
     * For example, continent "europa", country "nederland", name "utrecht" and locationId 42 give
     * "/europa/nederland/utrecht/42".
     */
    fun location(placeUiModel: PlaceUiModel): String =
        "/${placeUiModel.continentName}/${placeUiModel.countryName}/${placeUiModel.name}/${placeUiModel.locationId}"

    fun location48Hours(placeUiModel: PlaceUiModel) = location(placeUiModel) + "/weersverwachting-48uur"
    fun location14days(placeUiModel: PlaceUiModel) = location(placeUiModel) + "/weersverwachting-14dagen"
    fun locationNextHour(placeUiModel: PlaceUiModel) = location(placeUiModel) + "/next-hour"
    fun sun(placeUiModel: PlaceUiModel) = location(placeUiModel) + "/zon"
    fun activities(placeUiModel: PlaceUiModel) = location(placeUiModel) + "/activiteiten"
    fun healthRheumatism(placeUiModel: PlaceUiModel) = location(placeUiModel) + "/reuma"
    fun healthHayFever(placeUiModel: PlaceUiModel) = location(placeUiModel) + "/hooikoorts"
    fun healthMigraine(placeUiModel: PlaceUiModel) = location(placeUiModel) + "/migraine"
    /**
     * Builds on activities() rather than location(), so the result ends in
     * "/activiteiten/wintersport".
     */
    fun winterSport(placeUiModel: PlaceUiModel) = activities(placeUiModel) + "/wintersport"

    // Countries 131 and 135 have their own national weather report page.
    fun weatherText(placeUiModel: PlaceUiModel): String =
        when (placeUiModel.countryId) {
            131 -> "/weerbericht-belgie"
            135 -> "/weerbericht-nederland"
            else -> location(placeUiModel)
        }

    fun precipitationGraph(placeUiModel: PlaceUiModel): String =
        location(placeUiModel) + "/regenverwachting"

    /**
     * Radar and poi paths skip the continent and country segments, and they end in id rather than
     * locationId.
     */
    fun precipitationRadar(placeUiModel: PlaceUiModel): String =
            "/regenradar/${placeUiModel.name}/" + placeUiModel.id

    fun weatherRadar(placeUiModel: PlaceUiModel): String =
        "/weerradar/${placeUiModel.name}/" + placeUiModel.id

    fun poi(placeUiModel: PlaceUiModel): String =
        "/bezienswaardigheid/${placeUiModel.name}/${placeUiModel.id}"

    /**
     * A null tag, which is the default, gives the plain overview "/nieuws".
     */
    fun newsOverview(tag: String? = null) =
        if (tag != null) "/nieuws/tag/$tag" else "/nieuws"

    fun weatherAlarm(locationId: Int) = "/waarschuwing/$locationId"

    /**
     * The settings subpages below all sit under this same "/instellingen" prefix.
     */
    const val Settings = "/instellingen"
    const val DarkModeSettings = "/instellingen/darkmode"
    const val TileSettings = "/instellingen/tegels"
    const val NotificationSettings = "/instellingen/notificaties"
    const val PlusSettings = "/instellingen/weeronlineplus"
    const val PrivacySettings = "/instellingen/privacy"
    const val FAQSettings = "/instellingen/vragenenfeedback"
    const val AboutSettings = "/instellingen/weeronline"
    const val ReviewSettings = "/instellingen/recensies"
    const val MyPlaces = "/mijn-plaatsen"
    const val Search = "/zoeken"

    const val SubscribePopUp = "/subscribe-pop-up"
}
