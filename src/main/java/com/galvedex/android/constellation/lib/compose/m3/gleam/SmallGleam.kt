/*
 * Renders a compact badge that holds a short piece of text, with a count overload that formats an
 * integer and delegates to the text overload, passing every styling argument through unchanged.
 * Sizes, colours and the shape default to Constellation theme tokens. The text overload draws a
 * single-line, centred Text whose height is fixed and whose width is never less than that height.
 */
package com.galvedex.android.constellation.lib.compose.m3.gleam

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.style.dpToSp

/**
 * Given in Dp rather than sp; the text overload turns it into a font size with dpToSp.
 */
private val SMALL_GLEAM_TEXT_SIZE = 11.dp

/**
 * Convenience function for displaying a [SmallGleam] for a [count]. If the [count] > [max], it
 * will be displayed as "[max]+".
 */
@Composable
fun SmallGleam(
    count: Int,
    modifier: Modifier = Modifier,
    max: Int = 999,
    contentDescription: String? = null,
    height: Dp = Constellation.sizeT3.smallGleam.height,
    textSize: Dp = SMALL_GLEAM_TEXT_SIZE,
    paddingHorizontal: Dp = Constellation.sizeT3.smallGleam.paddingHorizontal,
    textColor: Color = Constellation.colorT3.gleam.text,
    fontWeight: FontWeight = FontWeight.Bold,
    backgroundColor: Color = Constellation.colorT3.gleam.bg
) {
    // With the default max, 1500 becomes "999+", 999 stays "999", and a negative count such as -3
    // passes through as "-3".
    SmallGleam(
        gleamText = if (count > max) "$max+" else count.toString(),
        modifier = modifier,
        contentDescription = contentDescription,
        height = height,
        textSize = textSize,
        paddingHorizontal = paddingHorizontal,
        textColor = textColor,
        fontWeight = fontWeight,
        backgroundColor = backgroundColor
    )
}

/**
 * Simple gleam that supports a small amount of text.
 */
@Composable
fun SmallGleam(
    gleamText: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    height: Dp = Constellation.sizeT3.smallGleam.height,
    textSize: Dp = SMALL_GLEAM_TEXT_SIZE,
    paddingHorizontal: Dp = Constellation.sizeT3.smallGleam.paddingHorizontal,
    textColor: Color = Constellation.colorT3.gleam.text,
    fontWeight: FontWeight = FontWeight.Bold,
    backgroundColor: Color = Constellation.colorT3.gleam.bg
) {
    // The same shape is used for both the background and the clip, so the fill and the clipped
    // content share one outline.
    val gleamShape = Constellation.sizeT3.smallGleam.shape
    // Render the gleam just wide enough to fit the text. Single character text will be rendered as circles
    val hPadding = if (gleamText.length == 1) Dp.Hairline else paddingHorizontal

    // The background is applied before the padding, so the fill also covers the horizontal
    // padding. The semantics block sets the accessibility description to contentDescription, or to
    // the visible text when that is null.
    Text(
        modifier = modifier
            .debugHighlighter()
            .height(height)
            .widthIn(min = height)
            .background(backgroundColor, gleamShape)
            .clip(gleamShape)
            .semantics { this.contentDescription = contentDescription ?: gleamText }
            .padding(horizontal = hPadding),
        text = gleamText,
        color = textColor,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = Constellation.textStyle.finePrintBold.copy(
            fontSize = dpToSp(textSize),
            fontWeight = fontWeight,
            lineHeight = dpToSp(Constellation.textStyle.finePrintBold.lineHeight.value.dp)
        )
    )
}
