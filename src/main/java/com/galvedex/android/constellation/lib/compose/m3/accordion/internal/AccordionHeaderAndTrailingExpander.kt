/*
 * Draws one accordion header row with a title area that takes the spare width and a chevron icon
 * that turns to show the expanded state. The whole row is one clickable button that calls the
 * caller's onClick. The caller owns the expanded flag, so the header only reflects it. Colours and
 * sizes default to Constellation theme tokens.
 */
package com.galvedex.android.constellation.lib.compose.m3.accordion.internal

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * AccordionHeader with trailing expander/collapse icon.
 *
 * @param expanded Whether the item is currently expanded.
 * @param modifier The modifier to apply to the header.
 * @param horizontalPadding The horizontal padding inside the header.
 * @param iconColor The tint color of the expander icon.
 * @param backgroundColor The background color of the header.
 * @param title A composable that displays the [Accordion] item's title.
 */
@Composable
@Suppress("LongMethod")
fun AccordionHeaderAndTrailingExpander(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = Constellation.sizeT3.accordion.panelPaddingHorz,
    iconColor: Color = Constellation.colorT3.accordion.icon,
    backgroundColor: Color = Constellation.colorT3.accordion.bg,
    title: @Composable () -> Unit
) {
    // Animates between 0 and -180 degrees each time expanded changes, so the downward chevron
    // turns to point up when the item is open. The value is read by the icon's rotate modifier
    // below.
    val rotation by animateFloatAsState(if (expanded) -180f else 0f)
    // Remembered so the same interaction source lasts across recompositions, which keeps ripple
    // state from being dropped mid-press.
    val interactionSource = remember { MutableInteractionSource() }
    // Only the click label depends on expanded, so screen readers announce what a tap will do,
    // either collapse or expand, rather than the current state.
    val clickableMod = Modifier.clickable(
        interactionSource = interactionSource,
        indication = ripple(
            color = Constellation.colorT3.accordion.headerLabel
        ),
        role = Role.Button,
        onClickLabel = if (expanded) stringResource(R.string.accordion_collapse_item)
        else stringResource(R.string.accordion_expand_item),
        onClick = onClick
    )

    // Clickable comes before background and padding in the chain, so the ripple and touch target
    // cover the whole row including its padding. heightIn keeps the row at least the minimum
    // header height.
    Row(
        modifier = modifier
            .then(clickableMod)
            .background(backgroundColor)
            .heightIn(min = Constellation.sizeT3.accordion.headerHeightMin)
            .padding(
                horizontal = horizontalPadding,
                vertical = Constellation.sizeT3.accordion.headerPaddingVert
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the icon leaves, which pushes the icon to the
        // row's end.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            title.invoke()
        }
        // Rotation is applied after the start padding, so the gap to the label stays fixed while
        // only the icon turns.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_chevron_down_filled),
            contentDescription = null, // a11y is handled by its parent
            modifier = Modifier
                .padding(start = Constellation.sizeT3.accordion.headerGapLabelToIcon)
                .rotate(rotation)
                .size(Constellation.size.dimension.icon.sm),
            tint = iconColor
        )
    }
}
