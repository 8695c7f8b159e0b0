/*
 * Builds one Cxense page-view event per screen view and pushes it through the SDK singleton. The
 * event is tagged with the page type and a PPID from ppidGenerator, and only then does the
 * caller's block get to change the builder.
 */
package com.ixtafen.weeronline.analytics

import dalvatia.network.ads.ppid.PPIDGenerator

import io.piano.android.cxense.CxenseSdk
import io.piano.android.cxense.model.CustomParameter
import io.piano.android.cxense.model.PageViewEvent

import timber.log.Timber

class DMPLoggerImpl(
    private val siteId: String,
    private val ppidGenerator: PPIDGenerator
) : DMPLogger {

    private val cxense: CxenseSdk
        get() = CxenseSdk.getInstance()

    override fun logScreenView(
        pageType: String,
        locationUrl: String,
        block: PageViewEvent.Builder.() -> Unit
    ) {
        // Spaces in the location become hyphens, so "a b" is sent as "a-b".
        val url = locationUrl.replace(' ', '-')
        Timber.i("DMP pageType $pageType locationUrl $url")

        val event = PageViewEvent
            .Builder(siteId)
            .setLocation(url)
            .addCustomParameters(CustomParameter("page-type", pageType))
            .addCustomParameters(CustomParameter("ppid", ppidGenerator.generate()))
            .apply(block)
            .build()

        cxense.pushEvents(event)
    }
}
