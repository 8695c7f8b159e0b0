package com.ixtafen.weeronline.screen.startup

import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.data.persistence.UserPreference

/**
 * The rain graph tile once showed the sun graph too; now they are two tiles. Once per install, a
 * stored tile list that has the rain graph but no sun graph gets the sun graph right after it, so
 * users keep seeing both.
 */
class SplitRainSunTileMigration(private val userPreference: UserPreference) {

    fun run() {
        if (userPreference.didRunSplitRainSunTileMigration) return
        userPreference.paidOrderedCards = userPreference.paidOrderedCards?.let(::split)
        userPreference.paidVisibleCards = userPreference.paidVisibleCards?.let(::split)
        userPreference.freeVisibleOptionalCards = userPreference.freeVisibleOptionalCards?.let(::split)
        userPreference.didRunSplitRainSunTileMigration = true
    }

    private fun split(cards: List<CardType>): List<CardType> {
        val rainIndex = cards.indexOf(CardType.RAIN_GRAPH)
        if (rainIndex < 0 || CardType.SUN_GRAPH in cards) return cards
        return cards.toMutableList().apply { add(rainIndex + 1, CardType.SUN_GRAPH) }
    }
}
