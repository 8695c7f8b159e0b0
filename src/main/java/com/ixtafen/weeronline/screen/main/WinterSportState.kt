package com.ixtafen.weeronline.screen.main

import com.ixtafen.weeronline.data.wintersport.WinterSportForecast
import com.ixtafen.weeronline.data.wintersport.WinterSportResortInfo
import com.ixtafen.weeronline.ui.screens.news.NewsListItem

/**
 * The wintersport part of a forecast: the resort's forecast and the highlighted wintersport
 * articles. Either is null when it could not be loaded.
 */
data class WinterSportState(
    val winterSportForecast: WinterSportForecast?,
    val winterSportNews: List<NewsListItem.NewsArticleListItem>?,
) {
    val winterSportResortInfo: WinterSportResortInfo?
        get() = winterSportForecast?.winterSportResortInfo
}
