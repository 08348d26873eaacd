package com.galvedex.android.buyingpower.ui.compose.components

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
import com.galvedex.android.finance.instant.verification.impl.compose.component.stripLinkMarkup

// Renders **bold** and [text](url) markup; a click on the link text passes the url to onLinkClick.
@Composable
internal fun BuyingPowerMarkdownText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = Constellation.textStyle.bodySmallBold,
    color: Color = Constellation.color.text.link,
    onLinkClick: ((String) -> Unit)? = null,
    onNavAction: ((String) -> Unit)? = onLinkClick,
) {
    // Bold markup is resolved first, so the link search sees text without the asterisks.
    var displayText: AnnotatedString = getBoldAnnotatedString(text)
    var url = ""
    if (linkRegex.containsMatchIn(displayText)) {
        // The url comes from the first link in the raw text; every clickable annotation reports
        // this one url.
        linkRegex.find(text)?.let {
            if (it.groupValues.size >= 2) {
                url = it.groupValues[2]
            }
        }

        displayText = getLinkAnnotatedString(displayText, color)
    }

    // Clicks outside annotated text do nothing, and with no onLinkClick/onNavAction every click is ignored.
    ClickableText(
        text = displayText,
        modifier = modifier,
        style = style,
    ) { position ->
        displayText
            .getStringAnnotations(position, position)
            .firstOrNull()
            ?.run {
                if (onNavAction != null) {
                    onNavAction(url)
                }
            }
    }
}

/** The form whose link callback is onUrlClick; htmlContent, when given, is the text. */
@Composable
internal fun BuyingPowerMarkdownText(
    modifier: Modifier = Modifier,
    text: String = "",
    htmlContent: String = text,
    style: TextStyle = Constellation.textStyle.bodySmallBold,
    color: Color = Constellation.color.text.link,
    onUrlClick: (String) -> Unit,
) = BuyingPowerMarkdownText(
    modifier = modifier,
    text = htmlContent,
    style = style,
    color = color,
    onLinkClick = onUrlClick,
)

/** The form whose text is markDown and whose link callback is onMarkdownUrlClick. */
@Composable
internal fun BuyingPowerMarkdownText(
    modifier: Modifier = Modifier,
    markDown: String,
    style: TextStyle = Constellation.textStyle.bodySmallBold,
    color: Color = Constellation.color.text.link,
    onMarkdownUrlClick: (String) -> Unit,
) = BuyingPowerMarkdownText(
    modifier = modifier,
    text = markDown,
    style = style,
    color = color,
    onLinkClick = onMarkdownUrlClick,
)

internal fun getBoldAnnotatedString(text: String) = buildAnnotatedString {
    var previousIndex = 0

    // Matches come in order and never overlap, so searching from previousIndex finds each where
    // the regex did. Example: "a **b** c" gives "a ", bold "b", " c".
    boldRegex.findAll(text).map { it.value }.toList().forEach { matchString ->
        val matchIndex = text.indexOf(matchString, previousIndex)
        append(text.substring(previousIndex, matchIndex))

        previousIndex = matchIndex + matchString.length

        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold
            )
        ) {
            val strippedMatchString = matchString.removeSurrounding("**")
            append(strippedMatchString)
        }
    }

    // Append any remaining text that was not part of a bold match
    append(text.substring(previousIndex, text.length))
}

@Composable internal fun getLinkAnnotatedString(
    text: AnnotatedString,
    color: Color = Constellation.color.text.link,
) = buildAnnotatedString {
    // Only the first link is styled; the markup of every link is stripped, keeping its text.
    // With no match the result is empty, so callers check first.
    linkRegex.find(text)?.let { linkMatch ->
        val matchString = linkMatch.groupValues[1]
        val displayText = stripLinkMarkup(text)

        val matchIndex = linkMatch.range.first

        if (matchIndex >= 0) {
            append(displayText.subSequence(0, matchIndex))

            // Add the link text as an annotated string
            withStyle(
                style = SpanStyle(
                    color = color,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                // The closing pop of withStyle also ends this annotation, so it spans only the
                // link text.
                pushStringAnnotation(
                    tag = matchString,
                    annotation = matchString
                )
                append(matchString)
            }

            append(displayText.subSequence(matchIndex + matchString.length, displayText.length))
        } else {
            append(displayText)
        }
    }
}

/**
 * Exactly two asterisks on each side, and lazy, so "**a** and **b**" gives two bold runs.
 */
private val boldRegex = """(?<!\*)\*\*(?!\*).*?(?<!\*)\*\*(?!\*)""".toRegex()
private val linkRegex = """\[(.*?)\]\((.*?)\)""".toRegex()
