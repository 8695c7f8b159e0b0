package com.ixtafen.weeronline.screen.details.news

import android.view.View
import android.view.ViewGroup

import com.ixtafen.weeronline.data.models.PostContent

class AdViewHolder(view: View) : NewsContentViewHolder(view) {
    override fun bind(postContent: PostContent) {
        if (postContent is AdPostContent) {
            itemView as ViewGroup

            // A view may have only one parent, so it is detached from any old holder before it is added.
            if (postContent.adViewContainer.parent !== itemView) {
                (postContent.adViewContainer.parent as? ViewGroup)?.removeView(postContent.adViewContainer)
                itemView.removeAllViews()
                itemView.addView(postContent.adViewContainer)
            }

            // Runs on every bind, including rebinds of an already attached view.
            postContent.adViewContainer.loadAd()
        }
    }
}
