package com.galvedex.android.constellation.lib.compose.m3.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Constellation Small Tag that displays text on a background
 * @param text The text that will appear in the Tag
 * @param tagType TagType determines the background and text colors of the tag. @see [TagType]
 * @param modifier
 * @param uppercase By default all the text in the small tag will be uppercased. To disable uppercase, pass in false for this param.
 * @param overflow How to decide if text is truncated when too big for view @see [TextOverflow]
 * @param maxLines Maximum number of lines to allow
 * @param textStyle TextStyle to control how the Text Composable draws text
 * @param padding Padding for around the text. The background behind the text will fill the area.
 */
@Composable
fun SmallTag(
    text: String,
    tagType: TagType,
    modifier: Modifier = Modifier,
    uppercase: Boolean = true,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    textStyle: TextStyle = defaultSmallTagTextStyle(),
    padding: PaddingValues = Constellation.sizeT3.smallTag.let {
        // The horizontal value pads left and right, and the vertical value pads top and bottom.
        PaddingValues(it.paddingHorz, it.paddingVert)
    },
) {
    // uppercase() is locale-invariant and can change the length, since one character may map to
    // several.
    val outputText: String = if (uppercase) text.uppercase() else text
    // The color from tagType replaces any color set in the caller's textStyle, so callers cannot
    // recolor the text through textStyle.
    ConfigurableSmallTag(
        text = outputText,
        textStyle = textStyle.copy(
            color = getTagTextColor(tagType),
        ),
        backgroundColor = getTagBackgroundColor(tagType),
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        padding = padding,
    )
}

/**
 * Constellation Small Tag that displays text on a background
 * @param text The text that will appear in the Tag
 * @param backgroundColor Color behind the Text. The background will fill the padding area and wrap the text, just like Views.
 * @param textStyle TextStyle to control how the Text Composable draws text
 * @param modifier
 * @param overflow How to decide if text is truncated when too big for view @see [TextOverflow]
 * @param maxLines Maximum number of lines to allow
 * @param padding Padding for around the text. The background behind the text will fill the area.
 * @param shape Shape for the background that sits behind the text.
 */
@Composable
private fun ConfigurableSmallTag(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    textStyle: TextStyle = defaultSmallTagTextStyle(),
    padding: PaddingValues = Constellation.sizeT3.smallTag.let {
        PaddingValues(it.paddingHorz, it.paddingVert)
    },
    backgroundColor: Color = Constellation.colorT3.tag.gray.bg,
    shape: Shape = Constellation.sizeT3.smallTag.shape,
) {
    // Order matters: caller modifiers apply outside the clip, clip comes before background so the
    // fill takes the tag shape, and padding comes last so the background also covers the padding
    // area. With softWrap false, text breaks only at explicit newlines, and overflow truncates
    // anything too wide.
    Text(
        text = text,
        style = textStyle,
        overflow = overflow,
        softWrap = false,
        maxLines = maxLines,
        modifier = modifier
            .debugHighlighter()
            .clip(shape)
            .background(backgroundColor)
            .padding(padding),
    )
}
