/*
 * Lists purchase states, each with its billing SKU name; FREE has none.
 */
package com.ixtafen.weeronline.purchase

enum class PurchaseType(val skuName: String?) {
    FREE(null),
    LEGACY_NO_ADVERTS("weeronline_noadverts"),
    ONE_TIME_AD_FREE("weeronline_adfree"),
    ANNUAL_AD_FREE("weeronline_annual_ad_free");
}
