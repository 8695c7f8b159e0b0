/*
 * Wraps an ad view container as a post content item, so the news list can place an ad among its
 * posts.
 */
package com.ixtafen.weeronline.screen.details.news

import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.data.models.PostContent

data class AdPostContent(val adViewContainer: AdViewContainer) : PostContent
