/*
 * Defines the fixed strings used for analytics: event kinds, parameter keys, and typed values for
 * screens, cards, dialogs, categories, entrances, labels and actions. Nothing here sends anything
 * or holds mutable state; it only names things. Each enum and sealed class exposes its tracked
 * text through a `value` property. The sealed `Label` and `Action` hierarchies build that text
 * once, in the constructor, from typed inputs such as card names, notification types, card types,
 * city names or tap details. So a given instance always reports the same string.
 */
package com.ixtafen.weeronline.analytics

import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.data.persistence.NotificationType

/**
 * Used only as a namespace; every member is a constant, an enum or a sealed hierarchy.
 */
object Tracking {

    /**
     * Top-level event kinds. `value` is the exact string reported, so renaming an entry is safe
     * but changing its string changes what is tracked.
     */
    enum class Event(val value: String) {
        WOL_VIEW("wolView"),
        WOL_EVENT("wolEvent"),
        AD_EVENT("adEvent")
    }

    /**
     * The private constructor means the nested objects are the only instances, so the set of
     * custom event names stays closed.
     */
    sealed class CustomEvent private constructor(val value: String) {
        object UiStyle : CustomEvent("ui_style")

        object ViewNewsArticle : CustomEvent("view_news_article")
    }

    /**
     * Plain value strings that are not tied to any single parameter key in this file.
     */
    object SharedValues {
        const val FREE = "free"
        const val PAID = "paid"
    }

    /**
     * Parameter keys that are not specific to one view or event.
     */
    object GeneralParam {
        const val APP_ID = "appId"
        const val ORDER_CARDS = "orderCards"
        const val PLACE = "place"
        const val IS_CURRENT_LOCATION = "isCurrentLocation"
        const val COUNTRY = "country"
        const val VERSION = "version"
        const val ALLOW_LOCATION_TRACKING = "allowLocationTracking"
        const val MATCHES_CURRENT_LOC = "matchesCurrentLocation"
        const val IS_WINTERSPORT = "wintersport"
        const val ALLOW_PUSH_MESSAGES = "allowPushMessages"
        const val CONSENT_MANAGER_OPTION = "cmChosenOption"
        const val USER_TYPE = "userType"
    }

    /**
     * Parameter keys and value enums for view tracking; the news keys and the ad-count key sit
     * alongside the general view keys.
     */
    object ViewParam {
        const val VIEW_TYPE = "viewType"
        const val SCREEN_NAME = "screenName"
        const val UI_MODE = "uiMode"
        const val VIEW_LOCATION = "viewLocation"

        const val NEWS_SCREEN_TITLE = "screenTitle"
        const val NEWS_AUTHOR = "author"
        const val NEWS_ID = "articleId"
        const val NEWS_TAGS = "articleTags"

        const val COUNT_ADS = "countAds"

        /**
         * Several entries share strings with `CardName`. For example, `_1H` is "location1h" in
         * both enums, so `Label.Screen(ScreenName._1H).value` and `Label.Card(CardName._1H).value`
         * are the same text.
         */
        enum class ScreenName(val value: String) {
            ONBOARDING_WELCOME("onboardingWelcome"),
            ONBOARDING_COOKIES("onboardingCookies"),
            ONBOARDING_LOCATION("onboardingLocation"),
            ONBOARDING_LOCATION_ERROR("onboardingLocationError"),

            LOCATION("location"),
            BLANK("locationBlank"),
            _1H("location1h"),
            _48H("location48h"),
            _14D("location14d"),
            WEATHER_TEXT("locationWeatherText"),
            RAIN_RADAR("locationRainRadar"),
            WEATHER_MAP("locationWeatherMap"),
            RAIN_GRAPH_2H("locationRainGraph2h"),
            RAIN_GRAPH_24H("locationRainGraph24h"),
            SUN_GRAPH_24H("locationSunGraph24h"),
            SUN_GRAPH_7D("locationSunGraph7d"),
            HAY_FEVER("locationHayFever"),
            RHEUMA("locationRheumatism"),
            MIGRAINE("locationMigraine"),
            WINTER_SPORT_PISTE("locationWintersportPiste"),
            WINTER_SPORT_WEBCAM("locationWintersportWebcam"),
            WINTER_SPORT_NEWS("locationWintersportNews"),
            ACTIVITIES("locationActivities"),
            WEATHER_ALERT("locationWeatherAlert"),
            NOTIFICATIONS("notifications"),
            NOTIFICATIONS_RAIN("notificationsRain"),
            NOTIFICATIONS_DAY("notificationsDay"),
            NOTIFICATION_ALARM("notificationsAlarm"),
            SEARCH("locationSearch"),
            LOCATION_OVERVIEW("locationOverview"),
            MENU("menu"),
            ABOUT("about"),
            FAQ("faq"),
            CHANGE_CARDS("changeCards"),
            SUBSCRIPTION_FREE("subscriptionFree"),
            SUBSCRIPTION_PAID("subscriptionPaid"),
            SUBSCRIPTION_CANCELLED("subscriptionCancelled"),
            SUBSCRIPTION_FREE_FOREVER("subscriptionFreeForever"),
            WEATHER_NEWS("weatherNews"),
            WEATHER_NEWS_DETAIL("weatherNewsDetail"),

