/*
 * Marks the block kinds a post's content list can hold and builds the Moshi factory that picks the
 * concrete class by its label.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

interface PostContent {
    companion object {
        private const val IMAGE = "img"
        private const val TEXT = "text"
        private const val TWEET = "tweet"
        private const val YOUTUBE = "youtube"

        /**
         * Maps each "type" label to one subtype; with no default set, an unlisted label makes
         * decoding fail.
         */
        internal fun postContentAdapter(): JsonAdapter.Factory =
            PolymorphicJsonAdapterFactory.of(PostContent::class.java, "type")
                .withSubtype(TextPostContent::class.java, TEXT)
                .withSubtype(ImagePostContent::class.java, IMAGE)
                .withSubtype(TweetPostContent::class.java, TWEET)
                .withSubtype(YoutubePostContent::class.java, YOUTUBE)
    }
}
