/*
 * Defines the string keys used for ad key-values, grouped by subject in nested objects, plus
 * arrays that combine them into the key sets for kinds of ads. The constants are const vals, so
 * reading one does not initialize AdKeys, while the arrays are built once when the object is first
 * initialized. Weather keys follow fixed suffix patterns for today, tomorrow and named days, and
 * destinationWeatherForecastKeys generates its per-day keys from the prefixes at run time instead
 * of listing them.
 */
package com.ixtafen.weeronline.ui.ads

object AdKeys {
    // GENERAL AD KEYS
    object General {
        /**
         * All eight General keys appear in generalKeys.
         */
        const val APP_VERSION = "app_version"
        const val BUNDLE_ID = "bundle"
        const val LANGUAGE = "lang"
        const val USER_AGENT = "ua"
        const val IFA = "ifa"
        const val UDID = "udid"
        const val PAGE = "page"
        const val AD_SEGMENT = "ad_segment"
    }

    // TCF KEYS
    object Tcf {
        /**
         * CONSENT, PA_ADS and NPA_ADS are also part of generalKeys, so they go with every ad.
         */
        const val CONSENT = "TCFconsent"
        const val PA_ADS = "TCFPAads"
        const val NPA_ADS = "TCFNPAads"
        /**
         * YES and NO are the only Tcf constants left out of generalKeys and every other key array.
         */
        const val YES = "Yes"
        const val NO = "No"
    }

    // DESTINATION AD KEYS
    object Destination {
        /**
         * All five Destination keys, in this order, make up destinationKeys.
         */
        const val CITY = "destination"
        const val PROVINCE = "prov"
        const val COUNTRY = "country"
        const val CONTINENT = "cont"
        const val IS_WINTER_SPORT = "dt"
    }

    /**
     * These mirror some destination keys but end in m or tm where those end in d or td, for
     * example wrm and wrtm against wrd and wrtd.
     */
    object MarketForecast {
        const val ACTUAL_TEMP = "wtm"
        const val WEATHER_GRADE_TODAY = "wrm"
        const val WEATHER_GRADE_TOMORROW = "wrtm"
        const val COMMERCIAL_GRADE_TODAY = "cwrm"
        const val COMMERCIAL_GRADE_TOMORROW = "cwrtm"
    }

    /**
     * Each grade has a today key ending in rd and a tomorrow key ending in rtd; the Activity keys
     * below follow the same pattern.
     */
    object DestinationHealthForecast {
        const val MIGRAINE_GRADE_TODAY = "migrainerd"
        const val MIGRAINE_GRADE_TOMORROW = "migrainertd"
        const val HAY_FEVER_GRADE_TODAY = "hayfeverrd"
        const val HAY_FEVER_GRADE_TOMORROW = "hayfeverrtd"
        const val RHEUMATISM_GRADE_TODAY = "rheumatismrd"
        const val RHEUMATISM_GRADE_TOMORROW = "rheumatismrtd"
    }

    /**
     * For each measure that has a prefix, the today key is the prefix plus d and the tomorrow key
     * the prefix plus td, so maxt gives maxtd and maxttd; the prefixes themselves are combined
     * with day names in destinationWeatherForecastKeys.
     */
    object DestinationWeatherForecast {
        const val ACTUAL_TEMP = "wtd"
        const val MAX_TEMP_TODAY = "maxtd"
        const val MAX_TEMP_TOMORROW = "maxttd"
        const val MAX_TEMP_PREFIX = "maxt" // Append the day name for the suffix ex: maxtmon
        const val MIN_TEMP_TODAY = "mintd"
        const val MIN_TEMP_TOMORROW = "minttd"
        const val MIN_TEMP_PREFIX = "mint" // Append the day name for the suffix ex: mintmon
        const val FEELS_LIKE_TEMP_TODAY = "ftd"
        const val FEELS_LIKE_TEMP_TOMORROW = "fttd"
        const val FEELS_LIKE_TEMP_PREFIX = "ft" // Append the day name for the suffix ex: ftmon
        const val WEATHER_SYMBOL_TODAY = "wcd"
        const val WEATHER_SYMBOL_TOMORROW = "wctd"
        const val WEATHER_SYMBOL_PREFIX = "wc" // Append the day name for the suffix ex: wcmon
        const val SUN_HOURS_TODAY = "shd"
        const val SUN_HOURS_TOMORROW = "shtd"
        const val SUN_HOURS_PREFIX = "sh" // Append the day name for the suffix ex: shmon
        const val UV_INDEX_TODAY = "uvid"
        const val UV_INDEX_TOMORROW = "uvitd"
        const val UV_INDEX_PREFIX = "uvi" // Append the day name for the suffix ex: uvimon
        const val WEATHER_GRADE_TODAY = "wrd"
        const val WEATHER_GRADE_TOMORROW = "wrtd"
        const val WEATHER_GRADE_PREFIX = "wr" // Append the day name for the suffix ex: wrmon
        const val WIND_SPEED_TODAY = "wsd"
        const val WIND_SPEED_TOMORROW = "wstd"
        const val WIND_SPEED_PREFIX = "ws" // Append the day name for the suffix ex: wsmon
        const val WIND_DIRECTION_TODAY = "wdrd"
        const val WIND_DIRECTION_TOMORROW = "wdrtd"
        const val WIND_DIRECTION_PREFIX = "wdr" // Append the day name for the suffix ex: wdrmon
        const val PRECIPITATION_AMOUNT_TODAY = "prad"
        const val PRECIPITATION_AMOUNT_TOMORROW = "pratd"
        const val PRECIPITATION_AMOUNT_PREFIX = "pra" // Append the day name for the suffix ex: pramon
        const val PRECIPITATION_PROBABILITY_TODAY = "prpd"
        const val PRECIPITATION_PROBABILITY_TOMORROW = "prptd"
        const val PRECIPITATION_PROBABILITY_PREFIX = "prp" // Append the day name for the suffix ex: prpmon
        /**
         * The day-part keys share the suffixes mor, aft, eve and nig, after dtt here and after at
         * for the air temperatures.
         */
        const val DAY_TEMP_MORNING = "dttmor"
        const val DAY_TEMP_AFTERNOON = "dttaft"
        const val DAY_TEMP_EVENING = "dtteve"
        const val DAY_TEMP_NIGHT = "dttnig"
        const val AIR_TEMP_MORNING = "atmor"
        const val AIR_TEMP_AFTERNOON = "ataft"
        const val AIR_TEMP_EVENING = "ateve"
        const val AIR_TEMP_NIGHT = "atnig"
    }

