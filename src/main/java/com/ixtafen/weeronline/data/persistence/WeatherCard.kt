/*
 * Fixes the default order of weather cards, groups cards into named lists, and links the
 * wintersport tips card to the wintersport card: preferenceCard treats tips as wintersport, and
 * withWintersportTips adds tips to any list that holds wintersport.
 */
package com.ixtafen.weeronline.data.persistence

val DEFAULT_ORDERED_WEATHER_CARDS = listOf(
    CardType.WEATHER_ADVICE,
    CardType.PROMO_LIVE_BLOG,
    CardType.LIVE_BLOG,
    CardType.NEXT_HOUR,
    CardType._48_HOURS,
    CardType.WINTERSPORT,
    CardType.RAIN_RADAR,
    CardType.RAIN_GRAPH,
    CardType.SUN_GRAPH,
    CardType._14_DAYS,
    CardType.WEATHER_TEXT,
    CardType.ACTIVITIES,
    CardType.HEALTH,
)

val RESTRICTED_WEATHER_CARDS = listOf<CardType>()

val FREE_AND_PAID_USERS_OPTIONAL_CARDS = listOf(
    CardType.HEALTH,
    CardType.WINTERSPORT,
    CardType.LIVE_BLOG,
)

val ONLY_PAID_USERS_OPTIONAL_CARDS: List<CardType> = ArrayList<CardType>().apply {
    addAll(DEFAULT_ORDERED_WEATHER_CARDS)
    // Sorting by ordinal discards the default display order, so this list holds the same cards in
    // enum declaration order.
    sortBy { it.ordinal }
}

val CardType.preferenceCard
    get() = when (this) {
        CardType.WINTERSPORT_TIPS -> CardType.WINTERSPORT
        else -> this
    }

fun List<CardType>.withWintersportTips(): List<CardType> {
    return if (contains(CardType.WINTERSPORT)) {
        this + CardType.WINTERSPORT_TIPS
    } else {
        this
    }
}
