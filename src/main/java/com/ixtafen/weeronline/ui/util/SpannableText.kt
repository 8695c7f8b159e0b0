/*
 * Converts an Android Spanned into a Compose AnnotatedString. It copies the plain text, then
 * re-adds bold, italic, bold-italic and underline spans as SpanStyles at the same offsets; any
 * other span kind is dropped.
 */
package com.ixtafen.weeronline.ui.util

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * This styled text (a string resource read with getText) as an AnnotatedString, keeping its bold,
 * italic and underlined spans.
 */
@Composable
fun Spanned.toAnnotatedString(): AnnotatedString = AnnotatedString.Builder(toString()).apply {
    // Asking for Any returns every span over the whole text, whatever its type.
    getSpans(0, length, Any::class.java).forEach { span ->
        val style = when {
            span is StyleSpan && span.style == Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
            span is StyleSpan && span.style == Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
            span is StyleSpan && span.style == Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
            span is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
            else -> return@forEach
        }
        // Offsets carry over as they are, because the builder starts from this text's own
        // toString(). Overlapping spans each add their own style.
        addStyle(style, getSpanStart(span), getSpanEnd(span))
    }
}.toAnnotatedString()
