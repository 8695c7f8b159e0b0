/*
 * Models search results decoded with kotlinx.serialization as a sealed hierarchy. Each subclass is
 * chosen by its serial name (country, region, location, poi or event), and Unknown is a fallback
 * with defaults for every field. Every subclass exposes the same id, type, name, adminName,
 * coordinates and trackingId, and maps its own JSON keys such as country_id or poi_id onto them.
 * When the server sends no tracking_id, each type builds trackingId from a one-letter prefix, a
 * numeric id and a hyphenated, lower-cased name. Countries and regions carry nested location
 * lists, which are rebuilt once at construction into top-level Location results filled in with
 * data from the parent.
 */
package dalvatia.network.search

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Sealed, so a when over its subclasses can be exhaustive; fields not declared here, such as
 * timezone, continent or score, exist only on some subclasses and need a cast or type check to
 * read.
 */
@Serializable
sealed class SearchResultItem {
    /**
     * Each subclass reads this from its own key: country_id, region_id, location_id, poi_id or
     * event_id; Unknown falls back to -1 when it is absent.
     */
    abstract val id: Int
    abstract val type: String
    abstract val name: String
    /**
     * Country has no constructor parameter for this, so on Country it is a body property that
     * defaults to null.
     */
    abstract val adminName: String?
    abstract val latitude: Double
    abstract val longitude: Double
    /**
     * In the five named subclasses this is a body property derived from parsedTrackingId, id or
     * geoNameId, and name, so data class equals, hashCode and copy never compare or carry it
     * directly; copy recomputes it.
     */
    abstract val trackingId: String

    @Serializable
    data class Unknown(
        override val id: Int = -1,
        override val type: String = "",
        override val name: String = "",
        override val adminName: String? = null,
        val language: String? = null,
        override val latitude: Double = 0.0,
        override val longitude: Double = 0.0,
        val score: Double? = null,
        @SerialName("trackingId") override val trackingId: String = ""
    ) : SearchResultItem()

    /**
     * With id 12, name "New Zealand" and no tracking_id, trackingId becomes c12-new-zealand.
     * Locale.ROOT keeps lower-casing independent of the device locale, and only spaces are
     * replaced, so "St. Ives" becomes st.-ives.
     */
    @Serializable
    @SerialName("country")
    data class Country(
        @SerialName("country_id") override val id: Int,
        @SerialName("continent_id") val continentId: Int,
        @SerialName("continent_name") val continentName: String,
        @SerialName("country_code") val countryCode: String? = null,
        @SerialName("type") override val type: String = "country",
        @SerialName("name") override val name: String,
        @SerialName("language") val language: String,
        override val latitude: Double,
        override val longitude: Double,
        @SerialName("score") val score: Double? = null,
        @SerialName("tracking_id") val parsedTrackingId: String? = null,
    ) : SearchResultItem() {
        // Without a tracking id from the server, a slug of prefix, id and lower-cased name is used.
        @SerialName("trackingId")
        override val trackingId: String =
            parsedTrackingId ?: "c$id-${name.lowercase(Locale.ROOT).replace(" ", "-")}"

        /**
         * Defaults to null; as a serializable body property it is only filled when the decoder
         * finds an adminName key.
         */
        @SerialName("adminName")
        override val adminName: String? = null

        /**
         * Raw nested entries from the locations key. This must stay declared before locations,
         * because Kotlin runs body initializers in order, and the mapping below would otherwise
         * read it before it is assigned. It is not a constructor parameter, so equals, hashCode,
         * toString and copy ignore it, and a copy starts with an empty list.
         */
        @SerialName("locations")
        val locationData: List<Location> = emptyList()

        /**
         * Left out of serialization and recomputed on every construction. Each entry takes its
         * continent fields, and its country id, name and code, from this country; its other fields
         * come from the nested entry. The resulting locations have canonical set to null.
         */
        @Transient
        val locations: List<SearchResultItem.Location> = locationData.map { loc ->
            SearchResultItem.Location(
                id = loc.locationId,
                geoNameId = loc.geoNameId,
                continentId = continentId,
                continentName = continentName,
                countryId = id,
                countryName = name,
                countryCode = countryCode,
                timezone = loc.timezone,
                isWinterSport = loc.isWinterSport,
                warningId = loc.warningId,
                type = loc.type,
                name = loc.name,
                adminName = loc.adminName,
                language = loc.language,
                latitude = loc.latitude,
                longitude = loc.longitude,
                score = loc.score,
                parsedTrackingId = loc.parsedTrackingId
            )
        }

        /**
         * Nested shape without continent or country fields, since the parent country supplies
         * them; latitude and longitude are read under their property names.
         */
        @Serializable
        data class Location(
            @SerialName("geoname_id") val geoNameId: Int,
            @SerialName("location_id") val locationId: Int,
            @SerialName("timezone") val timezone: String,
            @SerialName("type") val type: String = "location",
            @SerialName("name") val name: String,
            @SerialName("language") val language: String,
            @SerialName("admin_name") val adminName: String? = null,
            val latitude: Double,
            val longitude: Double,
            @SerialName("score") val score: Double? = null,
            @SerialName("wintersport") val isWinterSport: Boolean = false,
            @SerialName("warning_id") val warningId: String? = null,
            @SerialName("tracking_id") val parsedTrackingId: String? = null,
        )
    }

