/*
 * Common base for news list holders, so the adapter can bind any post content through one call.
 */
package com.ixtafen.weeronline.screen.details.news

import android.support.v7.widget.RecyclerView
import android.view.View

import com.ixtafen.weeronline.data.models.PostContent

abstract class NewsContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(postContent: PostContent)
}
