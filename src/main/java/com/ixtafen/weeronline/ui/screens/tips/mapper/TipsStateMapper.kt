/*
 * Turns a fetched article result and an availability flag into the tips screen state. When there
 * is content, each highlighted article maps to a UI model with its slug, title and optional image
 * URL.
 */
package com.ixtafen.weeronline.ui.screens.tips.mapper

import com.ixtafen.weeronline.mainkmp.content.HighlightedArticle
import com.ixtafen.weeronline.ui.screens.tips.model.TipUiModel
import com.ixtafen.weeronline.ui.screens.tips.model.TipsState
import com.ixtafen.weeronline.ui.screens.tips.model.TipsUiModel
import kotlinx.collections.immutable.toImmutableList

class TipsStateMapper {
    fun map(
        articles: Result<List<HighlightedArticle>>,
        isAvailable: Boolean,
    ): TipsState = when {
        !isAvailable -> TipsState.Hidden
        articles.isFailure -> TipsState.Error
        articles.getOrThrow().isEmpty() -> TipsState.Hidden
        else -> TipsState.Content(articles.getOrThrow().toUiModel())
    }
}

fun HighlightedArticle.toUiModel(): TipUiModel = TipUiModel(
    slug = slug,
    title = title,
    imageUrl = image?.url,
)

fun List<HighlightedArticle>.toUiModel(): TipsUiModel = TipsUiModel(
    articles = map { article -> article.toUiModel() }.toImmutableList(),
)