    /**
     * Same fallback pattern with prefix r: region 7 named "Lake District" with no tracking_id gets
     * r7-lake-district. The type_label key is optional.
     */
    @Serializable
    @SerialName("region")
    data class Region(
        @SerialName("region_id") override val id: Int,
        @SerialName("continent_id") val continentId: Int,
        @SerialName("continent_name") val continentName: String,
        @SerialName("type_label") val typeLabel: String? = null,
        @SerialName("type") override val type: String = "region",
        @SerialName("name") override val name: String,
        @SerialName("admin_name") override val adminName: String? = null,
        @SerialName("language") val language: String? = null,
        override val latitude: Double,
        override val longitude: Double,
        @SerialName("score") val score: Double? = null,
        @SerialName("tracking_id") val parsedTrackingId: String? = null
    ) : SearchResultItem() {
        // Without a tracking id from the server, a slug of prefix, id and lower-cased name is used.
        @SerialName("trackingId")
        override val trackingId: String =
            parsedTrackingId ?: "r$id-${name.lowercase(Locale.ROOT).replace(" ", "-")}"

        /**
         * The ordering rule and copy behaviour described for Country's locationData apply here
         * too.
         */
        @SerialName("locations")
        val locationData: List<Location> = emptyList()

        /**
         * Unlike the Country mapping, country id, name and code come from each nested entry, while
         * the continent fields come from this region.
         */
        @Transient
        val locations: List<SearchResultItem.Location> = locationData.map { loc ->
            SearchResultItem.Location(
                id = loc.locationId,
                geoNameId = loc.geoNameId,
                continentId = continentId,
                continentName = continentName,
                countryId = loc.countryId,
                countryName = loc.countryName,
                countryCode = loc.countryCode,
                timezone = loc.timezone,
                isWinterSport = loc.isWinterSport,
                warningId = loc.warningId,
                type = loc.type,
                name = loc.name,
                adminName = loc.adminName,
                language = loc.language,
                latitude = loc.latitude,
                longitude = loc.longitude,
                score = loc.score,
                parsedTrackingId = loc.parsedTrackingId
            )
        }

        /**
         * Nested shape that carries country_id and country_name itself. Both are required, so
         * decoding fails with a missing-field error if either key is absent.
         */
        @Serializable
        data class Location(
            @SerialName("location_id") val locationId: Int,
            @SerialName("country_id") val countryId: Int,
            @SerialName("geoname_id") val geoNameId: Int,
            @SerialName("country_name") val countryName: String,
            @SerialName("country_code") val countryCode: String? = null,
            @SerialName("timezone") val timezone: String,
            @SerialName("type") val type: String = "location",
            @SerialName("name") val name: String,
            @SerialName("admin_name") val adminName: String? = null,
            @SerialName("language") val language: String? = null,
            @SerialName("latitude") val latitude: Double,
            @SerialName("longitude") val longitude: Double,
            @SerialName("score") val score: Double? = null,
            @SerialName("wintersport") val isWinterSport: Boolean = false,
            @SerialName("warning_id") val warningId: String? = null,
            @SerialName("tracking_id") val parsedTrackingId: String? = null
        )
    }

