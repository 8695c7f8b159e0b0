/*
 * Renders a Markdown string as Compose UI: the text is parsed into a commonmark tree, and each
 * top-level block is sent to a renderer that builds an AnnotatedString and shows it with Text. The
 * block renderers (renderBlocks and the heading, paragraph, list, quote and code renderers) pass
 * the same style arguments down the tree. appendInlines and its helpers turn inline nodes into
 * style spans, links and underline ranges. A MarkdownInlineState carries the UriHandler and a
 * stack of open underline offsets through one inline walk, so each builder has its own.
 * collectPlainText and containsLink reuse the same tree walks without drawing anything.
 */
package ui.markdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import common.MarkdownInlineState
import extensions.thenIf
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.node.Block
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Document
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.HtmlInline
import org.commonmark.node.Link
import org.commonmark.node.ListBlock
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text as TextNode
import org.commonmark.parser.Parser

/**
 * One parser is shared by every call; the GFM strikethrough extension makes "~~text~~" a
 * Strikethrough node, which appendInlines styles.
 */
private val parser: Parser =
    Parser
        .builder()
        .extensions(listOf(StrikethroughExtension.create()))
        .build()

/**
 * textStyle, fontWeight and textAlign have no defaults. fontSize, fontFamily and textAlign feed
 * each block's merged style, and compact is forwarded to renderAnnotatedText as isArabic.
 */
@Composable
fun Markdown(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color,
    textStyle: TextStyle,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight?,
    fontFamily: FontFamily? = null,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    textAlign: TextAlign?,
    linksEnabled: Boolean = true,
    compact: Boolean = false,
    applyFontSizeToParagraphs: Boolean = true,
) {
    // Keyed on text alone, so the tree is rebuilt only when the string changes; a new tree brings
    // new Paragraph nodes, which invalidates the remember in renderParagraph.
    val document = remember(text) { parser.parse(text) as Document }
    // Density turns an sp line height into dp for the spacing below: a 20.sp line height at font
    // scale 1.0 gives 20.dp gaps, while an unspecified or em line height gives 0.dp.
    val density = LocalDensity.current

    // Blocks are spaced by the style's line height when it is given in sp
    Column(
        modifier = modifier,
        verticalArrangement =
            Arrangement.spacedBy(
                if (textStyle.lineHeight.isSp) with(density) { textStyle.lineHeight.toDp() } else 0.dp,
            ),
        horizontalAlignment = horizontalAlignment,
    ) {
        // Top-level headings, lists and code blocks add their own 8.dp bottom padding on top of
        // this spacing.
        renderDocument(
            document = document,
            textColor = textColor,
            textStyle = textStyle,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = textAlign,
            linksEnabled = linksEnabled,
            compact = compact,
            applyFontSizeToParagraphs = applyFontSizeToParagraphs,
        )
    }
}

// ── Block renderers ───────────────────────────────────────────────────────────

@Composable
fun renderBlocks(
    block: Block,
    textColor: Color,
    textStyle: TextStyle,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    linksEnabled: Boolean,
    compact: Boolean,
    applyFontSizeToParagraphs: Boolean,
) {
    // Only the direct children of block are walked, through the firstChild/next sibling chain;
    // each renderer handles its own nesting.
    var node: Node? = block.firstChild
    while (node != null) {
        // Block kinds with no branch here, for example indented code blocks, thematic breaks or
        // HTML blocks, draw nothing.
        when (node) {
            is BlockQuote ->
                renderBlockQuote(
                    quote = node,
                    textColor = textColor,
                    linksEnabled = linksEnabled,
                    fontWeight = fontWeight,
                )

            is Heading ->
                renderHeading(
                    heading = node,
                    textColor = textColor,
                    textStyle = textStyle,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    textAlign = textAlign,
                    linksEnabled = linksEnabled,
                    compact = compact,
                    applyFontSizeToParagraphs = applyFontSizeToParagraphs,
                )

            is Paragraph ->
                renderParagraph(
                    paragraph = node,
                    textColor = textColor,
                    textStyle = textStyle,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    textAlign = textAlign,
                    linksEnabled = linksEnabled,
                    compact = compact,
                    applyFontSizeToParagraphs = applyFontSizeToParagraphs,
                )

            is FencedCodeBlock ->
                renderCodeBlock(
                    block = node,
                )

            is BulletList ->
                renderList(
                    list = node,
                    textColor = textColor,
                    textStyle = textStyle,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    textAlign = textAlign,
                    linksEnabled = linksEnabled,
                    compact = compact,
                )

            is OrderedList ->
                renderOrderedList(
                    list = node,
                    textColor = textColor,
                    textStyle = textStyle,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    textAlign = textAlign,
                    linksEnabled = linksEnabled,
                    compact = compact,
                )

            else -> { /* skip */ }
        }
        node = node.next
    }
}

