/*
 * Ties on descending price are broken by rank, larger first, with bid2 compared against bid1.
 */
package com.torrobex.cstv2

internal class RankTieBreaker(private val priceDescComparator: PriceDescComparator) : Comparator<I2wUtils.HbBid> {
	override fun compare(bid1: I2wUtils.HbBid, bid2: I2wUtils.HbBid): Int {
		val result = priceDescComparator.compare(bid1, bid2)
		if (result != 0) {
			return result
		}
		return bid2.rank.compareTo(bid1.rank)
	}
}
