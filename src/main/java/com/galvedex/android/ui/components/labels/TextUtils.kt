package com.galvedex.android.ui.components.labels

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Utility functions for handling text operations like applying bold style to substrings containing markdown-style bold syntax.
 */
object TextUtils {
    /**
     * Converts a string containing markdown-style bold text into an AnnotatedString.
     * The bold text is identified by surrounding text with ** markers.
     */
    fun getBoldAnnotatedString(text: String): AnnotatedString {
        // The text before, between and after matches is copied unchanged, so a lone or unmatched
        // ** stays literal.
        return buildAnnotatedString {
            var currentIndex = 0
            // The dot in boldRegex does not match line breaks, so bold text cannot span lines.
            for (result in boldRegex.findAll(text)) {
                val start = result.range.first
                val end = result.range.last

                // Append up to the found match
                append(text.substring(currentIndex, start))

                // Append bold text
                val cleanedContent = result.value.removeSurrounding("**")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(cleanedContent)
                }

                // range.last is inclusive, so copying resumes one past it. In "a **b** c" the
                // match spans 2..6 and copying resumes at 7.
                currentIndex = end + 1
            }

            // Append any remaining text after the last match
            if (currentIndex < text.length) {
                append(text.substring(currentIndex))
            }
        }
    }
}