            WIDGET_2DAYS("2DaysWidget"),
            WIDGET_DAY_PART("dayPartWidget"),

            CONSENT_MANAGER("consentManager"),
            ANNOUNCEMENT_MY_PLACES("announcementMyPlaces"),
            ANNOUNCEMENT_SUBSCRIPTION_FREE_1("subscriptionPromotionA"),
            ANNOUNCEMENT_SUBSCRIPTION_FREE_2("subscriptionPromotionB"),
            ANNOUNCEMENT_SUBSCRIPTION_FREE_3("subscriptionPromotionC"),
            /**
             * These values contain spaces and " - ", unlike the camelCase entries. They are
             * reported exactly as written.
             */
            ANNOUNCEMENT_SUBSCRIPTION_FREE_FOREVER_NOTICE_1("announcementTiles - Free Forever"),
            ANNOUNCEMENT_SUBSCRIPTION_FREE_FOREVER_NOTICE_2("announcementSubscription"),
            ANNOUNCEMENT_SUBSCRIPTION_FREE_FOREVER_EXPIRATION("announcementExpired - Free Forever"),
            ANNOUNCEMENT_SUBSCRIPTION_SUBSCRIBED_NOTICE_1("announcementTiles - Subscribed"),
            ANNOUNCEMENT_SUBSCRIPTION_SUBSCRIBED_NOTICE_2("announcementNewPrice")
        }

        /**
         * Card names are coarser than screen names. `RAIN_GRAPH` is "locationRainGraph", with no
         * 2h or 24h suffix, while `ScreenName` has separate `RAIN_GRAPH_2H` and `RAIN_GRAPH_24H`
         * entries.
         */
        enum class CardName(val value: String) {
            WEATHER_ALERT("locationWeatherAlert"),
            _1H("location1h"),
            _48H("location48h"),
            _14D("location14d"),
            WEATHER_TEXT("locationWeatherText"),
            RAIN_RADAR("locationRainRadar"),
            RAIN_GRAPH("locationRainGraph"),
            SUN_GRAPH("locationSunGraph"),
            WINTER_SPORT("locationWintersport"),
            ACTIVITIES("locationActivities"),
            HEALTH("locationHealth"),
            LIVE_BLOG("locationLiveBlog");
        }

        /**
         * Dialog names. They reach event labels through `Label.Dialog`, which copies `value`
         * unchanged.
         */
        enum class DialogName(val value: String) {
            GPS_PERMISSION("gpsPermission"),
            PUSH_PERMISSION("pushPermission"),
            AD_FREE("adFree"),
            HAPPINES_SCORE("happinessScore"),
            WRITE_REVIEW("writeReview"),
            WRITE_FEEDBACK("writeFeedback"),
            DISABLE_CARD("disableCard"),
            DISABLE_CARD_SNACKBAR("disableCardSnackbar"),
            SUBSCRIPTION_SUCCESS("subscriptionSuccess"),
            SUBSCRIPTION_PROMO("subscriptionPromo"),
        }

        /**
         * Same strings as `EventParam.Theme`, but it is a separate type, so the two enums are not
         * interchangeable in code.
         */
        enum class UiMode(val value: String) {
            LIGHT("light"),
            DARK("dark")
        }

        enum class ViewType(val value: String) {
            SCREEN("screen"),
            DIALOG("dialog")
        }

        enum class DialogTrigger(val value: String) {
            MANUAL("manual"),
            LOGIC("logic")
        }
    }

