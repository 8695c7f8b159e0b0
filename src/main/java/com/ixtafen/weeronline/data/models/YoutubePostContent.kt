/*
 * Post content whose YouTube video id comes from the "content" JSON key.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class YoutubePostContent(
    @Json(name = "content") val youtubeId: String,
) : PostContent
