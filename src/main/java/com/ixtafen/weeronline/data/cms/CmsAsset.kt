/*
 * Linked CMS asset whose JSON "fields" object maps onto the asset property.
 */
package com.ixtafen.weeronline.data.cms

import com.squareup.moshi.Json

data class CmsAsset(
    @Json(name = "sys")
    val sys: CmsSys?,
    @Json(name = "fields")
    val asset: CmsAssetField?
) : CmsField