    /**
     * Unlike the other subclasses, the fallback trackingId is keyed on geoNameId rather than id:
     * location_id 40 with geoname_id 500, named "Port Hills", yields l500-port-hills. Timezone,
     * country_name and continent_name are required.
     */
    @Serializable
    @SerialName("location")
    data class Location(
        @SerialName("location_id") override val id: Int,
        @SerialName("geoname_id") val geoNameId: Int,
        @SerialName("continent_id") val continentId: Int,
        @SerialName("continent_name") val continentName: String,
        @SerialName("country_id") val countryId: Int,
        @SerialName("country_name") val countryName: String,
        @SerialName("country_code") val countryCode: String? = null,
        @SerialName("timezone") val timezone: String,
        @SerialName("wintersport") val isWinterSport: Boolean = false,
        @SerialName("warning_id") val warningId: String? = null,
        @SerialName("type") override val type: String = "location",
        @SerialName("name") override val name: String,
        @SerialName("admin_name") override val adminName: String? = null,
        @SerialName("language") val language: String? = null,
        override val latitude: Double,
        override val longitude: Double,
        @SerialName("score") val score: Double? = null,
        @SerialName("canonical") val canonical: Canonical? = null,
        @SerialName("tracking_id") val parsedTrackingId: String? = null
    ) : SearchResultItem() {
        // Without a tracking id from the server, a slug of prefix, geoname id and lower-cased name is used.
        @SerialName("trackingId")
        override val trackingId: String =
            parsedTrackingId ?: "l$geoNameId-${name.lowercase(Locale.ROOT).replace(" ", "-")}"

        /**
         * Takes every primary parameter except canonical, each without a default, and forwards
         * canonical = null; the Country and Region mappings construct Locations with these named
         * arguments.
         */
        constructor(
            id: Int, geoNameId: Int, continentId: Int, continentName: String,
            countryId: Int, countryName: String, countryCode: String?, timezone: String,
            isWinterSport: Boolean, warningId: String?, type: String, name: String,
            adminName: String?, language: String?, latitude: Double, longitude: Double,
            score: Double?, parsedTrackingId: String?
        ) : this(
            id = id, geoNameId = geoNameId, continentId = continentId, continentName = continentName,
            countryId = countryId, countryName = countryName, countryCode = countryCode, timezone = timezone,
            isWinterSport = isWinterSport, warningId = warningId, type = type, name = name,
            adminName = adminName, language = language, latitude = latitude, longitude = longitude,
            score = score, canonical = null, parsedTrackingId = parsedTrackingId
        )

        /**
         * Decoded from the canonical key as a pair of location_id and name; when the key is
         * absent, canonical stays null.
         */
        @Serializable
        data class Canonical(
            @SerialName("location_id") val id: Int,
            @SerialName("name") val name: String
        )
    }

    /**
     * Has a location_id but no geoname_id; unlike Location, country_name is optional here while
     * timezone is required. For example, poi 33 named "Old Town Hall" with no tracking_id gets
     * p33-old-town-hall.
     */
    @Serializable
    @SerialName("poi")
    data class Poi(
        @SerialName("poi_id") override val id: Int,
        @SerialName("location_id") val locationId: Int,
        @SerialName("country_id") val countryId: Int,
        @SerialName("country_name") val countryName: String? = null,
        @SerialName("timezone") val timezone: String,
        @SerialName("type") override val type: String = "poi",
        @SerialName("name") override val name: String,
        @SerialName("admin_name") override val adminName: String? = null,
        @SerialName("language") val language: String? = null,
        override val latitude: Double,
        override val longitude: Double,
        @SerialName("score") val score: Double? = null,
        @SerialName("tracking_id") val parsedTrackingId: String? = null
    ) : SearchResultItem() {
        // Without a tracking id from the server, a slug of prefix, id and lower-cased name is used.
        @SerialName("trackingId")
        override val trackingId: String =
            parsedTrackingId ?: "p$id-${name.lowercase(Locale.ROOT).replace(" ", "-")}"
    }

    /**
     * Carries geoname_id like Location, but its fallback trackingId uses the event id: event 9
     * with geoname_id 500, named "Summer Fair", gives e9-summer-fair.
     */
    @Serializable
    @SerialName("event")
    data class Event(
        @SerialName("event_id") override val id: Int,
        @SerialName("location_id") val locationId: Int,
        @SerialName("geoname_id") val geoNameId: Int,
        @SerialName("country_id") val countryId: Int,
        @SerialName("country_name") val countryName: String? = null,
        @SerialName("timezone") val timezone: String,
        @SerialName("type") override val type: String = "event",
        @SerialName("name") override val name: String,
        @SerialName("admin_name") override val adminName: String? = null,
        @SerialName("language") val language: String? = null,
        override val latitude: Double,
        override val longitude: Double,
        @SerialName("score") val score: Double? = null,
        @SerialName("tracking_id") val parsedTrackingId: String? = null
    ) : SearchResultItem() {
        // Without a tracking id from the server, a slug of prefix, id and lower-cased name is used.
        @SerialName("trackingId")
        override val trackingId: String =
            parsedTrackingId ?: "e$id-${name.lowercase(Locale.ROOT).replace(" ", "-")}"
    }

}
