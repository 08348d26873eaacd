/*
 * Composable that loads a string resource, fills its format placeholders and returns an
 * AnnotatedString that keeps bold styling. The resource's spans are turned into HTML and the
 * template is formatted with HTML-escaped string arguments. HtmlCompat then parses the result back
 * into a Spanned, and bold StyleSpans are copied into the builder. It reads LocalContext, so it
 * must be called during composition.
 */
package com.callano.android.touring.compose.text

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.StyleSpan

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.text.HtmlCompat

@Composable
fun styledStringResource(@StringRes resId: Int, vararg args: Any): AnnotatedString {
    return buildAnnotatedString {
        val resources = LocalContext.current.resources

        // Only String arguments are escaped, so text like a<b shows literally instead of being
        // parsed as a tag. Numbers and other types reach format unchanged.
        val reformattedArgs = args.map { if (it is String) TextUtils.htmlEncode(it) else it }

        // Take the resource ID, convert it to an html template we can format
        val htmlTemplate = HtmlCompat.toHtml(SpannedString(resources.getText(resId)), HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)

        // Format the template with the html-encoded arguments
        val encodedText = (htmlTemplate
            .substringBeforeLast('>') + ">")
            .format(args = reformattedArgs.toTypedArray())

        // Let AndroidX's Spanned builder do the work
        val spanned = HtmlCompat.fromHtml(encodedText, HtmlCompat.FROM_HTML_MODE_COMPACT)

        // Drop the trailing new line left by the html conversion
        val annotatedString = spanned.removeSuffix("\n")

        // Copy the bold spans into the annotated string
        if (annotatedString is SpannableStringBuilder) {
            // The builder is still empty here, so appending the plain text first makes the
            // Spanned's span offsets valid builder positions.
            append(annotatedString.toString())

            annotatedString.getSpans(0, annotatedString.length, StyleSpan::class.java).forEach { span ->
                val spanStart = annotatedString.getSpanStart(span)
                val spanEnd = annotatedString.getSpanEnd(span)
                // Only BOLD is mapped. Italic and other StyleSpans are dropped.
                when (span.style) {
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal), spanStart, spanEnd)
                }
            }
        } else {
            // Results that are not a SpannableStringBuilder skip the span copy and go through the
            // builder's CharSequence append.
            append(annotatedString)
        }
    }
}
