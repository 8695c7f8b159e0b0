package com.ixtafen.weeronline.ui.cms

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.viewinterop.AndroidView
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper
import com.ixtafen.weeronline.ui.theme.WolTheme
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/** What an embedded CMS item reports to its screen: a link tapped inside it. */
sealed class CmsContentViewEvent {
    data class OpenUrl(val url: String) : CmsContentViewEvent()
}

/**
 * One block of a CMS document (news article, weather text, wintersport route info). Links in text
 * go through LocalUriHandler; [onItemClick] gets the slug of a bookmarked article, [onImageClick]
 * the url of a tapped image. An ad block reuses [savedState] (its AdState) and hands its state to
 * [onSaveState] when it leaves the composition.
 */
@Composable
fun CmsContentItem(
    item: CmsContentUiModel,
    modifier: Modifier = Modifier,
    savedState: Any? = null,
    onItemClick: ((String) -> Unit)? = null,
    onImageClick: ((String?) -> Unit)? = null,
    onSaveState: ((Any) -> Unit)? = null,
) {
    val spaced = modifier.padding(vertical = 8.dp)
    when (item) {
        is CmsContentUiModel.TextContent -> TextCmsContentItem(item, spaced)
        is CmsContentUiModel.TextResContent -> TextCmsContentItem(item, spaced)
        is CmsContentUiModel.ImageContent -> ImageCmsContentItem(
            item,
            if (onImageClick == null) spaced else spaced.clickable { onImageClick(item.url) },
        )
        is CmsContentUiModel.ImageWithLink -> ImageWithLinkCmsContentItem(item, spaced, onImageClick)
        is CmsContentUiModel.AdContent -> AdCmsContentItem(item, savedState as? AdState, spaced) { onSaveState?.invoke(it) }
        is CmsContentUiModel.BookmarkContent -> BookmarkCmsContentItem(item, spaced) { slug -> onItemClick?.invoke(slug) }
        is CmsContentUiModel.YoutubeContent -> YoutubeCmsContentItem(item, spaced)
        is CmsContentUiModel.TwitterContent -> item.id?.let { EmbedCmsContentItem("https://platform.twitter.com/embed/Tweet.html?id=$it", spaced.height(500.dp)) }
        is CmsContentUiModel.InstagramContent -> item.id?.let { EmbedCmsContentItem("https://www.instagram.com/p/$it/embed", spaced.height(600.dp)) }
        is CmsContentUiModel.VimeoContent -> item.videoId?.let {
            EmbedCmsContentItem("https://player.vimeo.com/video/$it?autoplay=${item.autoPlay.toBit()}&muted=${item.muted.toBit()}", spaced.aspectRatio(16f / 9f))
        }
        // LocalFocus widgets (and other fixed-height ones) keep their WebView in [savedState].
        is CmsContentUiModel.WidgetContent -> if (item.format is WidgetFormat.FixedHeight) {
            LocalFocusCmsContentItem(item, savedState as? WebViewStateWrapper, spaced) { onSaveState?.invoke(it) }
        } else item.url?.let {
            EmbedCmsContentItem(
                it,
                when (val format = item.format) {
                    is WidgetFormat.AspectRatio -> spaced.aspectRatio(format.ratio)
                    else -> spaced
                },
            )
        }
        is CmsContentUiModel.BbwContent -> BbwCmsContentItem(item, spaced.aspectRatio(16f / 9f))
        // ShowHeroes videos are ad-driven players that the app no longer embeds.
        is CmsContentUiModel.ShowHeroesContent -> Unit
    }
}

private fun Boolean.toBit() = if (this) 1 else 0

/** Text of the document: headings, body, captions and photo credits each in their own style. */
@Composable
fun TextCmsContentItem(textContent: CmsContentUiModel.TextContent, modifier: Modifier = Modifier) {
    val text = textContent.text ?: return
    val style = when (textContent.getType()) {
        CmsContentUiModel.TextContent.Type.HEADER -> WolTheme.typography.headlineMedium
        CmsContentUiModel.TextContent.Type.BODY -> WolTheme.typography.bodyLarge
        else -> WolTheme.typography.captionLarge
    }
    CmsText(text, modifier, style)
}

