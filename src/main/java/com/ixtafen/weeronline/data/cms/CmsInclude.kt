/*
 * Holds the assets included in a CMS response, read from the JSON key "Asset".
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json
import java.util.Arrays

data class CmsInclude(
    @Json(name = "Asset")
    val assets: List<CmsAsset> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is CmsInclude) return false
        // Assets are compared element by element and in order.
        return Arrays.equals(assets.toTypedArray(), other.assets.toTypedArray())
    }
}
