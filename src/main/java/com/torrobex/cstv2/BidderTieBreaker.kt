/*
 * Final stage of the bid sort: price and rank ordering decide first, and bids still tied are
 * ordered by bidder name, ascending.
 */
package com.torrobex.cstv2

internal class BidderTieBreaker(private val rankTieBreaker: RankTieBreaker) : Comparator<I2wUtils.HbBid> {
	override fun compare(bid1: I2wUtils.HbBid, bid2: I2wUtils.HbBid): Int {
		val result = rankTieBreaker.compare(bid1, bid2)
		if (result != 0) {
			return result
		}
		return compareValues(bid1.bidder, bid2.bidder)
	}
}
