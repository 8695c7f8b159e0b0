/*
 * Lays out a WeatherTextState as one scrolling column spaced 12dp apart: the header texts first,
 * then each CMS content block in order. Text blocks are parsed from HTML. Image and bookmark
 * blocks become tappable lines that hand a url or slug to the caller's callbacks.
 */
package com.ixtafen.weeronline.ui.screens.weathertext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.data.cms.CmsContent
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * The weather text: title, summary and date, then the text's paragraphs. Links in a paragraph
 * open through LocalUriHandler (the screen's caller decides where they go); a bookmarked article
 * calls [onArticleClicked] with its slug, an image calls [onImageClicked] with its url.
 */
@Composable
fun WeatherTextScreen(
    state: WeatherTextState,
    modifier: Modifier = Modifier,
    onArticleClicked: (String) -> Unit,
    onImageClicked: (String) -> Unit,
) {
    val textColor = WolTheme.colors.textColors.primary
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The header order here is title, date, then summary, and each is skipped when null.
        state.title?.let { Text(it, style = WolTheme.typography.headlineLarge, color = textColor) }
        state.date?.let { Text(it, style = WolTheme.typography.bodySmall, color = textColor) }
        // toString drops any styling spans the summary carries.
        state.summary?.let { Text(it.toString(), style = WolTheme.typography.headlineSmall, color = textColor) }
        // A null text, url or slug skips that block or article, and any other content type draws
        // nothing.
        state.content.forEach { item ->
            when (item) {
                is CmsContent.TextCmsContent -> item.text?.let {
                    // The text is turned into a plain string and parsed as HTML, so its markup
                    // becomes styles and links.
                    Text(AnnotatedString.fromHtml(it.toString()), style = WolTheme.typography.bodyDefault, color = textColor)
                }
                is CmsContent.ImageCmsContent -> item.url?.let { url ->
                    Text(item.title ?: url, modifier = Modifier.fillMaxWidth().clickable { onImageClicked(url) }, color = textColor)
                }
                is CmsContent.BookmarkCmsContent -> item.articles.orEmpty().forEach { article ->
                    val slug = article.slug ?: return@forEach
                    // A missing title falls back to the slug itself.
                    Text(
                        article.title ?: slug,
                        modifier = Modifier.fillMaxWidth().clickable { onArticleClicked(slug) },
                        style = WolTheme.typography.labelLarge,
                        color = textColor,
                    )
                }
                else -> Unit
            }
        }
    }
}
