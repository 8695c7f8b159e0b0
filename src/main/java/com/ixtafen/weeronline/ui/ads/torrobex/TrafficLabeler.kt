/*
 * Contract for adding traffic key-values to an ad request builder, given the ad's format, its ad
 * unit and an optional POBBid.
 */
package com.ixtafen.weeronline.ui.ads.torrobex

import android.content.Context
import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequestBuilder
import com.torrobex.cstv2.I2wUtils
import com.pubmatic.sdk.openwrap.core.POBBid

interface TrafficLabeler {
    fun label(context: Context, builder: BaseRequestBuilder<*>, customTargeting: Bundle, format: I2wUtils.AdFormat, adUnit: String, bid: POBBid?)
}
