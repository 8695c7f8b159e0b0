/*
 * Carries one nullable author name, read by Moshi from the JSON key "name".
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class Author(
    @Json(name = "name") val name: String?
)
