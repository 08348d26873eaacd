/*
 * Renders a commonmark list block as a Compose column. It walks each list item's children in
 * order, sends nested bullet or ordered lists to their own renderers, and passes every other child
 * to the caller's item lambda. Padding depends on whether the list sits directly under the
 * document.
 */
package com.galvedex.android.markdown.renderer.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.markdown.renderer.MarkdownStyles

import org.commonmark.node.BulletList
import org.commonmark.node.Document
import org.commonmark.node.ListBlock
import org.commonmark.node.Node
import org.commonmark.node.OrderedList

/**
 * Render a list block
 */
@Suppress("ComplexCondition")
@Composable
public fun ListItemsMarkdown(
    listBlock: ListBlock,
    modifier: Modifier = Modifier,
    markdownStyles: MarkdownStyles,
    linkHandler: (destination: String) -> Unit,
    item: @Composable (node: Node) -> Unit,
) {
    // A list directly under the document gets no start indent and an 8dp gap below it. Any other
    // list gets an 8dp start indent and no bottom gap.
    val parentIsDocument = listBlock.parent is Document

    Column(
        modifier = modifier.padding(
            start = if (parentIsDocument) 0.dp else 8.dp,
            end = 0.dp,
            top = 0.dp,
            bottom = if (parentIsDocument) 8.dp else 0.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // List is of ListItems, who contain Paragraphs or Lists
        var childNode = listBlock.firstChild
        while (childNode != null) {
            // A list item's children are drawn in sibling order. The list item node itself adds no
            // output of its own.
            var paragraphOrList = childNode.firstChild
            while (paragraphOrList != null) {
                when (paragraphOrList) {
                    is BulletList -> MarkdownBulletList(Modifier, markdownStyles, paragraphOrList, linkHandler)
                    is OrderedList -> MarkdownOrderedList(Modifier, markdownStyles, paragraphOrList, linkHandler)
                    else -> item(paragraphOrList)
                }
                paragraphOrList = paragraphOrList.next
            }
            childNode = childNode.next
        }
    }
}
