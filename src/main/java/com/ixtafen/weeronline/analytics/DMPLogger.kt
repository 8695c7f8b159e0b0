/*
 * Declares screen-view logging for the DMP, where callers can adjust the page-view event through
 * block.
 */
package com.ixtafen.weeronline.analytics

import io.piano.android.cxense.model.PageViewEvent

interface DMPLogger {

    fun logScreenView(
        pageType: String,
        locationUrl: String,
        block: PageViewEvent.Builder.() -> Unit = {}
    )
}
