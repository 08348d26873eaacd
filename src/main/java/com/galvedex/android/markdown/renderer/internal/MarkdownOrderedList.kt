/*
 * Renders a CommonMark ordered list by handing ListItemsMarkdown a per-item lambda. Each item
 * becomes a top-aligned row with a styled number marker, a small spacer and the item's inline
 * content.
 */
package com.galvedex.android.markdown.renderer.internal

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.markdown.renderer.MarkdownStyles

import org.commonmark.node.OrderedList

@Composable
internal fun MarkdownOrderedList(
    modifier: Modifier = Modifier,
    markdownStyles: MarkdownStyles,
    orderedList: OrderedList,
    linkHandler: (String) -> Unit
) {
    // This is a mutable counter captured by the item lambda. Each call post-increments it, so a
    // list starting at 3 labels its items 3, 4, 5 in call order.
    var startNumber = orderedList.startNumber
    // The delimiter is appended verbatim after the number, so a list written with ')' keeps
    // markers like "3)".
    val delimiter = orderedList.delimiter

    ListItemsMarkdown(
        listBlock = orderedList,
        modifier = modifier,
        markdownStyles = markdownStyles,
        linkHandler = linkHandler
    ) {
        Row(verticalAlignment = Alignment.Top) {

            MarkdownText(
                text = buildAnnotatedString {
                    pushStyle(markdownStyles.orderedList.toSpanStyle())
                    append("${startNumber++}$delimiter")
                    pop()
                },
                onLinkClick = linkHandler
            )

            Spacer(modifier = Modifier.width(Constellation.size.spacing.tightest))

            MarkdownText(
                text = buildAnnotatedString {
                    // The item text gets the ordered-list span style as well, so marker and
                    // content share it beneath any inline styles the children push.
                    pushStyle(markdownStyles.orderedList.toSpanStyle())
                    appendInlineMarkdownChildren(it, markdownStyles)
                    pop()
                },
                onLinkClick = linkHandler
            )
        }
    }
}
