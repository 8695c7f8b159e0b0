package com.ixtafen.weeronline.screen.details.news

import android.view.View

import com.ixtafen.weeronline.data.models.PostContent

/**
 * ViewHolder used to display all invalid posts
 */
class DefaultViewHolder(view: View) : NewsContentViewHolder(view) {
    /**
     * Draws nothing; the adapter gives this holder a bare View.
     */
    override fun bind(postContent: PostContent) {
    }
}