/**
 * Only textColor, linksEnabled and fontWeight are used; the caller's textStyle, fontSize,
 * fontFamily and textAlign do not reach quoted text, which uses bodyLarge in italics.
 */
@Composable
fun renderBlockQuote(
    quote: BlockQuote,
    textColor: Color,
    linksEnabled: Boolean,
    fontWeight: FontWeight?,
    modifier: Modifier = Modifier,
) {
    // The outer Box carries the bar and the padding, while the modifier parameter goes to the
    // inner Text.
    Box(
        modifier =
            Modifier
                .drawBehind {
                    // drawBehind draws a 4.dp bar at x = 0 along the Box's full measured height;
                    // the 16.dp start padding keeps the text clear of it.
                    drawLine(
                        color = textColor,
                        start = Offset(0f, 0f),
                        end = Offset(0f, size.height),
                        strokeWidth = 4.dp.toPx(),
                    )
                }.padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
    ) {
        val uriHandler = LocalUriHandler.current
        val content =
            buildAnnotatedString {
                pushStyle(
                    MaterialTheme.typography.bodyLarge
                        .toSpanStyle()
                        .merge(SpanStyle(fontStyle = FontStyle.Italic)),
                )
                // appendInlines steps into the quote's Paragraph children, so all quoted
                // paragraphs go into one AnnotatedString with one MarkdownInlineState, and a <u>
                // opened in one quoted paragraph can close in the next. Lists or code blocks
                // inside the quote have no inline branch and are left out.
                appendInlines(this, quote, textColor, linksEnabled, fontWeight, MarkdownInlineState(uriHandler))
                // This pop matches the pushStyle above, so the italic body style covers exactly
                // the quote's text.
                pop()
            }
        Text(
            text = content,
            modifier = modifier,
        )
    }
}

@Composable
fun renderList(
    list: BulletList,
    textColor: Color,
    textStyle: TextStyle,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    linksEnabled: Boolean,
    compact: Boolean,
) {
    // bulletMarker is the character used in the source, so "- a" shows as "- a" and "* a" as "*
    // a".
    val bullet = list.bulletMarker
    // The caller's color, size, weight, family and alignment are layered over textStyle.
    // Unspecified size and a null textAlign (turned into Unspecified) leave textStyle's own values
    // in place. There is no applyFontSizeToParagraphs here, so list items always take fontSize
    // when it is set.
    val itemStyle =
        textStyle.merge(
            TextStyle(
                color = textColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                textAlign = textAlign ?: TextAlign.Unspecified,
            ),
        )

    // renderListItems calls this lambda for each item child that is not a nested list or fenced
    // code block, passing that child as it.
    renderListItems(
        list = list,
        textColor = textColor,
        textStyle = textStyle,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        linksEnabled = linksEnabled,
        compact = compact,
    ) {
        val uriHandler = LocalUriHandler.current
        val annotated =
            buildAnnotatedString {
                pushStyle(itemStyle.toSpanStyle())
                append("$bullet ")
                // This runs once per non-list, non-code child of an item, so each such child is its own line
                // with its own marker. A child with no inline children shows only the marker.
                appendInlines(this, it, textColor, linksEnabled, fontWeight, MarkdownInlineState(uriHandler))
                pop()
            }
        // itemStyle is both pushed as the outer span and used as the Text style, so the marker and
        // the item text share one color and size.
        renderAnnotatedText(
            annotated = annotated,
            baseStyle = itemStyle,
            isArabic = compact,
        )
    }
}

/**
 * The Document is itself a Block, so rendering it means running renderBlocks over its top-level
 * children.
 */
