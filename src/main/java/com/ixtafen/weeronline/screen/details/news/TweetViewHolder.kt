package com.ixtafen.weeronline.screen.details.news

import android.view.View
import android.view.ViewGroup

import c.a.a_2

import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.TweetUtils
import com.twitter.sdk.android.tweetui.ac
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.PostContent
import com.ixtafen.weeronline.data.models.TweetPostContent

class TweetViewHolder(view: View) : NewsContentViewHolder(view) {
    override fun bind(postContent: PostContent) {
        if (postContent is TweetPostContent) {
            // A recycled item drops the tweet it showed before, and remembers which tweet it shows
            // now, so a late load for another tweet is ignored.
            (itemView as ViewGroup).removeAllViews()
            itemView.tag = postContent.tweetId
            // The tweet id is a string; a non-numeric value makes toLong throw. The tweet loads
            // asynchronously, and the outline and tweet view are set only on success.
            TweetUtils.loadTweet(postContent.tweetId.toLong(), object : Callback<Tweet>() {
                override fun success(result: com.twitter.sdk.android.core.Result<Tweet>?) {
                    // A null result, or one for a tweet the item no longer shows, leaves the item
                    // unchanged.
                    result?.takeIf { itemView.tag == postContent.tweetId }?.let {
                        with(itemView) {
                            setBackgroundResource(R.drawable.post_tweet_outline)
                            itemView as ViewGroup
                            itemView.removeAllViews()
                            itemView.addView(
                                ac(itemView.context, result.data)
                            )
                        }
                    }
                }

                override fun failure(exception: TwitterException) {
                    // A failed load leaves the item empty; the exception is only passed to a_2.a.
                    a_2.a(exception)
                }
            })
        }
    }
}
