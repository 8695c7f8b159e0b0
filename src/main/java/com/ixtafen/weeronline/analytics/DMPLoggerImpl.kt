package com.ixtafen.weeronline.analytics

import dalvatia.network.ads.ppid.PPIDGenerator

import io.piano.android.cxense.b_2
import io.piano.android.cxense.model.CustomParameter
import io.piano.android.cxense.model.PageViewEvent

import logging.Logger

class DMPLoggerImpl(
    private val siteId: String,
    private val ppidGenerator: PPIDGenerator
) : DMPLogger {

    private val cxense: b_2
        get() = b_2.k.b()

    override fun logScreenView(
        pageType: String,
        locationUrl: String,
        block: PageViewEvent.Builder.() -> Unit
    ) {
        // Only spaces are replaced, e.g. "de bilt" becomes "de-bilt"; other characters pass
        // unchanged.
        val url = locationUrl.replace(' ', '-')
        Logger.i("DMP pageType $pageType locationUrl $url")

        val event = PageViewEvent
            .Builder(siteId)
            .c(url)
            .a(CustomParameter("page-type", pageType))
            .a(CustomParameter("ppid", ppidGenerator.generate()))
            .apply(block)
            .b()

        cxense.j(event)
    }
}