@Composable
fun renderDocument(
    document: Document,
    textColor: Color,
    textStyle: TextStyle,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    linksEnabled: Boolean,
    compact: Boolean,
    applyFontSizeToParagraphs: Boolean,
) {
    renderBlocks(
        block = document,
        textColor = textColor,
        textStyle = textStyle,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        linksEnabled = linksEnabled,
        compact = compact,
        applyFontSizeToParagraphs = applyFontSizeToParagraphs,
    )
}

/**
 * Shows the block's literal text as it stands, in monospace. No inline parsing is done, and
 * neither the caller's color nor its style applies.
 */
@Composable
fun renderCodeBlock(
    block: FencedCodeBlock,
    modifier: Modifier = Modifier,
) {
    // The 8.dp start indent always applies; the 8.dp bottom gap applies only when the block sits
    // directly under the Document, so code inside list items stays tight.
    Box(
        modifier = Modifier.padding(start = 8.dp, bottom = if (block.parent is Document) 8.dp else 0.dp),
    ) {
        Text(
            text = block.literal,
            modifier = modifier,
            style = TextStyle(fontFamily = FontFamily.Monospace),
        )
    }
}

@Composable
fun renderHeading(
    heading: Heading,
    textColor: Color,
    textStyle: TextStyle,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    linksEnabled: Boolean,
    compact: Boolean,
    applyFontSizeToParagraphs: Boolean,
    modifier: Modifier = Modifier,
) {
    // Levels 1 to 6 map to the Material 3 headline and title styles, with higher levels giving
    // smaller text; for example, "### Title" uses headlineSmall.
    val headingStyle =
        when (heading.level) {
            1 -> MaterialTheme.typography.headlineLarge
            2 -> MaterialTheme.typography.headlineMedium
            3 -> MaterialTheme.typography.headlineSmall
            4 -> MaterialTheme.typography.titleLarge
            5 -> MaterialTheme.typography.titleMedium
            6 -> MaterialTheme.typography.titleSmall
            else -> {
                // Any other level falls back to renderBlocks on the heading's own children and
                // returns before the heading Box is built.
                renderBlocks(
                    heading,
                    textColor,
                    textStyle,
                    fontSize,
                    fontWeight,
                    fontFamily,
                    textAlign,
                    linksEnabled,
                    compact,
                    applyFontSizeToParagraphs,
                )
                return
            }
        }

    // Only headings directly under the Document get the 8.dp gap below.
    val isTopLevel = heading.parent is Document
    val uriHandler = LocalUriHandler.current

    Box(modifier = modifier.padding(bottom = if (isTopLevel) 8.dp else 0.dp)) {
        val annotated =
            buildAnnotatedString {
                // No base span is pushed here, so the heading's look comes only from baseStyle in
                // renderAnnotatedText, and inline spans such as bold or links are laid over it.
                appendInlines(this, heading, textColor, linksEnabled, fontWeight, MarkdownInlineState(uriHandler))
            }
        // fontSize is forced to Unspecified so the typography size for the level is kept.
        // textStyle is not merged at all; only color, weight, family and alignment come from the
        // caller.
        renderAnnotatedText(
            annotated = annotated,
            baseStyle =
                headingStyle.merge(
                    TextStyle(
                        color = textColor,
                        fontSize = TextUnit.Unspecified,
                        fontWeight = fontWeight,
                        fontFamily = fontFamily,
                        textAlign = textAlign ?: TextAlign.Unspecified,
                    ),
                ),
            isArabic = compact,
        )
    }
}

/**
 * Lays out the items of a bullet or ordered list in one Column. For each block inside an item, it
 * decides whether itemContent draws it or it is drawn as a separate block.
 */
