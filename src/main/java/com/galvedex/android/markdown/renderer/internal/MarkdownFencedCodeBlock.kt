/*
 * Draws the raw literal text of a fenced code block in a full-width box with a soft background,
 * using the caller's text style and a neutral text colour.
 */
package com.galvedex.android.markdown.renderer.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation

import org.commonmark.node.FencedCodeBlock

@Composable
internal fun MarkdownFencedCodeBlock(
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    fencedCodeBlock: FencedCodeBlock
) {
    // Padding comes before background in the chain, so the background is inset by the horizontal
    // padding instead of reaching the box edges.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.tighter)
            .background(color = Constellation.color.bg.softest),
        contentAlignment = Alignment.TopStart
    ) {
        // The literal is shown as-is, with no highlighting, and the block's info string is not
        // used.
        Text(
            text = fencedCodeBlock.literal,
            modifier = Modifier,
            color = Constellation.color.text.neutral,
            style = textStyle
        )
    }
}
