/*
 * Turns a data tag into a UI tag, giving null when slug or title is null.
 */
@file:JvmName("NewsTagUiModelKt")

package com.ixtafen.weeronline.ui.screens.news

import com.ixtafen.weeronline.data.models.NewsArticle

fun NewsArticle.Tag.toUiModel(): NewsTagUiModel.Tag? = runCatching {
  NewsTagUiModel.Tag(slug = slug!!, title = title!!)
}.getOrNull()
