/*
 * Holds what the winter sport news screen renders: the country name, optional CMS text that the
 * fragment fills from its winter sport text, the articles, and ad states by slot, which are empty
 * when ad-free.
 */
package com.ixtafen.weeronline.screen.details.wintersport

import com.ixtafen.weeronline.data.cms.CmsContent
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.screens.news.NewsListItem

data class WinterSportNewsScreenState(
    val countryName: String,
    val routeInformation: List<CmsContent>?,
    val winterSportNews: List<NewsListItem.NewsArticleListItem>,
    val adViews: Map<AdViewType, AdState>
)
