/*
 * Lists the app's ad slots. Each slot pairs a full ad unit path with a page name, the targeting
 * key names its requests carry and a largest size in dp. The key sets are built once from AdKeys
 * groups: weather slots share one set, health and activity detail slots extend it with per-day
 * grades, and news slots use general plus news keys. GoogleAdViewManager and MelvoViaAdViewManager
 * read adUnit and the size for each request, and AdViewManager.adBundle hands keyValues and adType
 * to the ad helper.
 */
package com.ixtafen.weeronline.ui.ads

/**
 * Each constant's path is appended directly to this prefix, so it must end with a slash and the
 * paths must not start with one.
 */
private const val AD_UNIT_ROOT = "/7571/Weeronline_NL/Android-phone_app/"

/**
 * Array plus concatenates without removing duplicates, so a key name found in two groups is listed
 * twice.
 */
private val weatherKeys =
    AdKeys.generalKeys + AdKeys.destinationKeys + AdKeys.destinationWeatherForecastKeys +
        AdKeys.commercialForecastKeys + AdKeys.marketWeatherForecastKeys
/**
 * The three health slots share this set, so a migraine page also carries hay fever and rheumatism
 * grades.
 */
private val healthKeys = weatherKeys + arrayOf(
    AdKeys.DestinationHealthForecast.MIGRAINE_GRADE_TODAY,
    AdKeys.DestinationHealthForecast.MIGRAINE_GRADE_TOMORROW,
    AdKeys.DestinationHealthForecast.HAY_FEVER_GRADE_TODAY,
    AdKeys.DestinationHealthForecast.HAY_FEVER_GRADE_TOMORROW,
    AdKeys.DestinationHealthForecast.RHEUMATISM_GRADE_TODAY,
    AdKeys.DestinationHealthForecast.RHEUMATISM_GRADE_TOMORROW,
)
/**
 * Adds today and tomorrow grades for nine activities on top of the weather keys.
 */
private val activityKeys = weatherKeys + arrayOf(
    AdKeys.Activity.BARBECUE_GRADE_TODAY, AdKeys.Activity.BARBECUE_GRADE_TOMORROW,
    AdKeys.Activity.GOLF_GRADE_TODAY, AdKeys.Activity.GOLF_GRADE_TOMORROW,
    AdKeys.Activity.TENNIS_GRADE_TODAY, AdKeys.Activity.TENNIS_GRADE_TOMORROW,
    AdKeys.Activity.AQUATICS_GRADE_TODAY, AdKeys.Activity.AQUATICS_GRADE_TOMORROW,
    AdKeys.Activity.PHOTOGRAPHY_GRADE_TODAY, AdKeys.Activity.PHOTOGRAPHY_GRADE_TOMORROW,
    AdKeys.Activity.CYCLING_GRADE_TODAY, AdKeys.Activity.CYCLING_GRADE_TOMORROW,
    AdKeys.Activity.RUNNING_GRADE_TODAY, AdKeys.Activity.RUNNING_GRADE_TOMORROW,
    AdKeys.Activity.BEACH_GRADE_TODAY, AdKeys.Activity.BEACH_GRADE_TOMORROW,
    AdKeys.Activity.WALKING_GRADE_TODAY, AdKeys.Activity.WALKING_GRADE_TOMORROW,
)
/**
 * News slots carry no weather or destination keys.
 */
private val newsKeys = AdKeys.generalKeys + AdKeys.newsKeys

/**
 * One ad slot of the app: its ad unit, the page name sent as the "page" key, the key names its
 * requests carry, and the largest ad it can hold, in dp.
 */
