/*
 * Post content whose JSON content field holds a tweet identifier.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class TweetPostContent(@Json(name = "content") val tweetId: String) : PostContent
