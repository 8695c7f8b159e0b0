/*
 * Carries the ad key values and ad type passed to generateAdBundle.
 */
package com.ixtafen.weeronline.ui.ads

data class AdBundleGeneratorParams(
    val adKeyValues: List<String>,
    val adType: String,
)
