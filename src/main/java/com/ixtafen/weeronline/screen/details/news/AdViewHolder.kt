package com.ixtafen.weeronline.screen.details.news

import android.view.View
import android.view.ViewGroup

import com.ixtafen.weeronline.data.models.PostContent

class AdViewHolder(view: View) : NewsContentViewHolder(view) {
    override fun bind(postContent: PostContent) {
        if (postContent is AdPostContent) {
            itemView as ViewGroup

            // A view may have only one parent, so it is added only while detached.
            if (postContent.adViewContainer.parent == null) {
                itemView.addView(postContent.adViewContainer)
            }

            // Runs on every bind, including rebinds of an already attached view.
            postContent.adViewContainer.loadAd()
        }
    }
}
