/*
 * Maps each screen that analytics reports to three fixed strings; only the strings leave the app,
 * so a constant can be renamed freely, while editing a string changes what the reports receive.
 * Each of the 31 constants has its own value, whereas content groups and topics are shared to
 * bundle related screens.
 */
package com.ixtafen.weeronline.mainkmp.analytics.events

/**
 * The screens that analytics reports. [value] is sent as screen name, content type and screen
 * class; [contentGroup] and [contentTopic] group the screens in the reports.
 */
enum class AnalyticsScreenViewEvent(
    val value: String,
    val contentGroup: String,
    val contentTopic: String,
) {
    Weather("weather", "weather", "forecast"),
    /**
     * Values come in two styles, snake_case and camelCase with a location prefix, as here and in
     * WeatherText and the wintersport news and webcam screens; they are sent exactly as written.
     */
    TwoWeeks("location14d", "weather", "forecast"),
    WeatherText("locationWeatherText", "weather", "forecast"),
    MyPlaces("my_places", "places", "places"),
    News("weather_news", "news", "news"),
    WeatherNewsDetail("weather_news_detail", "news", "news"),
    Menu("menu", "settings", "menu"),
    Faq("faq", "settings", "support"),
    DarkModeSettings("dark_mode_settings", "settings", "display"),
    NotificationSettings("notification_settings", "settings", "notifications"),
    TileSettings("tile_settings", "settings", "tiles"),
    SunGraph24h("sun_graph_24h", "weather", "sun"),
    SunGraph7d("sun_graph_7d", "weather", "sun"),
    WintersportPiste("wintersport_piste", "weather", "wintersport"),
    WintersportNews("locationWintersportNews", "weather", "wintersport"),
    WintersportWebcam("locationWintersportWebcam", "weather", "wintersport"),
    Migraine("migraine", "health", "migraine"),
    Rheumatism("rheumatism", "health", "rheumatism"),
    HayFever("hay_fever", "health", "hay_fever"),
    OnboardingWelcome("onboarding_welcome", "onboarding", "welcome"),
    OnboardingLocation("onboarding_location", "onboarding", "location"),
    OnboardingCookies("onboarding_cookies", "onboarding", "cookies"),
    /**
     * Shares group and topic with OnboardingCookies, so the reports tell these two apart only by
     * value.
     */
    ConsentNudge("consent_nudge", "onboarding", "cookies"),
    WhatsNew("whats_new", "onboarding", "whats_new"),
    Paywall("paywall", "subscription", "premium"),
    SubscribePopUp("subscribe_pop_up", "subscription", "premium"),
    SubscriptionFree("subscription_free", "subscription", "premium"),
    SubscriptionPaid("subscription_paid", "subscription", "premium"),
    SubscriptionCancelled("subscription_cancelled", "subscription", "premium"),
    PriceIncreaseNotice("price_increase_notice", "subscription", "price_increase"),
    ReviewPopUp("review_pop_up", "engagement", "review"),
}
