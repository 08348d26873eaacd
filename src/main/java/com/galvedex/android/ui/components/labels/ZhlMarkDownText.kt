package com.galvedex.android.ui.components.labels

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation

// Matches text wrapped in ** markers that are not part of a longer run of asterisks
val boldRegex = Regex("(?<!\\*)\\*\\*(?!\\*).*?(?<!\\*)\\*\\*(?!\\*)")

/**
 * A text component that supports markdown-style formatting for bold text and links.
 * To make text bold, surround it with ** (e.g. **bold text**)
 */
@Composable
fun ZhlMarkDownText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = Constellation.textStyle.bodySmallBold,
    color: Color = Color.Unspecified,
    linkColor: Color = Constellation.color.text.link,
    textAlign: TextAlign = TextAlign.Start,
    onLinkClicked: ((String) -> Unit)? = null
) {
    // Process the text to apply bold formatting where needed
    var annotatedText = TextUtils.getBoldAnnotatedString(text)
    if (linkRegex.containsMatchIn(annotatedText.text)) {
        annotatedText = getLinkAnnotatedString(annotatedText, linkColor)
    }
    // Keep track of text layout for clickable links
    val textLayoutResult = remember {
        // Kept across recompositions. It stays null until the first layout, and taps before then
        // are ignored.
        mutableStateOf<TextLayoutResult?>(null)
    }

    // Create modifier with click handling for links
    val mod = modifier.pointerInput(annotatedText, onLinkClicked) {
        detectTapGestures { tapOffset ->
            val layout = textLayoutResult.value ?: return@detectTapGestures
            val offset = layout.getOffsetForPosition(tapOffset)
            // Any string annotation at the tapped offset is treated as a link. Its item holds the
            // URL.
            val annotation = annotatedText
                .getStringAnnotations(offset, offset)
                .firstOrNull()
            if (annotation != null) {
                // Taps do nothing when onLinkClicked is null.
                onLinkClicked?.invoke(annotation.item)
            }
        }
    }

    // Use Compose Text with annotated string
    Text(
        text = annotatedText,
        modifier = mod,
        color = color,
        style = style,
        onTextLayout = {
            textLayoutResult.value = it
        },
        textAlign = textAlign
    )
}

/**
 * Composable because the default color reads a Constellation theme value.
 */
@Composable
private fun getLinkAnnotatedString(
    string: AnnotatedString,
    color: Color = Constellation.color.text.link
): AnnotatedString {
    return buildAnnotatedString {
        var remaining: AnnotatedString = string

        for (result in linkRegex.findAll(remaining)) {
            val fullMatch = result.value
            val linkText = result.groupValues[1]
            val url = result.groupValues[2]
            // remaining is cut after each match, and matches arrive in order, so the first
            // occurrence is the current match.
            val index = remaining.indexOf(fullMatch).takeIf { it >= 0 } ?: continue

            // Append text before the match
            append(remaining.subSequence(0, index))

            // Append styled link
            withStyle(
                style = SpanStyle(
                    color = color,
                    textDecoration = TextDecoration.Underline,
                    fontWeight = FontWeight.Normal
                )
            ) {
                // The tag holds the link text and the annotation holds the URL. The tap handler
                // reads only the URL.
                pushStringAnnotation(tag = linkText, annotation = url)
                append(linkText)
                pop()
            }

            // Update remaining
            remaining = remaining.subSequence(index + fullMatch.length, remaining.length)
        }

        // Append any trailing text
        append(remaining)
    }
}

/**
 * Both groups are lazy. The label ends at the first "](" and the URL at the first ")".
 */
private val linkRegex = "\\[(.*?)\\]\\((.*?)\\)".toRegex()
