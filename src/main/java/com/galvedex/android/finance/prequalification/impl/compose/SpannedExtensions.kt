/*
 * Converts Android styled text, such as parsed HTML, into a Compose AnnotatedString. It copies the
 * plain text once, then re-adds the bold, italic, underline and URL spans over the same ranges;
 * spans of any other type are dropped.
 */
package com.galvedex.android.finance.prequalification.impl.compose

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Carries the text of parsed HTML into Compose with its bold, italic, underline and link spans.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // Names the receiver explicitly, since inside the builder lambda this refers to the
    // AnnotatedString.Builder.
    val source = this@toAnnotatedString
    // Appending the whole text at offset 0 first lets the source offsets be used as they are: a
    // span over 4 to 9 styles 4 to 9.
    append(source.toString())
    source.getSpans(0, source.length, Any::class.java).forEach { span ->
        val start = source.getSpanStart(span)
        val end = source.getSpanEnd(span)
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC ->
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is URLSpan -> addLink(LinkAnnotation.Url(span.url), start, end)
        }
    }
}
