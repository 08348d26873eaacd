package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun MarkdownText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = Constellation.textStyle.bodySmallBold,
    color: Color = Constellation.color.text.link,
    onLinkClick: ((String) -> Unit)? = null
) {
    // Apply bold styling to the parts wrapped in double asterisks
    val annotatedString = getBoldAnnotatedString(text)
    var markDownUrl = ""
    // The check runs on the bold-stripped text, but the URL is read from the raw text. Only the
    // first link's URL is kept.
    val val2Text = if (linkRegex.containsMatchIn(annotatedString)) {
        linkRegex.find(text)?.let { result ->
            if (result.groupValues.size >= 2) {
                markDownUrl = result.groupValues[2]  // Index 2 contains the URL inside parentheses
            }
        }
        getLinkAnnotatedString(annotatedString, color)
    } else annotatedString

    // Display the AnnotatedString in a ClickableText composable
    ClickableText(
        text = val2Text,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            val2Text.getStringAnnotations(
                start = offset,
                end = offset
            )
                .firstOrNull()?.let {

                    // The tapped annotation's own value is ignored, so the first link's URL is
                    // always passed.
                    onLinkClick?.invoke(markDownUrl)
                }
        },
    )
}

// Regex to find text surrounded by double asterisks
private val boldRegex = "(?<!\\*)\\*\\*(?!\\*).*?(?<!\\*)\\*\\*(?!\\*)".toRegex()

// Function to parse the markdown bold markers into an AnnotatedString
fun getBoldAnnotatedString(text: String): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        var lastIndex = 0

        // A token needs exactly two asterisks on each side and stays on one line. For example, "a
        // **b** c" yields "a ", bold "b", then " c".
        val boldTokens = boldRegex.findAll(text).map { it.value }.toList()

        boldTokens.forEach { token ->
            val start = text.indexOf(token, lastIndex)
            append(text.substring(lastIndex, start))
            lastIndex = start + token.length

            val boldText = token.removeSurrounding("**")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(boldText)
            }
        }

        if (lastIndex < text.length) {
            append(text.substring(lastIndex))
        }
    }

    return annotatedString
}

private val linkRegex = "\\[(.*?)\\]\\((.*?)\\)".toRegex()

/** Every [label](url) becomes its label, keeping the text's other styles. */
internal fun stripLinkMarkup(text: AnnotatedString) = buildAnnotatedString {
    var previousIndex = 0
    linkRegex.findAll(text).forEach { match ->
        append(text.subSequence(previousIndex, match.range.first))
        match.groups[1]?.range?.let { append(text.subSequence(it.first, it.last + 1)) }
        previousIndex = match.range.last + 1
    }
    append(text.subSequence(previousIndex, text.length))
}

/**
 * Composable because the default color reads the Constellation theme.
 */
@Composable
fun getLinkAnnotatedString(text: AnnotatedString, color: Color = Constellation.color.text.link): AnnotatedString {
    val valText = buildAnnotatedString {
        val match = linkRegex.find(text)
        if (match != null) {
            val linkValue = match.groupValues[1]
            // Every [label](url) becomes its label, keeping the text's other styles, but only the
            // first label gets the styling and annotation.
            val newString = stripLinkMarkup(text)
            // Nothing before the first link is stripped, so it starts where its match does.
            val start = match.range.first
            if (start >= 0) {
                append(newString.subSequence(0, start))
                withStyle(
                    style = SpanStyle(
                        color = color,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.Underline,
                    )
                ) {
                    pushStringAnnotation(tag = linkValue, annotation = linkValue)
                    append(linkValue)
                }
                append(newString.subSequence(start + linkValue.length, newString.length))
            } else {
                append(newString)
            }
        }
    }
    // Empty when the text holds no link.
    return valText
}
