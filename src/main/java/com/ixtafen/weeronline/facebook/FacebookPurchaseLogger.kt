/*
 * Forwards a purchase to Facebook app events as a price in whole currency units, with the product
 * and order IDs as optional extras. A purchase that lacks a price or a currency code is dropped
 * without logging.
 */
package com.ixtafen.weeronline.facebook

import android.os.Bundle

import com.facebook.appevents.AppEventsLogger
import com.ixtafen.weeronline.paywall.PurchaseLogger
import com.ixtafen.weeronline.paywall.model.PurchaseEventData

import java.math.BigDecimal
import java.util.Currency

class FacebookPurchaseLogger(
    private val appEventsLogger: AppEventsLogger
) : PurchaseLogger {

    override suspend fun logPurchase(data: PurchaseEventData) {
        val priceMicros = data.priceAmountMicros
        val currencyCode = data.currencyCode

        if (priceMicros == null || currencyCode == null) {
            return
        }

        // Converts micros to units: 4_990_000 becomes 4.99. Dividing by a power of ten always
        // terminates, so divide needs no rounding mode here.
        val price = BigDecimal.valueOf(priceMicros).divide(BigDecimal.valueOf(MICROUNITS_PER_UNIT))
        val extras = Bundle().apply {
            data.productId?.let { putString("fb_content_id", it) }
            data.transactionId?.let { putString("fb_order_id", it) }
        }

        // Currency.getInstance throws for a code that is not a valid ISO 4217 code.
        val currency = Currency.getInstance(currencyCode)
        // Logs the purchase through the SDK's logger.
        appEventsLogger.logPurchase(price, currency, extras)
    }

    companion object {
        private const val MICROUNITS_PER_UNIT = 1_000_000L
    }
}
