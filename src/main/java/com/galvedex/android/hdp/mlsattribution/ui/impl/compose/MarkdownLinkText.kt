/*
 * Renders text in which every markdown-style [label](url) link shows only its label, colored and
 * underlined, and a tap on a label passes that label's url to onClick. MarkdownLinkText checks the
 * text for links and, when it finds any, has getAnnotatedText rewrite the text and record one
 * styled range per link, each carrying its url. The tap handler looks up which recorded range
 * covers the tapped character offset.
 */
package com.galvedex.android.hdp.mlsattribution.ui.impl.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Suppress("MagicNumber")
private val linkRegex = """\[(.*?)\]\((.*?)\)""".toRegex()

@Composable
fun MarkdownLinkText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = Constellation.textStyle.body,
    color: Color = Constellation.color.text.link,
    onClick: (String) -> Unit = {}
) {
    // Text with no link becomes a plain AnnotatedString that has no annotations, so a tap on it
    // never calls onClick.
    val annotatedText = if (linkRegex.containsMatchIn(text)) {
        text.getAnnotatedText(linkRegex.findAll(text), color)
    } else {
        AnnotatedString(text)
    }

    // Keyed on the text and onClick, so the tap lambda is rebuilt whenever either of them changes.
    val onClickText: (Int) -> Unit = remember(annotatedText, onClick) {
        { offset: Int ->
            annotatedText.getStringAnnotations(offset, offset).firstOrNull()
                ?.let { range ->
                    onClick(range.tag)
                }
        }
    }

    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = style,
        onClick = onClickText
    )
}

// Replaces each [label](url) with its label and tags the label's range with the url.
@Composable
private fun String.getAnnotatedText(
    matches: Sequence<MatchResult>,
    linkColor: Color,
): AnnotatedString {
    var resultText = this
    val spsList = mutableListOf<AnnotatedString.Range<SpanStyle>>()
    matches.forEach { matchResult ->
        val linkText = matchResult.groupValues[1]
        val linkUrl = matchResult.groupValues[2]

        // In "Go [here](u) now" the match is replaced by "here", which gives "Go here now", start
        // 3 and end 7.
        val start = matchResult.range.first - (this.length - resultText.length)
        resultText = resultText.replaceRange(start, start + matchResult.value.length, linkText)
        val end = start + linkText.length
        spsList.add(
            AnnotatedString.Range(
                SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.Underline
                ),
                start,
                end,
                linkUrl
            )
        )

    }
    val annotatedString = AnnotatedString.Builder().apply {
        append(resultText)

        spsList.forEach {
            addStyle(it.item, it.start, it.end)
            // The url is stored as both the tag and the value, and the tap handler reads the tag.
            addStringAnnotation(it.tag, it.tag, it.start, it.end)
        }
    }.toAnnotatedString()
    return annotatedString
}
