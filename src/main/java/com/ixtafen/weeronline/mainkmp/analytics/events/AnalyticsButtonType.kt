package com.ixtafen.weeronline.mainkmp.analytics.events

/**
 * The kind of button a button press reports; [value] is what analytics receives.
 */
enum class AnalyticsButtonType(val value: String) {
    Navigation("navigation"),
    SettingsAction("settings_action"),
    ContentInteraction("content_interaction"),
}