    /**
     * Keys for event parameters, plus the enums and sealed types whose `value` strings fill them.
     */
    object EventParam {
        const val ACTION = "action"
        const val CATEGORY = "category"
        const val LABEL = "label"
        const val VALUE = "value"
        const val NON_INTERACTION = "nonInteraction"
        const val FIRST_USE_DATE = "firstUseDate"

        const val NUM_LOCATIONS = "numLocations"

        const val CONNECTION_TYPE = "connectionType"
        const val CHARACTERS = "characters"

        const val DESTINATION_SCREEN = "destinationScreen"
        const val ENTRANCE = "entrance"
        const val THEME = "theme"

        /**
         * `NA` ("n/a") and `UNKNOWN` ("Unknown") are distinct reported values, not synonyms.
         */
        enum class ConnectionType(val value: String) {
            NA("n/a"),
            WIFI("WiFi"),
            _2G("2G"),
            _3G("3G"),
            _4G("4G"),
            UNKNOWN("Unknown")
        }

        /**
         * Event categories. `AB_TEST` is the only value here with a hyphen and capitals
         * ("AB-test").
         */
        enum class Category(val value: String) {
            OPEN_APP("openApp"),
            INTERACT_CARD("interactCard"),
            INTERACT_IN_CARD("interactInCard"),
            INTERACT_SCREEN("interactScreen"),
            INTERACT_DIALOG("interactDialog"),
            INTERACT_PUSH("interactPush"),
            INTERACT_WHATS_NEW("interactWhatsNew"),
            CHANGE_CARDS("changeCards"),
            SEARCH("search"),
            ADD_LOCATIONS("addLocations"),
            CHANGE_LOCATIONS("changeLocations"),
            INTERACT_WIDGET("interactWidget"),
            AB_TEST("AB-test"),
            PULL_TO_REFRESH("pullToRefresh"),
            GRANT_PERMISSION("grantPermission"),
            PERFORMANCE("performance"),
            BRANDED_ADVICE("brandedAdvice"),
            SUN_ADVICE("sunAdvice"),
            PHOTOGRAPHY_ADVICE("photographyAdvice"),
            YOUTUBE("youtube")
        }

        /**
         * `WIDGET_2DAYS` and `WIDGET_DAY_PART` use the same strings as the matching
         * `ViewParam.ScreenName` widget entries.
         */
        enum class Entrance(val value: String) {
            ORGANIC("organic"),
            WIDGET_TODAY("todayWidget"),
            WIDGET_2DAYS("2DaysWidget"),
            WIDGET_DAY_PART("dayPartWidget"),
            PUSH_NOTIFICATION("pushNotification"),
            SOCIAL("social")
        }

        enum class Theme(val value: String) {
            LIGHT("light"),
            DARK("dark")
        }

        /**
         * The private constructor limits labels to the nested subclasses. Each subclass fixes its
         * `value` at construction, by passing it up to this class.
         */
        sealed class Label private constructor(open val value: String) {
            /**
             * Any string is accepted as is, so `Custom("reviewApp").value` equals
             * `ReviewApp.value`, even though the two are not equal as objects.
             */
            data class Custom(override val value: String) : Label(value)

            /**
             * The label text is the card's own string; for example, `Card(CardName.HEALTH).value`
             * is "locationHealth". Data-class equality compares `cardName`, not the text.
             */
            data class Card(val cardName: ViewParam.CardName) : Label(cardName.value)

            object AdFree : Label("adFree")

            /**
             * Same copying rule as `Card`, but from `ScreenName`.
             */
            data class Screen(val screenName: ViewParam.ScreenName) : Label(screenName.value)

            /**
             * Same copying rule as `Card`, but from `DialogName`.
             */
            data class Dialog(val dialogName: ViewParam.DialogName) : Label(dialogName.value)

            object BrandedCinema : Label("Vue")

            object GoldenHourAdvice : Label("goldenHour")

            object PhotographyAdvice : Label("photography")

            object ReorderPlaces : Label("reorder")

            object RemovePlace : Label("remove")

            object ReviewApp : Label("reviewApp")
        }

        /**
         * Sealed so that only the nested types are actions. Each one computes its `value` string
         * in its constructor call to this class.
         */
        sealed class Action private constructor(open val value: String) {

            // A/B testing
            data class VariationLoaded(
                val experimentDescription: String,
                val variant: String
            ) : Action("$experimentDescription : $variant : Variation Loaded")

            // General
            object Add : Action("add")

            object AddCard : Action("addCard")

            object Allow : Action("allow")

