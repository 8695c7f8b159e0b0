/*
 * Provides an AdPurchaseHelper, built as AdPurchaseHelperImpl around the given Context.
 */
package com.ixtafen.weeronline.purchase

import android.content.Context

import dagger.Provides

class AdPurchaseBuilder {

    @Provides
    fun providesAdPurchaseHelper(context: Context): AdPurchaseHelper = AdPurchaseHelperImpl(context)
}
