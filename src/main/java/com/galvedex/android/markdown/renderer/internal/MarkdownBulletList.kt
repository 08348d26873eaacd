/*
 * Renders a CommonMark bullet list by handing it to ListItemsMarkdown and drawing each node passed
 * back to the lambda as one top-aligned Row. Each Row holds a bullet glyph, a narrow spacer and
 * the node's inline content. Both texts use the list's bulletList span style and the same link
 * handler.
 */
package com.galvedex.android.markdown.renderer.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.markdown.renderer.MarkdownStyles

import org.commonmark.node.BulletList

@Composable
internal fun MarkdownBulletList(
    modifier: Modifier = Modifier,
    markdownStyles: MarkdownStyles,
    bulletList: BulletList,
    linkHandler: (String) -> Unit,
) {
    ListItemsMarkdown(bulletList, modifier, markdownStyles, linkHandler) { listItemNode ->
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The bullet is built as its own AnnotatedString, so it stays a separate Text in the
            // Row and wrapped item lines start beside it, not under it.
            val bulletStyle = AnnotatedString.Builder().run {
                pushStyle(markdownStyles.bulletList.toSpanStyle())
                append("\u2022")
                pop() // text style
                toAnnotatedString()
            }
            MarkdownText(text = bulletStyle, onLinkClick = linkHandler)
            Spacer(Modifier.width(Constellation.size.spacing.tightest))
            // The bulletList span style is pushed before the inline children are appended, so it
            // sits underneath any styling they add; pop closes it before building.
            val annotatedStringData = AnnotatedString.Builder().run {
                pushStyle(markdownStyles.bulletList.toSpanStyle())
                appendInlineMarkdownChildren(listItemNode, markdownStyles)
                pop()
                toAnnotatedString()
            }
            MarkdownText(text = annotatedStringData, onLinkClick = linkHandler)
        }
    }
}