/** A text from the app's own strings, e.g. the author line, with the text that goes before and after it. */
@Composable
fun TextCmsContentItem(textResContent: CmsContentUiModel.TextResContent, modifier: Modifier = Modifier) {
    val text = stringResource(textResContent.resId, *textResContent.args)
    CmsText(textResContent.prefix.orEmpty() + text + textResContent.suffix.orEmpty(), modifier, WolTheme.typography.captionLarge)
}

@Composable
fun CmsText(text: CharSequence, modifier: Modifier = Modifier, style: TextStyle = WolTheme.typography.bodyLarge) {
    val linkColor = WolTheme.colors.textColors.link
    val annotated = remember(text, linkColor) { text.toAnnotatedString(TextLinkStyles(SpanStyle(color = linkColor))) }
    Text(annotated, modifier.fillMaxWidth(), color = WolTheme.colors.textColors.primary, style = style)
}

/**
 * Spans of the CMS renderers (links, bold, italic, underline, relative size) become their Compose
 * styles; links open through LocalUriHandler. Text written as HTML (older posts) is read as HTML.
 */
private fun CharSequence.toAnnotatedString(linkStyles: TextLinkStyles): AnnotatedString {
    if (this !is Spanned && contains(Regex("<[a-zA-Z/][^>]*>"))) return AnnotatedString.fromHtml(toString(), linkStyles)
    val spanned = this as? Spanned ?: return AnnotatedString(toString())
    return buildAnnotatedString {
        append(spanned.toString())
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            when (span) {
                is URLSpan -> addLink(LinkAnnotation.Url(span.url, linkStyles), start, end)
                is StyleSpan -> addStyle(
                    SpanStyle(
                        fontWeight = if (span.style and Typeface.BOLD != 0) FontWeight.Bold else null,
                        fontStyle = if (span.style and Typeface.ITALIC != 0) FontStyle.Italic else null,
                    ),
                    start, end,
                )
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is RelativeSizeSpan -> addStyle(SpanStyle(fontSize = span.sizeChange.em), start, end)
            }
        }
    }
}

/** "Lees ook": the bookmarked articles, each opening by its slug. */
@Composable
fun BookmarkCmsContentItem(
    bookmark: CmsContentUiModel.BookmarkContent,
    modifier: Modifier = Modifier,
    onArticleClick: (String) -> Unit,
) {
    val articles = bookmark.articles.orEmpty().filter { it.slug != null }
    if (articles.isEmpty()) return
    Column(modifier.fillMaxWidth()) {
        bookmark.name?.let { Text(it, color = WolTheme.colors.textColors.primary, style = WolTheme.typography.headlineSmall) }
        articles.forEach { article ->
            Text(
                article.title.orEmpty(),
                Modifier.fillMaxWidth().clickable { onArticleClick(article.slug!!) }.padding(vertical = 8.dp),
                color = WolTheme.colors.textColors.link,
                style = WolTheme.typography.bodyLarge,
            )
        }
    }
}

/** Plays a YouTube block full screen; none (no full-screen button) unless a screen provides one. */
val LocalYouTubeFullScreenHandler = staticCompositionLocalOf<YouTubeFullScreenHandler?> { null }

/** A YouTube video, cued (not playing) until the user starts it; its full-screen button goes to LocalYouTubeFullScreenHandler. */
@Composable
fun YoutubeCmsContentItem(youtube: CmsContentUiModel.YoutubeContent, modifier: Modifier = Modifier) {
    val videoId = youtube.id ?: return
    val fullScreenHandler = LocalYouTubeFullScreenHandler.current
    val tracker = remember { YouTubePlayerTracker() }
    AndroidView(
        factory = { context ->
            YouTubePlayerView(context).apply {
                addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        youTubePlayer.addListener(tracker)
                        if (fullScreenHandler != null) setCustomPlayerUi(DefaultPlayerUiController(this@apply, youTubePlayer)
                            .setFullscreenButtonClickListener(YouTubeFullScreenClickListener(fullScreenHandler, videoId, youTubePlayer, context, tracker)).rootView)
                        youTubePlayer.cueVideo(videoId, 0f)
                    }
                })
            }
        },
        modifier = modifier.fillMaxWidth().aspectRatio(16f / 9f),
        onRelease = { it.release() },
    )
}

/** An embedded post or widget (X, Instagram, Vimeo, CMS widgets) shown in a web view. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun EmbedCmsContentItem(url: String, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
                loadUrl(url)
            }
        },
        modifier = modifier.fillMaxWidth(),
        onRelease = { it.destroy() },
    )
}
