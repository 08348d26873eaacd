/*
 * Draws a markdown block quote as a box with a vertical rule painted behind its content. The
 * quote's inline children are rendered as one styled, link-aware text. Colour and sizes come from
 * theme tokens.
 */
package com.galvedex.android.markdown.renderer.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.markdown.renderer.MarkdownStyles

import org.commonmark.node.BlockQuote

@Composable
internal fun MarkdownBlockQuote(
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    markdownStyles: MarkdownStyles,
    blockQuote: BlockQuote,
    linkHandler: (destination: String) -> Unit,
) {
    val drawColor = Constellation.color.text.subtle
    val strokeWidth = Constellation.size.spacing.tighter
    val dividerPadding = Constellation.size.spacing.default
    val blockPadding = Constellation.size.spacing.tightest
    // The draw lambda is remembered per colour and size value. drawBehind then gets the same
    // instance across recompositions until one of those values changes.
    val drawer: DrawScope.() -> Unit = remember(dividerPadding, drawColor, strokeWidth) {
        {
            // The line is drawn at x = dividerPadding, which equals the start padding. The text
            // therefore begins at the line's centre, and the line spans the box's full height.
            drawLine(
                color = drawColor,
                start = Offset(dividerPadding.toPx(), 0f),
                end = Offset(dividerPadding.toPx(), size.height),
                strokeWidth = strokeWidth.toPx(),
            )
        }
    }

    Box(
        modifier = modifier
            .drawBehind(drawer)
            .padding(start = dividerPadding, top = blockPadding, bottom = blockPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        val annotatedString = buildAnnotatedString {
            // The base style is pushed before the children are appended, so their own spans layer
            // over it. pop closes the base style.
            pushStyle(textStyle.toSpanStyle())
            appendInlineMarkdownChildren(blockQuote, markdownStyles)
            pop()
        }
        MarkdownText(
            text = annotatedString,
            modifier = Modifier,
            onLinkClick = linkHandler,
        )
    }
}
