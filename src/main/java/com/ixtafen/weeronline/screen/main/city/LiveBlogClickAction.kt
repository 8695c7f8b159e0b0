/*
 * Forwards a clicked live blog URL to the adapter callback, if one is set.
 */
package com.ixtafen.weeronline.screen.main.city

class LiveBlogClickAction(val cardAdapter: CardAdapter) : (String) -> Unit {
    override fun invoke(url: String) {
        cardAdapter.callback?.onLiveBlogClicked(url)
    }

}
