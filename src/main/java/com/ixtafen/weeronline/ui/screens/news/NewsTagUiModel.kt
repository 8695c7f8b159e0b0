/*
 * Models a news filter choice: the All option, labelled from a string resource and with no slug,
 * or a tag with slug and title.
 */
package com.ixtafen.weeronline.ui.screens.news

import com.ixtafen.weeronline.ui.R

sealed class NewsTagUiModel {

  abstract val slug: String?

  data class All(
    val titleRes: Int = R.string.news_filter_all
  ): NewsTagUiModel() {
    override val slug: String ?= null
  }

  data class Tag(
    override val slug: String,
    val title: String
  ): NewsTagUiModel()

}
