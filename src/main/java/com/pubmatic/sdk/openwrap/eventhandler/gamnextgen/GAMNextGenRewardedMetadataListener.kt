package com.pubmatic.sdk.openwrap.eventhandler.gamnextgen

import android.os.Bundle

/**
 * Callback interface for observing ad metadata changes from Google Ad Manager (GAM).
 */
fun interface GAMNextGenRewardedMetadataListener {

    /**
     * Called when GAM updates the ad metadata.
     *
     * @param metadata The metadata bundle received from GAM.
     */
    fun onAdMetadataChanged(metadata: Bundle)
}