enum class AdViewType(
    adUnitPath: String,
    val adType: String,
    val keyValues: Array<String>,
    val maxWidth: Int,
    val maxHeight: Int,
) {
    /**
     * The three home rectangles share the "Home" page name and differ only in ad unit.
     */
    OVERVIEW_1("Overview/Home/Rectangle1", "Home", weatherKeys, 320, 250),
    OVERVIEW_2("Overview/Home/Rectangle2", "Home", weatherKeys, 320, 250),
    OVERVIEW_3("Overview/Home/Rectangle3", "Home", weatherKeys, 320, 250),
    /**
     * Footer banners ask for 320 by 100 instead of the 320 by 250 rectangle.
     */
    DETAIL_48_HOURS("Detail/48Hours/BannerFooter", "48HoursD", weatherKeys, 320, 100),
    DETAIL_14_DAYS_1("Detail/14Days/Rectangle1", "14DaysD", weatherKeys, 320, 250),
    DETAIL_14_DAYS_2("Detail/14Days/Rectangle2", "14DaysD", weatherKeys, 320, 250),
    DETAIL_ACTIVITIES("Detail/Activities/Rectangle", "ActivitiesD", activityKeys, 320, 250),
    DETAIL_HAY_FEVER("Detail/HayFever/Rectangle", "HayFeverD", healthKeys, 320, 250),
    DETAIL_MIGRAINE("Detail/Migraine/Rectangle", "MigraineD", healthKeys, 320, 250),
    DETAIL_RHEUMA("Detail/Rheuma/Rectangle", "RheumaD", healthKeys, 320, 250),
    DETAIL_NEXT_HOUR("Detail/NextHour/BannerFooter", "NextHourD", weatherKeys, 320, 100),
    DETAIL_RAIN_GRAPH("Detail/RainGraph/Rectangle", "RGraphD", weatherKeys, 320, 250),
    DETAIL_RAIN_RADAR("Detail/RainRadar/BannerFooter", "RRadarD", weatherKeys, 320, 100),
    DETAIL_SUN_7_DAYS("SunGraph/7Days/Rectangle", "SGraph7D", weatherKeys, 320, 250),
    /**
     * The only footer at 120 dp high.
     */
    DETAIL_SUN_GRAPH("SunGraph/24Hour/BannerFooter", "SGraphD", weatherKeys, 320, 120),
    DETAIL_WEATHER_ALARM("Detail/WeatherAlarm/Rectangle", "AlarmD", weatherKeys, 320, 250),
    DETAIL_WEATHER_TEXT_1("Detail/WeatherText/Rectangle1", "WTextD", weatherKeys, 320, 250),
    DETAIL_WEATHER_TEXT_2("Detail/WeatherText/Rectangle2", "WTextD", weatherKeys, 320, 250),
    DETAIL_WINTERSPORT("Detail/Wintersport/Rectangle", "WSportD", weatherKeys, 320, 250),
    DETAIL_WINTER_SPORT_INFO_ONE("Detail/Wintersport/InfoRectangle1", "WSportInfoD", weatherKeys, 320, 250),
    DETAIL_WINTER_SPORT_INFO_TWO("Detail/Wintersport/InfoRectangle2", "WSportInfoD", weatherKeys, 320, 250),
    DETAIL_WINTER_SPORT_NEWS_ONE("Detail/Wintersport/NewsRectangle1", "WSportNewsD", newsKeys, 320, 250),
    DETAIL_WINTER_SPORT_NEWS_TWO("Detail/Wintersport/NewsRectangle2", "WSportNewsD", newsKeys, 320, 250),
    DETAIL_WINTER_SPORT_WEBCAM("Detail/Wintersport/WebcamBanner", "WSportCamD", weatherKeys, 320, 100),
    WEATHER_NEWS_ONE("News/Overview/Rectangle1", "NewsO", newsKeys, 320, 250),
    WEATHER_NEWS_DETAIL_ONE("News/Detail/Rectangle1", "NewsD", newsKeys, 320, 250),
    /**
     * Shares the "Home" page name with the overview rectangles but asks for 320 by 50.
     */
    STICKY_BANNER("Overview/Home/StickyBanner", "Home", weatherKeys, 320, 50),
    /**
     * Carries only the general keys.
     */
    INTERSTITIAL("Interstitial/App/Interstitial", "Interstitial", AdKeys.generalKeys, 320, 480),
    ;

    /**
     * Computed once per constant, for example OVERVIEW_1 gives the root followed by
     * Overview/Home/Rectangle1.
     */
    val adUnit: String = AD_UNIT_ROOT + adUnitPath
}
