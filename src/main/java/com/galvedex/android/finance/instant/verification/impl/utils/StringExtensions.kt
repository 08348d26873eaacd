/*
 * Converts an HTML string into a Compose AnnotatedString. HtmlCompat parses it into a Spanned, the
 * plain text is appended, and bold, italic, underline and foreground-color spans are copied over
 * as SpanStyles at the same offsets. Both the parse and the build are remembered, so recomposing
 * with the same string reuses them.
 */
package com.galvedex.android.finance.instant.verification.impl.utils

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

/**
 * Util extension function to display html content using AnnotatedString
 * Supports:
 * 1. Bold
 * 2. Italics
 * 3. Underline
 * 4. Colors
 */
@Composable
fun String.toHtmlToAnnotatedString(): AnnotatedString {
    // Parsing is keyed on the receiver string, so it runs again only when the text changes.
    val spanned = remember(this) {
        mutableStateOf(
            HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT),
        )
    }
    return remember(spanned.value) {
        buildAnnotatedString {
            append(spanned.value.toString())
            // Asking for spans of type Any returns every span, and the when below ignores any type
            // it does not match. Offsets carry over unchanged because the appended text is the
            // same characters as the Spanned.
            for (span in spanned.value.getSpans(0, spanned.value.length, Any::class.java)) {
                val start = spanned.value.getSpanStart(span)
                val end = spanned.value.getSpanEnd(span)
                when (span) {
                    is StyleSpan -> when (span.style) {
                        // Only the plain BOLD and ITALIC values are mapped; any other style value
                        // adds no styling.
                        Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                        Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    }
                    is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                }
            }
        }
    }
}
