/*
 * Orders bids by price, highest first, by swapping the arguments.
 */
package com.torrobex.cstv2

internal class PriceDescComparator : Comparator<I2wUtils.HbBid> {
	override fun compare(bid1: I2wUtils.HbBid, bid2: I2wUtils.HbBid): Int {
		return bid2.price.compareTo(bid1.price)
	}
}
