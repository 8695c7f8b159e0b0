package com.pubmatic.sdk.openwrap.eventhandler.gamnextgen

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.pubmatic.sdk.openwrap.core.POBBid

/**
 * With a single abstract method, this can be implemented as a lambda from Kotlin or Java.
 */
fun interface GAMNextGenFullScreenConfigListener {

    /**
     * This can be used to configure some parameters in [AdRequest.Builder] of the Google SDK.
     *
     * @param requestBuilder  Current [AdRequest.Builder] object
     * @param bid The [POBBid] object
     */
    fun configure(requestBuilder: AdRequest.Builder, bid: POBBid?)
}
