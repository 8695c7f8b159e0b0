/*
 * Extension functions on AnalyticsManager that build typed events and hand them to logEvent.
 * Overloads that take a screen delegate to the explicit overloads, taking the content group from
 * the screen and its value as the content type. Button press, link click and screen view events
 * each get a fresh random event id. Paywall and purchase events are built without one and take
 * their content group from the Paywall screen.
 */
package com.ixtafen.weeronline.mainkmp.analytics.events

import analytics.events.ButtonPressEvent
import analytics.events.NetworkLinkClickEvent
import analytics.events.PaywallDisplayedEvent
import analytics.events.PurchaseStartedEvent
import analytics.events.ScreenViewEvent
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.analytics.logEvent

/**
 * The button type is logged by its value string, not the type itself.
 */
fun AnalyticsManager.logButtonPress(
    buttonName: String,
    buttonType: AnalyticsButtonType,
    contentGroup: String? = null,
    contentType: String? = null,
    contentTopic: String? = null,
) {
    logEvent(
        ButtonPressEvent(
            buttonName = buttonName,
            buttonType = buttonType.value,
            eventId = newAnalyticsEventId(),
            contentGroup = contentGroup,
            contentType = contentType,
            contentTopic = contentTopic,
        )
    )
}

fun AnalyticsManager.logNetworkLinkClick(
    linkUrl: String?,
    clickName: String,
    clickType: AnalyticsClickType,
    contentGroup: String? = null,
    contentType: String? = null,
    contentTopic: String? = null,
    articleId: String? = null,
    articleName: String? = null,
    articleTags: String? = null,
) {
    // Link URL, article name and article tags are cut to their first 100 characters and stay null
    // when null. The article id and the content fields are passed through whole.
    logEvent(
        NetworkLinkClickEvent(
            linkUrl = linkUrl?.let { it.take(100) },
            clickName = clickName,
            clickType = clickType.value,
            eventId = newAnalyticsEventId(),
            contentGroup = contentGroup,
            contentType = contentType,
            contentTopic = contentTopic,
            articleId = articleId,
            articleName = articleName?.let { it.take(100) },
            articleTags = articleTags?.let { it.take(100) },
        )
    )
}

fun AnalyticsManager.logButtonPress(
    buttonName: String,
    buttonType: AnalyticsButtonType,
    screen: AnalyticsScreenViewEvent,
    contentTopic: String? = null,
) {
    // For example, a press on a screen is logged with that screen's content group and with its
    // value as content type, alongside the caller's topic.
    logButtonPress(
        buttonName = buttonName,
        buttonType = buttonType,
        contentGroup = screen.contentGroup,
        contentType = screen.value,
        contentTopic = contentTopic,
    )
}

fun AnalyticsManager.logNetworkLinkClick(
    linkUrl: String?,
    clickName: String,
    clickType: AnalyticsClickType,
    screen: AnalyticsScreenViewEvent,
    contentTopic: String? = null,
    articleId: String? = null,
    articleName: String? = null,
    articleTags: String? = null,
) {
    logNetworkLinkClick(
        linkUrl = linkUrl,
        clickName = clickName,
        clickType = clickType,
        contentGroup = screen.contentGroup,
        contentType = screen.value,
        contentTopic = contentTopic,
        articleId = articleId,
        articleName = articleName,
        articleTags = articleTags,
    )
}

/**
 * The screen's value fills the screen name, content type and screen class alike, while group and
 * topic come from the screen's own fields.
 */
fun AnalyticsManager.logScreenView(screen: AnalyticsScreenViewEvent) {
    logEvent(
        ScreenViewEvent(
            screenName = screen.value,
            contentGroup = screen.contentGroup,
            contentType = screen.value,
            contentTopic = screen.contentTopic,
            eventId = newAnalyticsEventId(),
            screenClass = screen.value,
        )
    )
}

/**
 * All three content fields are fixed to the Paywall screen whatever the caller passes, so paywall
 * displays always group under it.
 */
fun AnalyticsManager.paywallDisplayed(
    paywallId: String,
    placement: String? = null,
    subscriptionTier: String? = null,
) {
    logEvent(
        PaywallDisplayedEvent(
            paywallId = paywallId,
            placement = placement,
            subscriptionTier = subscriptionTier,
            contentGroup = AnalyticsScreenViewEvent.Paywall.contentGroup,
            contentType = AnalyticsScreenViewEvent.Paywall.value,
            contentTopic = AnalyticsScreenViewEvent.Paywall.contentTopic,
        )
    )
}

/**
 * Content type and topic default to the Paywall screen's but callers may override or null them.
 * Content group stays Paywall's in every case.
 */
fun AnalyticsManager.purchaseStarted(
    subscriptionTier: String? = null,
    value: Double? = null,
    currency: String? = null,
    contentType: String? = AnalyticsScreenViewEvent.Paywall.value,
    contentTopic: String? = AnalyticsScreenViewEvent.Paywall.contentTopic,
) {
    logEvent(
        PurchaseStartedEvent(
            subscriptionTier = subscriptionTier,
            contentGroup = AnalyticsScreenViewEvent.Paywall.contentGroup,
            contentType = contentType,
            contentTopic = contentTopic,
            value = value,
            currency = currency,
        )
    )
}