            /**
             * Passes the string through unchanged. It can therefore match a named action's text,
             * e.g. `Custom("add").value == Add.value`, while comparing unequal as objects.
             */
            data class Custom(val action: String) : Action(action)

            object Deny : Action("deny")

            object Dismiss : Action("dismiss")

            object Feedback : Action("feedback")

            object Loaded : Action("loaded")

            object ManualSearch : Action("manualSearch")

            sealed class NotificationSettingsAction private constructor(
                notificationType: NotificationType,
                action: String
            ) : Action(action + " - " + notificationType.trackingCode) {
                /**
                 * `value` is the action word, then " - ", then the notification type's
                 * `trackingCode`; for example, "enable - " followed by that code. Equality depends
                 * only on `notificationType`.
                 */
                data class Enable(val notificationType: NotificationType) : NotificationSettingsAction(notificationType, "enable")

                /**
                 * Same shape as `Enable`, with "disable" as the action word.
                 */
                data class Disable(val notificationType: NotificationType) : NotificationSettingsAction(notificationType, "disable")
            }

            object Open : Action("open")

            object OpenApp : Action("openApp")

            object Purchase : Action("purchase")

            object RefreshData : Action("refreshData")

            object Remind : Action("remind")

            object Remove : Action("remove")

            /**
             * `value` is "<word> - <cardType.trackingCode>". `cardType` is declared open and
             * overridden by each subclass, so it can be read through the base type.
             */
            sealed class RemoveCardAction private constructor(
                open val cardType: CardType,
                preferenceAction: String
            ) : Action(preferenceAction + " - " + cardType.trackingCode) {
                /**
                 * Produces "enable - " followed by the card type's code.
                 */
                data class Enable(override val cardType: CardType) : RemoveCardAction(cardType, "enable")

                data class Disable(override val cardType: CardType) : RemoveCardAction(cardType, "disable")

                /**
                 * `Undo` and `Cancel` follow the same pattern, with "undo" and "cancel" as the
                 * words.
                 */
                data class Undo(override val cardType: CardType) : RemoveCardAction(cardType, "undo")

                data class Cancel(override val cardType: CardType) : RemoveCardAction(cardType, "cancel")
            }

            object Review : Action("review")

            object Save : Action("save")

            /**
             * The city comes first and the selection source second, the reverse of the card and
             * notification actions. For example, `Recent("Utrecht").value` is "Utrecht - recent".
             * The city text is inserted unchanged.
             */
            sealed class SearchAction private constructor(
                open val cityName: String,
                selectionAction: String
            ) : Action("$cityName - $selectionAction") {
                data class Recent(override val cityName: String) : SearchAction(cityName, "recent")
                data class Saved(override val cityName: String) : SearchAction(cityName, "saved")
                data class Suggestions(override val cityName: String) : SearchAction(cityName, "suggestions")
                data class Gps(override val cityName: String) : SearchAction(cityName, "gps")
                /**
                 * Same pattern as the other sources; `Manual("Utrecht")` gives "Utrecht - manual".
                 */
                data class Manual(override val cityName: String) : SearchAction(cityName, "manual")
            }

            object SendEmail : Action("sendEmail")

            object Share : Action("share")

            object Swipe : Action("swipe")

            object Unfold : Action("unfold")

            object UseGps : Action("useGPS")

            object SwipeBrandedCinema : Action("swipeVue")

            /**
             * `tapValue` defaults to null, so `Tap()` reports "tap", while `Tap("share")` reports
             * "tap - share". Equality compares `tapValue`.
             */
            data class Tap(val tapValue: String? = null) : Action("tap" + (tapValue?.let { " - $it" } ?: ""))

            object TapBrandAdvice : Action("tapBrandAdvice")

            /**
             * `Action` counterparts of `Label.BrandedCinema`: the object names use
             * "BrandedCinema", while the reported strings use "Vue".
             */
            object TapBrandedCinemaLink : Action("tapVueLink")

            object TapBrandedCinemaMovie : Action("tapVueMovie")

            // Ad
            sealed class AdAction private constructor(value: String) : Action(value) {
                // `AdAction` has a private constructor, so `AdLoaded` and `AdNotLoaded` are its
                // only values. Both are still plain `Action`s wherever an action is expected.
                object AdLoaded : AdAction("bannerCreativeLoaded")

                object AdNotLoaded : AdAction("bannerCreativeNotLoaded")
            }
        }
    }
}
