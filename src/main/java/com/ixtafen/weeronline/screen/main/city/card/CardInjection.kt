package com.ixtafen.weeronline.screen.main.city.card

import android.view.View
import com.ixtafen.weeronline.injection.view.ViewContext
import com.ixtafen.weeronline.injection.view.ViewInjection

/** RainRadarCardView's call: injects the tile as ViewInjection.inject(this) does, which the other tiles call. */
internal fun <T> T.injectFromActivity() where T : View, T : ViewContext = ViewInjection.inject(this)
