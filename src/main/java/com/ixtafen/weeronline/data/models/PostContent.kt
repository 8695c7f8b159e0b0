package com.ixtafen.weeronline.data.models

import com.squareup.moshi.JsonAdapter
import com.ixtafen.weeronline.data.util.RuntimeJsonAdapterFactory

interface PostContent {
    companion object {
        private const val IMAGE = "img"
        private const val TEXT = "text"
        private const val TWEET = "tweet"
        private const val YOUTUBE = "youtube"

        /**
         * The "type" value of each JSON item picks the subtype: "img", "text", "tweet" or
         * "youtube". Changing a constant stops existing JSON with the old value from matching.
         */
        internal fun postContentAdapter(): JsonAdapter.Factory =
            RuntimeJsonAdapterFactory.of(PostContent::class.java, "type")
                .registerSubtype(TextPostContent::class.java, TEXT)
                .registerSubtype(ImagePostContent::class.java, IMAGE)
                .registerSubtype(TweetPostContent::class.java, TWEET)
                .registerSubtype(YoutubePostContent::class.java, YOUTUBE)
    }
}
