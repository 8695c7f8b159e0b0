/*
 * Holds the selected news tag as mutable state, starting at All.
 */
package com.ixtafen.weeronline.ui.screens.news

data class NewsSelectedTagProvider(
  var selectedTag: NewsTagUiModel = NewsTagUiModel.All()
)
