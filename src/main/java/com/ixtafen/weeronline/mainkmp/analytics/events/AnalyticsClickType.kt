package com.ixtafen.weeronline.mainkmp.analytics.events

/**
 * The kind of link a network link click reports; [value] is what analytics receives.
 */
enum class AnalyticsClickType(val value: String) {
    Navigation("navigation"),
    PremiumCta("premium_cta"),
    SettingsAction("settings_action"),
}