    /**
     * Both keys are listed in commercialForecastKeys together with the market commercial grades.
     */
    object DestinationCommercialForecast {
        const val COMMERCIAL_GRADE_TODAY = "cwrd"
        const val COMMERCIAL_GRADE_TOMORROW = "cwrtd"
    }

    /**
     * Each of the nine activities has a today and a tomorrow grade key, eighteen keys in all.
     */
    object Activity {
        const val BARBECUE_GRADE_TODAY = "barbecuerd"
        const val BARBECUE_GRADE_TOMORROW = "barbecuertd"
        const val GOLF_GRADE_TODAY = "golfrd"
        const val GOLF_GRADE_TOMORROW = "golfrtd"
        const val TENNIS_GRADE_TODAY = "tennisrd"
        const val TENNIS_GRADE_TOMORROW = "tennisrtd"
        const val AQUATICS_GRADE_TODAY = "aquaticsrd"
        const val AQUATICS_GRADE_TOMORROW = "aquaticsrtd"
        const val PHOTOGRAPHY_GRADE_TODAY = "photographyrd"
        const val PHOTOGRAPHY_GRADE_TOMORROW = "photographyrtd"
        const val CYCLING_GRADE_TODAY = "cyclingrd"
        const val CYCLING_GRADE_TOMORROW = "cyclingrtd"
        const val RUNNING_GRADE_TODAY = "runningrd"
        const val RUNNING_GRADE_TOMORROW = "runningrtd"
        const val BEACH_GRADE_TODAY = "beachrd"
        const val BEACH_GRADE_TOMORROW = "beachrtd"
        const val WALKING_GRADE_TODAY = "walkingrd"
        const val WALKING_GRADE_TOMORROW = "walkingrtd"
    }

    object News {
        const val NEWS_ADD_TAG = "newsaddtag"
        const val NEWS_ARTICLE_TAG = "newsarticletag"
        const val NEWS_ARTICLE_TITLE = "newsarticletitle"
        const val NEWS_ARTICLE_DESTINATION = "newsarticledestination"
    }

    /**
     * List of ad keys that are used for all ads, always.
     */
    val generalKeys =
        arrayOf(
            General.APP_VERSION,
            General.BUNDLE_ID,
            General.LANGUAGE,
            General.USER_AGENT,
            General.IFA,
            General.UDID,
            General.PAGE,
            General.AD_SEGMENT,
            Tcf.CONSENT,
            Tcf.PA_ADS,
            Tcf.NPA_ADS,
        )

    /**
     * List of ad keys used for POI & user locations ads.
     */
    val destinationKeys =
        arrayOf(
            Destination.CITY,
            Destination.PROVINCE,
            Destination.COUNTRY,
            Destination.CONTINENT,
            Destination.IS_WINTER_SPORT,
        )

