/*
 * Renders a CommonMark heading as one styled text block. It picks a text style from the heading
 * level, flattens the inline children into an annotated string and sends link clicks to
 * linkHandler.
 */
package com.galvedex.android.markdown.renderer.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.markdown.renderer.MarkdownStyles

import org.commonmark.node.Document
import org.commonmark.node.Heading

@Composable
internal fun MarkdownHeading(
    modifier: Modifier = Modifier,
    markdownStyles: MarkdownStyles,
    heading: Heading,
    linkHandler: (String) -> Unit
) {

    // Levels 1 to 4 each get their own heading style, while levels 5 and 6 share the bold body
    // style.
    val headingStyle = when (heading.level) {
        1 -> Constellation.textStyle.headingLarge
        2 -> Constellation.textStyle.headingMedium
        3 -> Constellation.textStyle.headingSmall
        4 -> Constellation.textStyle.headingXS
        5, 6 -> Constellation.textStyle.bodyBold
        else -> {
            // Any other level falls back to rendering the children as ordinary content and returns
            // early, so neither the heading style nor the padding applies.
            MarkdownChildren(markdownStyles = markdownStyles, node = heading, linkHandler = linkHandler)
            return
        }
    }

    // Only headings whose parent is the Document itself get 8.dp of bottom spacing; headings
    // nested in other blocks get none.
    Box(modifier = modifier.padding(bottom = if (heading.parent is Document) 8.dp else 0.dp)) {
        MarkdownText(
            text = buildAnnotatedString { appendInlineMarkdownChildren(heading, markdownStyles) },
            style = headingStyle,
            onLinkClick = linkHandler
        )
    }
}
