package com.galvedex.android.constellation.lib.compose.m3.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Creates a medium tag for Compose.
 *
 * @param text the text value of the tag label
 * @param tagType the type of tag
 * @param modifier a [Modifier] for the medium tag.
 * @param iconId optionally provide an icon id to add an icon to the tag.
 * @param uppercase optionally converts the tag string to uppercase.
 *                  value ["true"] will display the label tag in all uppercase.
 *                  value ["false"] will not adjust the strings case.
 * @param overflow how overflows are handled
 * @param maxLines the maximum number of lines for the text to span. A line break will happen before first overflow
 * visual line or earlier if there is an overflow.
 * @param style optionally overrides the tag label's text style
 * @param padding optionally overrides the tag content padding.
 */
@Composable
public fun MediumTag(
    text: String,
    tagType: TagType,
    modifier: Modifier = Modifier,
    iconId: Int? = null,
    uppercase: Boolean = true,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    style: TextStyle = defaultMediumTagTextStyle(),
    padding: PaddingValues = PaddingValues(
        horizontal = Constellation.sizeT3.mediumTag.paddingHorz,
        vertical = Constellation.sizeT3.mediumTag.paddingVert
    )
) {
    // A null iconId gives a null icon slot, which makes the row skip both the icon and its gap.
    val icon: (@Composable () -> Unit)? = iconId?.let {
        {
            // A null content description marks the icon as decorative, so accessibility relies on
            // the label text alone.
            Icon(
                painter = painterResource(id = iconId),
                tint = getTagIconColor(tagType = tagType),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        size = Constellation.sizeT3.mediumTag.iconSize
                    )
                    .testTag("tag icon")
            )
        }
    }

    // Delegating here keeps the text color, background and icon tint all derived from the same tag
    // type.
    MediumTagWithConfigurableIcon(
        text = text,
        tagType = tagType,
        modifier = modifier,
        icon = icon,
        uppercase = uppercase,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
        padding = padding
    )
}

/**
 * Creates a medium tag for Compose.
 *
 * @param text the text value of the tag label
 * @param modifier a [Modifier] for the medium tag.
 * @param overflow how overflows are handled
 * @param maxLines the maximum number of lines for the text to span. A line break will happen before first overflow
 * visual line or earlier if there is an overflow.
 * @param icon optionally add an icon to the tag.
 * @param style optionally overrides the tag label's text style
 * @param padding optionally overrides the tag content padding.
 * @param backgroundColor optionally overrides the tag's background color
 * @param shape optionally overrides the tag's shape
 */
@Composable
public fun ConfigurableMediumTag(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    icon: (@Composable () -> Unit)? = null,
    style: TextStyle = defaultMediumTagTextStyle(),
    padding: PaddingValues = PaddingValues(
        horizontal = Constellation.sizeT3.mediumTag.paddingHorz,
        vertical = Constellation.sizeT3.mediumTag.paddingVert
    ),
    backgroundColor: Color = Constellation.colorT3.tag.gray.bg,
    shape: Shape = Constellation.sizeT3.mediumTag.shape
) {
    // Modifier order matters here. Clipping before the background keeps the fill inside the
    // shape's corners. Padding comes last, so it sits inside the filled area and the background
    // surrounds the content.
    Row(
        modifier = modifier
            .debugHighlighter()
            .clip(shape = shape)
            .background(color = backgroundColor)
            .padding(padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let {

            icon()

            // This gap is added only when there is an icon, so text-only tags start right at the
            // padding edge.
            Spacer(
                modifier = Modifier.size(
                    size = Constellation.sizeT3.mediumTag.gapLabelToIcon
                )
            )
        }

        Text(
            text = text,
            overflow = overflow,
            maxLines = maxLines,
            style = style
        )
    }
}

/**
 * Creates a medium tag for Compose.
 *
 * @param text the text value of the tag label
 * @param tagType the type of tag
 * @param modifier a [Modifier] for the medium tag.
 * @param uppercase if 'true' will convert the tag text to uppercase
 * @param overflow how overflows are handled
 * @param icon optionally add an icon to the tag.
 * @param maxLines the maximum number of lines for the text to span. A line break will happen before first overflow
 * visual line or earlier if there is an overflow.
 * @param style optionally overrides the tag label's text style
 * @param padding optionally overrides the tag content padding.
 */
@Composable
public fun MediumTagWithConfigurableIcon(
    text: String,
    tagType: TagType,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    uppercase: Boolean = true,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    style: TextStyle = defaultMediumTagTextStyle(),
    padding: PaddingValues = PaddingValues(
        horizontal = Constellation.sizeT3.mediumTag.paddingHorz,
        vertical = Constellation.sizeT3.mediumTag.paddingVert
    )
) {
    var textLabel = text
    if (uppercase) {
        // String.uppercase() is locale-invariant, so the label converts the same way whatever the
        // device language.
        textLabel = text.uppercase()
    }

    // The tag type's text color replaces any color set on the passed style, so a caller's style
    // can change font or size but not the text color.
    val textStyle = style.copy(
        color = getTagTextColor(tagType = tagType)
    )

    // The background comes from the tag type while the shape keeps its default, so a different
    // shape needs ConfigurableMediumTag directly.
    ConfigurableMediumTag(
        text = textLabel,
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        icon = icon,
        style = textStyle,
        padding = padding,
        backgroundColor = getTagBackgroundColor(tagType = tagType)
    )
}
