/*
 * Translates every CardType into the CardName used in tracking. The when has no else branch, so a
 * new CardType value needs its own entry here before the code compiles.
 */
package com.ixtafen.weeronline.analytics

import com.ixtafen.weeronline.data.persistence.CardType

/**
 * Several card types share one name, so the result cannot be mapped back to a single CardType;
 * LIVE_BLOG may come from either live blog card.
 */
fun CardType.getCardName(): Tracking.ViewParam.CardName = when (this) {
    CardType.WEATHER_ADVICE -> Tracking.ViewParam.CardName.WEATHER_ALERT
    CardType.NEXT_HOUR -> Tracking.ViewParam.CardName._1H
    CardType._48_HOURS -> Tracking.ViewParam.CardName._48H
    CardType.RAIN_RADAR -> Tracking.ViewParam.CardName.RAIN_RADAR
    CardType.RAIN_GRAPH -> Tracking.ViewParam.CardName.RAIN_GRAPH
    CardType.SUN_GRAPH -> Tracking.ViewParam.CardName.SUN_GRAPH
    CardType._14_DAYS -> Tracking.ViewParam.CardName._14D
    CardType.WEATHER_TEXT -> Tracking.ViewParam.CardName.WEATHER_TEXT
    CardType.ACTIVITIES -> Tracking.ViewParam.CardName.ACTIVITIES
    CardType.HEALTH -> Tracking.ViewParam.CardName.HEALTH
    CardType.WINTERSPORT -> Tracking.ViewParam.CardName.WINTER_SPORT
    CardType.LIVE_BLOG -> Tracking.ViewParam.CardName.LIVE_BLOG
    // The live blog promo and the wintersport tips are tracked as the card they belong to.
    CardType.PROMO_LIVE_BLOG -> Tracking.ViewParam.CardName.LIVE_BLOG
    CardType.WINTERSPORT_TIPS -> Tracking.ViewParam.CardName.WINTER_SPORT
}