    /**
     * List of ad keys used for POI & user locations weather forecasts.
     */
    val destinationWeatherForecastKeys =
        buildList<String> {
            // The list is built once, on first initialization of AdKeys, then turned into an array
            // to match the type of the other key sets; the 27 fixed keys come first, in this
            // order, before the generated per-day keys.
            add(DestinationWeatherForecast.ACTUAL_TEMP)
            add(DestinationWeatherForecast.MAX_TEMP_TODAY)
            add(DestinationWeatherForecast.MAX_TEMP_TOMORROW)
            add(DestinationWeatherForecast.MIN_TEMP_TODAY)
            add(DestinationWeatherForecast.MIN_TEMP_TOMORROW)
            add(DestinationWeatherForecast.FEELS_LIKE_TEMP_TODAY)
            add(DestinationWeatherForecast.FEELS_LIKE_TEMP_TOMORROW)
            add(DestinationWeatherForecast.DAY_TEMP_MORNING)
            add(DestinationWeatherForecast.DAY_TEMP_AFTERNOON)
            add(DestinationWeatherForecast.DAY_TEMP_EVENING)
            add(DestinationWeatherForecast.DAY_TEMP_NIGHT)
            add(DestinationWeatherForecast.WEATHER_SYMBOL_TODAY)
            add(DestinationWeatherForecast.WEATHER_SYMBOL_TOMORROW)
            add(DestinationWeatherForecast.SUN_HOURS_TODAY)
            add(DestinationWeatherForecast.SUN_HOURS_TOMORROW)
            add(DestinationWeatherForecast.UV_INDEX_TODAY)
            add(DestinationWeatherForecast.UV_INDEX_TOMORROW)
            add(DestinationWeatherForecast.WEATHER_GRADE_TODAY)
            add(DestinationWeatherForecast.WEATHER_GRADE_TOMORROW)
            add(DestinationWeatherForecast.WIND_SPEED_TODAY)
            add(DestinationWeatherForecast.WIND_SPEED_TOMORROW)
            add(DestinationWeatherForecast.WIND_DIRECTION_TODAY)
            add(DestinationWeatherForecast.WIND_DIRECTION_TOMORROW)
            add(DestinationWeatherForecast.PRECIPITATION_AMOUNT_TODAY)
            add(DestinationWeatherForecast.PRECIPITATION_AMOUNT_TOMORROW)
            add(DestinationWeatherForecast.PRECIPITATION_PROBABILITY_TODAY)
            add(DestinationWeatherForecast.PRECIPITATION_PROBABILITY_TOMORROW)
            // Adds 11 keys for each of the seven day names, starting with sun, so one day's keys
            // stay together: sun gives maxtsun, mintsun, ftsun and so on up to prpsun before mon
            // begins. With the 27 fixed keys the array holds 104 entries, and no generated key
            // repeats a fixed one.
            arrayOf("sun", "mon", "tue", "wed", "thu", "fri", "sat").forEach { dayName ->
                add("${DestinationWeatherForecast.MAX_TEMP_PREFIX}$dayName")
                add("${DestinationWeatherForecast.MIN_TEMP_PREFIX}$dayName")
                add("${DestinationWeatherForecast.FEELS_LIKE_TEMP_PREFIX}$dayName")
                add("${DestinationWeatherForecast.WEATHER_SYMBOL_PREFIX}$dayName")
                add("${DestinationWeatherForecast.SUN_HOURS_PREFIX}$dayName")
                add("${DestinationWeatherForecast.UV_INDEX_PREFIX}$dayName")
                add("${DestinationWeatherForecast.WEATHER_GRADE_PREFIX}$dayName")
                add("${DestinationWeatherForecast.WIND_SPEED_PREFIX}$dayName")
                add("${DestinationWeatherForecast.WIND_DIRECTION_PREFIX}$dayName")
                add("${DestinationWeatherForecast.PRECIPITATION_AMOUNT_PREFIX}$dayName")
                add("${DestinationWeatherForecast.PRECIPITATION_PROBABILITY_PREFIX}$dayName")
            }
        }.toTypedArray()

    /**
     * List of ad keys used for POI & user locations commercial forecasts.
     */
    val commercialForecastKeys =
        arrayOf(
            DestinationCommercialForecast.COMMERCIAL_GRADE_TODAY,
            DestinationCommercialForecast.COMMERCIAL_GRADE_TOMORROW,
            MarketForecast.COMMERCIAL_GRADE_TODAY,
            MarketForecast.COMMERCIAL_GRADE_TOMORROW,
        )

    /**
     * Holds the three market keys that are not commercial grades; the market commercial grades are
     * in commercialForecastKeys.
     */
    val marketWeatherForecastKeys =
        arrayOf(
            MarketForecast.ACTUAL_TEMP,
            MarketForecast.WEATHER_GRADE_TODAY,
            MarketForecast.WEATHER_GRADE_TOMORROW,
        )

    /**
     * Lists all four News keys in declaration order.
     */
    val newsKeys =
        arrayOf(
            News.NEWS_ADD_TAG,
            News.NEWS_ARTICLE_TAG,
            News.NEWS_ARTICLE_TITLE,
            News.NEWS_ARTICLE_DESTINATION,
        )
}