@Composable
fun renderListItems(
    list: ListBlock,
    textColor: Color,
    textStyle: TextStyle,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    linksEnabled: Boolean,
    compact: Boolean,
    modifier: Modifier = Modifier,
    itemContent: @Composable (Node) -> Unit,
) {
    // Top-level lists get no start indent but an 8.dp gap below. Nested lists get 8.dp more start
    // indent per level and no gap, so depth shows as the indents add up.
    val isTopLevel = list.parent is Document

    Column(
        modifier =
            modifier.padding(
                start = if (isTopLevel) 0.dp else 8.dp,
                bottom = if (isTopLevel) 8.dp else 0.dp,
            ),
    ) {
        // Items are walked in order, and so are each item's children, so an item holding a
        // paragraph and a nested list shows the paragraph line with the nested list beneath it.
        var item: Node? = list.firstChild
        while (item != null) {
            var child: Node? = item.firstChild
            while (child != null) {
                // Nested lists and fenced code blocks are drawn as separate blocks rather than
                // through itemContent; lists bring their own markers and indent.
                when (child) {
                    is BulletList ->
                        renderList(
                            child,
                            textColor,
                            textStyle,
                            fontSize,
                            fontWeight,
                            fontFamily,
                            textAlign,
                            linksEnabled,
                            compact,
                        )

                    is OrderedList ->
                        renderOrderedList(
                            child,
                            textColor,
                            textStyle,
                            fontSize,
                            fontWeight,
                            fontFamily,
                            textAlign,
                            linksEnabled,
                            compact,
                        )

                    is FencedCodeBlock -> renderCodeBlock(child)

                    else -> itemContent(child)
                }
                child = child.next
            }
            item = item.next
        }
    }
}

/**
 * Draws an ordered list in the same way as renderList, but with a running number and the source
 * delimiter in place of the bullet.
 */
@Composable
fun renderOrderedList(
    list: OrderedList,
    textColor: Color,
    textStyle: TextStyle,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    linksEnabled: Boolean,
    compact: Boolean,
) {
    // The counter starts at the source's first number and advances once per non-list, non-code child
    // rendered, not once per item. A list starting at 3 shows "3. " and "4. ", but an item with
    // two paragraphs uses two numbers.
    var counter = list.startNumber
    // delimiter is the character after the number in the source, '.' or ')', so "1) a" shows as
    // "1) a".
    val delimiter = list.delimiter
    val itemStyle =
        textStyle.merge(
            TextStyle(
                color = textColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                textAlign = textAlign ?: TextAlign.Unspecified,
            ),
        )

    renderListItems(
        list = list,
        textColor = textColor,
        textStyle = textStyle,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        linksEnabled = linksEnabled,
        compact = compact,
    ) {
        val uriHandler = LocalUriHandler.current
        val annotated =
            buildAnnotatedString {
                pushStyle(itemStyle.toSpanStyle())
                // counter++ prints the current value and then advances; the counter lives outside
                // the lambda, so every call for this list shares it.
                append("${counter++}$delimiter ")
                appendInlines(this, it, textColor, linksEnabled, fontWeight, MarkdownInlineState(uriHandler))
                pop()
            }
        renderAnnotatedText(
            annotated = annotated,
            baseStyle = itemStyle,
            isArabic = compact,
        )
    }
}

@Composable
fun renderParagraph(
    paragraph: Paragraph,
    textColor: Color,
    textStyle: TextStyle,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    textAlign: TextAlign?,
    linksEnabled: Boolean,
    compact: Boolean,
    applyFontSizeToParagraphs: Boolean,
) {
    Box(Modifier) {
        // fontSize applies only when applyFontSizeToParagraphs is true. For example, with 14.sp in
        // textStyle and fontSize 18.sp, the flag being false gives 14.sp paragraphs while list
        // items still get 18.sp.
        val paragraphStyle =
            textStyle.merge(
                TextStyle(
                    color = textColor,
                    fontSize = if (applyFontSizeToParagraphs) fontSize else TextUnit.Unspecified,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    textAlign = textAlign ?: TextAlign.Unspecified,
                ),
            )
        val uriHandler = LocalUriHandler.current
        // The AnnotatedString is cached across recompositions and rebuilt only when the node,
        // merged style, color, link flag, weight or UriHandler changes. Each rebuild starts a
        // fresh MarkdownInlineState, so underline tags cannot pair across paragraphs.
        val annotated =
            remember(paragraph, paragraphStyle, textColor, linksEnabled, fontWeight, uriHandler) {
                buildAnnotatedString {
                    pushStyle(paragraphStyle.toSpanStyle())
                    appendInlines(this, paragraph, textColor, linksEnabled, fontWeight, MarkdownInlineState(uriHandler))
                    pop()
                }
            }
        renderAnnotatedText(
            annotated = annotated,
            baseStyle = paragraphStyle,
            isArabic = compact,
        )
    }
}

