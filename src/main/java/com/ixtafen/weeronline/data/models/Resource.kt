/*
 * Holds a single text value read from the JSON key text.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class Resource(@Json(name = "text") val text: String)
