/*
 * Renders a commonmark GFM table tree as Compose UI by recursive dispatch. MarkdownTable collects
 * a node's children and routes on node type to a block, head, body, row or cell composable, each
 * of which calls back into MarkdownTable for its own children. The isHeader flag is carried down
 * the recursion, and the head switches it on so its cells use the bold style. Borders come from
 * stacked layers: a rounded outline around the block, a line along the top of each body row, and
 * dividers between the cells of a row. Each cell builds an AnnotatedString from its inline
 * markdown and passes it, with the link handler, to MarkdownText.
 */
package com.galvedex.android.markdown.renderer.internal

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.markdown.renderer.MarkdownStyles

import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.ext.gfm.tables.TableBody
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableHead
import org.commonmark.ext.gfm.tables.TableRow
import org.commonmark.node.Node

@Composable
public fun MarkdownTable(modifier: Modifier = Modifier, markdownStyles: MarkdownStyles, node: Node, isHeader: Boolean = false, linkHandler: (destination: String) -> Unit) {
    // Children are copied into a list so container composables can iterate them and read their
    // count and indices. Cells skip this step because appendInlineMarkdownChildren reads their
    // inline children directly.
    val children = mutableListOf<Node>()
    if (node !is TableCell) {
        var child = node.firstChild
        while (child != null) {
            children.add(child)
            child = child.next
        }
    }
    // Each table node type has its own composable, and any other node type renders a placeholder
    // text.
    when(node) {
        is TableBlock -> MarkdownTableBlock(modifier, markdownStyles, children, isHeader, linkHandler)
        is TableBody -> MarkdownTableBody(modifier, markdownStyles, children, isHeader, linkHandler)
        is TableHead -> MarkdownTableHead(modifier, markdownStyles, children, linkHandler)
        is TableRow -> MarkdownTableRow(modifier, markdownStyles, children, isHeader, linkHandler)
        is TableCell -> MarkdownTableCell(modifier = Modifier, markdownStyles = markdownStyles, node = node, isHeader = isHeader, linkHandler = linkHandler)
        else -> Text("Unsupported node")
    }
}

@Composable
private fun MarkdownTableRow(
    modifier: Modifier,
    markdownStyles: MarkdownStyles,
    children: MutableList<Node>,
    isHeader: Boolean,
    linkHandler: (destination: String) -> Unit
) {
    val borderColor = Constellation.color.border.subtle
    val borderWidth = Constellation.size.border.default

    // IntrinsicSize.Min makes the row as tall as its tallest cell. Because of that, fillMaxHeight
    // on each cell box and the divider lines span the full row height.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every cell gets weight 1, so a row with three cells splits its width into equal thirds
        // whatever their content.
        children.forEachIndexed { index, child ->
            val columnModifier = Modifier.weight(1f).fillMaxHeight()

            // Only gaps between cells get a divider, so a row of n cells draws n - 1 lines.
            val borderModifier = if (index < children.lastIndex) { // if not the last
                Modifier.drawBehind {
                    // The line is centred half a stroke in from the right edge so the whole stroke
                    // stays within the box. For example, a 2px stroke in a 100px box is drawn at x
                    // = 99 and covers 98 to 100.
                    val borderOffset = (size.width - borderWidth.toPx()/2)
                    drawLine(
                        color = borderColor,
                        start = Offset(x = borderOffset, y = 0f),
                        end = Offset(x = borderOffset, y = size.height),
                        strokeWidth = borderWidth.toPx()
                    )
                }
            } else {
                Modifier // No border modifier for the last element
            }

            Box(
                modifier = columnModifier.then(borderModifier),
                contentAlignment = Alignment.TopStart
            ) {
                MarkdownTable(modifier = Modifier, markdownStyles = markdownStyles, node = child, isHeader = isHeader, linkHandler = linkHandler)
            }
        }
    }
}

@Composable
private fun MarkdownTableBlock(
    modifier: Modifier,
    markdownStyles: MarkdownStyles,
    children: MutableList<Node>,
    isHeader: Boolean,
    linkHandler: (destination: String) -> Unit
) {
    // Padding comes before the border in the chain, so the rounded outline is drawn inset from the
    // outer edge by that spacing.
    val mod = modifier
        .padding(Constellation.size.spacing.tightest)
        .border(
            width = Constellation.size.border.default,
            color = Constellation.color.border.subtle,
            shape = RoundedCornerShape(Constellation.size.radius.obj.default)
        )

    Column(
        modifier = mod,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A block's children, head then body, are stacked top to bottom with isHeader passed
        // through unchanged.
        for (child in children) {
            MarkdownTable(modifier = Modifier, markdownStyles = markdownStyles, node = child, isHeader = isHeader, linkHandler = linkHandler)
        }
    }

}

@Composable
private fun MarkdownTableBody(
    modifier: Modifier,
    markdownStyles: MarkdownStyles,
    children: MutableList<Node>,
    isHeader: Boolean,
    linkHandler: (destination: String) -> Unit
) {
    val borderColor = Constellation.color.border.subtle
    val borderWidth = Constellation.size.border.default

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        for (child in children) {
            // Each body row gets a line along its top edge, which separates it from the head or
            // from the previous row. The stroke is centred on y = 0.
            val rowModifier = Modifier.drawBehind {
                drawLine(
                    color = borderColor,
                    start = Offset(x = 0f, y = 0f),
                    end = Offset(x = size.width, y = 0f),
                    strokeWidth = borderWidth.toPx()
                )
            }

            MarkdownTable(modifier = rowModifier, markdownStyles = markdownStyles, node = child, isHeader = isHeader, linkHandler = linkHandler)
        }
    }

}

@Composable
private fun MarkdownTableHead(modifier: Modifier, markdownStyles: MarkdownStyles, children: MutableList<Node>, linkHandler: (destination: String) -> Unit) {
    // Every row under the head is rendered with isHeader set to true, whatever flag reached this
    // level.
    Column {
        for (child in children) {
            MarkdownTable(modifier, markdownStyles, node = child, isHeader = true, linkHandler = linkHandler)
        }
    }
}

@Composable
private fun MarkdownTableCell(
    modifier: Modifier,
    markdownStyles: MarkdownStyles,
    node: Node,
    isHeader: Boolean,
    linkHandler: (destination: String) -> Unit
) {
    // Header cells use the bold body style and all other cells use the plain body style.
    val style = if (isHeader) {
        Constellation.textStyle.bodyBold
    } else {
        Constellation.textStyle.body
    }

    // The base style is pushed first so that spans added by the inline markdown layer on top of
    // it. pop closes that span before the text is built.
    val builder = AnnotatedString.Builder()
    builder.pushStyle(style.toSpanStyle())
    builder.appendInlineMarkdownChildren(node, markdownStyles)
    builder.pop()

    MarkdownText(
        modifier = modifier.padding(Constellation.size.spacing.default),
        text = builder.toAnnotatedString(),
        onLinkClick = linkHandler
    )
}