@Composable
fun renderAnnotatedText(
    annotated: AnnotatedString,
    baseStyle: TextStyle,
    isArabic: Boolean,
    modifier: Modifier = Modifier,
) {
    // When isArabic is true, thenIf gives the Text fillMaxWidth, which leaves textAlign room to
    // act; inside a wrap-content Text, alignment has no visible effect. Callers pass compact here.
    Text(
        text = annotated,
        modifier = modifier.thenIf(isArabic) { fillMaxWidth() },
        style = baseStyle,
    )
}

/**
 * Recursively walks child nodes and appends their inline content.
 * Handles nested formatting: bold wrapping link, link wrapping code, etc.
 */
fun appendInlines(
    builder: AnnotatedString.Builder,
    parent: Node,
    linkColor: Color,
    linksEnabled: Boolean,
    fontWeight: FontWeight?,
    state: MarkdownInlineState,
) {
    // Styles are pushed before each recursive call and popped after it, so spans nest exactly
    // around their content. Paragraph children are flattened into the same builder, which lets
    // quotes, list items and collectPlainText reuse this walk. Soft and hard line breaks both
    // become '\n', so source line wrapping shows on screen.
    var child: Node? = parent.firstChild
    while (child != null) {
        when (child) {
            is Paragraph -> appendInlines(builder, child, linkColor, linksEnabled, fontWeight, state)

            is TextNode -> appendLiteral(builder, child.literal, state)

            is Emphasis -> {
                builder.pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                appendInlines(builder, child, linkColor, linksEnabled, fontWeight, state)
                builder.pop()
            }

            is StrongEmphasis -> {
                // Strong text is at least bold
                val strongWeight =
                    if ((fontWeight?.weight ?: 0) <= FontWeight.Bold.weight) FontWeight.Bold else fontWeight
                // With fontWeight null or W500 the text becomes Bold (700); with W900 it stays
                // W900.
                builder.pushStyle(SpanStyle(fontWeight = strongWeight))
                // strongWeight is passed down, so strong text nested inside strong text keeps the
                // same weight instead of recomputing it from the caller's.
                appendInlines(builder, child, linkColor, linksEnabled, strongWeight, state)
                builder.pop()
            }

            is Code -> {
                // Code spans also go through appendLiteral, so a "<u>" inside backticks toggles
                // underline as it does in plain text.
                builder.pushStyle(TextStyle(fontFamily = FontFamily.Monospace).toSpanStyle())
                appendLiteral(builder, child.literal, state)
                builder.pop()
            }

            is HardLineBreak, is SoftLineBreak -> builder.append('\n')

            is Link -> {
                // A link is handled here whether or not links are enabled; only the styling and
                // the click target depend on the flag.
                val link = child
                // When links are enabled, the children are wrapped in a LinkAnnotation.Url
                // underlined in linkColor. When they are disabled, only the inner text and its
                // formatting remain.
                if (linksEnabled) {
                    val destination = link.destination
                    val linkStyle = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)
                    val uriHandler = state.uriHandler
                    // A click listener is made only when the state holds a UriHandler.
                    // collectPlainText passes none and also disables links, so it never reaches
                    // this branch.
                    val listener =
                        if (uriHandler != null) {
                            LinkInteractionListener { uriHandler.openUri(destination) }
                        } else {
                            null
                        }
                    // withLink ends the annotation when its block returns, so the link covers
                    // exactly the text that the recursive call appends.
                    builder.withLink(LinkAnnotation.Url(destination, TextLinkStyles(linkStyle), listener)) {
                        appendInlines(builder, link, linkColor, true, fontWeight, state)
                    }
                } else {
                    appendInlines(builder, link, linkColor, false, fontWeight, state)
                }
            }

            is Strikethrough -> {
                // Strikethrough comes from the extension registered on the parser and is styled
                // like emphasis: push, recurse, pop.
                builder.pushStyle(TextStyle(textDecoration = TextDecoration.LineThrough).toSpanStyle())
                appendInlines(builder, child, linkColor, linksEnabled, fontWeight, state)
                builder.pop()
            }

            is HtmlInline -> handleUnderlineTag(builder, child.literal, state)

            else -> { /* skip */ }
        }
        // HtmlInline literals go to handleUnderlineTag as a whole, so only an exact "<u>" or
        // "</u>" has any effect; any other inline HTML appends nothing.
        child = child.next
    }
}

