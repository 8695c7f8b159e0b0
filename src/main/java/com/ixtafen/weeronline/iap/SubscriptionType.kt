package com.ixtafen.weeronline.iap

/**
 * Each constant carries its SKU string, which differs from the constant's name.
 */
enum class SubscriptionType(val skuName: String) {

    /**
     * Legacy "no ads" in-app purchase.
     */
    LEGACY_NO_ADVERTS("weeronline_noadverts"),

    /**
     * Annual ad-free subscription.
     */
    ANNUAL_AD_FREE("weeronline_annual_ad_free"),
}
