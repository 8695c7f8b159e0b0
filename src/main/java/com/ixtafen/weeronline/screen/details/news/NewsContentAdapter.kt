/*
 * Feeds a list of post content into a RecyclerView and picks one holder class for each content
 * kind. The view type doubles as the layout resource id. getItemViewType maps each content class
 * to a layout, and onCreateViewHolder inflates that id and maps it back to a holder.
 * onBindViewHolder then hands the item to that holder's bind.
 */
package com.ixtafen.weeronline.screen.details.news

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.models.ImagePostContent
import com.ixtafen.weeronline.data.models.PostContent
import com.ixtafen.weeronline.data.models.TextPostContent
import com.ixtafen.weeronline.data.models.TweetPostContent
import com.ixtafen.weeronline.data.models.YoutubePostContent

class NewsContentAdapter(
    private val activity: FragmentActivity
) : RecyclerView.Adapter<NewsContentViewHolder>() {

    var postContentList: List<PostContent> = emptyList()
        set(value) {
            field = value
            // Any new list redraws every row; no diffing is done.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsContentViewHolder {
        val view = when (viewType) {
            // Type 0 marks unknown content. It has no layout to inflate, so a bare View backs a
            // DefaultViewHolder that draws nothing.
            0 -> View(parent.context)
            else -> LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        }
        return when (viewType) {
            R.layout.li_news_text -> TextContentViewHolder(view)
            R.layout.li_news_image -> ImageContentViewHolder(view)
            R.layout.li_news_twitter -> TweetViewHolder(view)
            // Only the YouTube holder also needs the activity.
            R.layout.li_news_youtube -> YoutubeViewHolder(view, activity)
            R.layout.li_news_ad -> AdViewHolder(view)
            else -> DefaultViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return postContentList.size
    }

    override fun onBindViewHolder(holder: NewsContentViewHolder, position: Int) {
        // The holder's class fits this item, because both are chosen from the same view type for
        // this position.
        holder.bind(postContentList[position])
    }

    override fun getItemViewType(position: Int): Int {
        val postContent = postContentList[position]
        return when (postContent) {
            is TextPostContent -> R.layout.li_news_text
            is ImagePostContent -> R.layout.li_news_image
            is TweetPostContent -> R.layout.li_news_twitter
            is YoutubePostContent -> R.layout.li_news_youtube
            is AdPostContent -> R.layout.li_news_ad
            else -> 0
        }
    }
}