/**
 * Appends text, treating embedded `<u>` and `</u>` tags as underline start and end markers.
 */
fun appendLiteral(
    builder: AnnotatedString.Builder,
    text: String,
    state: MarkdownInlineState,
) {
    // Worked example, "a<u>b</u>c": "a" is appended, "<u>" records offset 1, "b" is appended,
    // "</u>" underlines offsets 1 to 2, and then "c" is appended. Tags are never copied into the
    // text.
    var remaining = text
    while (remaining.isNotEmpty()) {
        val openIndex = remaining.indexOf("<u>")
        val closeIndex = remaining.indexOf("</u>")
        // A tag at the front is consumed and its length (3 or 4) is cut off before the next pass.
        if (openIndex == 0) {
            handleUnderlineTag(builder, "<u>", state)
            remaining = remaining.substring(3)
            continue
        }
        if (closeIndex == 0) {
            handleUnderlineTag(builder, "</u>", state)
            remaining = remaining.substring(4)
            continue
        }
        // If an opening tag comes first, the text before it is appended, and the next pass finds
        // that tag at index 0.
        if (openIndex > 0 && (closeIndex < 0 || openIndex < closeIndex)) {
            builder.append(remaining.substring(0, openIndex))
            remaining = remaining.substring(openIndex)
            continue
        }
        if (closeIndex > 0 && (openIndex < 0 || closeIndex < openIndex)) {
            builder.append(remaining.substring(0, closeIndex))
            remaining = remaining.substring(closeIndex)
            continue
        }
        // This is reached only when neither tag occurs in what is left, so the rest is appended
        // and the loop ends.
        builder.append(remaining)
        remaining = ""
    }
}

/**
 * Remembers where a `<u>` tag opens and underlines up to the matching `</u>`.
 */
fun handleUnderlineTag(
    builder: AnnotatedString.Builder,
    tag: String,
    state: MarkdownInlineState,
) {
    // underlineStarts is a stack of builder offsets held by state; it lives as long as that state,
    // across recursive appendInlines calls.
    val underlineStarts = state.underlineStarts
    if (tag == "<u>") {
        // The open offset is the builder's current length, so the underline starts at the next
        // character appended.
        underlineStarts.add(builder.length)
        return
    }
    if (tag == "</u>") {
        // A closing tag pairs with the most recent opening one, so "<u>a<u>b</u>c</u>" underlines
        // "b", then "abc". A lone "</u>" finds nothing and is ignored; an unclosed "<u>" stays on
        // the stack and adds no style.
        val start = underlineStarts.removeLastOrNull()
        // An empty range, as in "<u></u>", adds no style.
        if (start != null && start < builder.length) {
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, builder.length)
        }
    }
}

/**
 * Depth-first search below node, not counting node itself; it returns true at the first Link found
 * at any depth.
 */
fun containsLink(node: Node): Boolean {
    var child: Node? = node.firstChild
    while (child != null) {
        if (child is Link || containsLink(child)) {
            return true
        }
        child = child.next
    }
    return false
}

/**
 * Collects the plain text of paragraphs, headings and code blocks below the node.
 */
fun collectPlainText(
    texts: ArrayList<String>,
    node: Node,
) {
    // Paragraphs and headings are the leaves that yield text, and fenced code adds its trimmed
    // literal. Any other node is recursed into, so each paragraph in list items or quotes becomes
    // its own entry, and nodes with none of these below them add nothing.
    if (node !is Paragraph && node !is Heading) {
        if (node is FencedCodeBlock) {
            texts.add(node.literal.trim())
            return
        }
        var child: Node? = node.firstChild
        while (child != null) {
            collectPlainText(texts, child)
            child = child.next
        }
        return
    }
    val builder = AnnotatedString.Builder()
    // With links disabled, no weight and no UriHandler, only the characters of the AnnotatedString
    // are kept. Underline tags are consumed and line breaks stay as '\n', so "**Hi** <u>there</u>"
    // gives "Hi there".
    appendInlines(builder, node, Color.Unspecified, false, null, MarkdownInlineState(null))
    texts.add(builder.toAnnotatedString().text)
}
