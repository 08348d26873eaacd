/*
 * Walks the direct children of a node in sibling order and sends each block type to its own
 * composable. Every child gets the same modifier, styles and link handler. Child types that match
 * no branch draw nothing and are skipped.
 */
package com.galvedex.android.markdown.renderer.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.markdown.renderer.MarkdownStyles

import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.CustomBlock
import org.commonmark.node.CustomNode
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.Heading
import org.commonmark.node.Image
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph

@Composable
internal fun MarkdownChildren(
    modifier: Modifier = Modifier,
    markdownStyles: MarkdownStyles,
    node: Node,
    linkHandler: (String) -> Unit,
) {
    // Only direct children are visited here; deeper nesting is left to the composables each branch
    // calls.
    var child: Node? = node.firstChild
    while (child != null) {
        // Any CustomNode or CustomBlock goes to MarkdownTable, whatever extension produced it, so
        // non-table custom nodes reach it too.
        when (child) {
            is BulletList -> MarkdownBulletList(modifier, markdownStyles, child, linkHandler)
            is OrderedList -> MarkdownOrderedList(modifier, markdownStyles, child, linkHandler)
            is Image -> MarkdownImage(modifier, child)
            is BlockQuote -> MarkdownBlockQuote(modifier, markdownStyles.blockQuote, markdownStyles, child, linkHandler)
            is Heading -> MarkdownHeading(modifier, markdownStyles, child, linkHandler)
            is Paragraph -> MarkdownParagraph(modifier, markdownStyles.paragraph, markdownStyles, child, linkHandler)
            is FencedCodeBlock -> MarkdownFencedCodeBlock(modifier, markdownStyles.fencedCodeBlock, child)
            // Commonmark-ext nodes
            is CustomNode, is CustomBlock -> MarkdownTable(modifier, markdownStyles, child, linkHandler = linkHandler)
            // others
            else -> {}
        }
        // The step to the next sibling must follow the when; without it the loop would never end.
        child = child.next
    }
}
