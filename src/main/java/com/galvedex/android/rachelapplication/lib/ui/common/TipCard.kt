/*
 * Draws two styles of tip card as vertical columns holding an icon, a bold heading and body
 * content. TipCard puts the icon and title side by side in a row above plain body text, on a
 * filled rounded background. ConstellationTipCard stacks the icon above the heading inside an
 * outlined rounded box and lets the caller supply any composable body. Both cards use the same
 * private corner radius.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Corner radius used by both cards, so the filled and the outlined shapes are rounded the same.
 */
private val TIP_CARD_BORDER_RADIUS = 4.dp
private val TIP_CARD_ICON_SIZE = 24.dp

@Composable
fun TipCard(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes iconId: Int,
    contentDescription: String? = null,
    body: String,
) {
    // Background comes before padding in the chain, so the fill covers the padded area as well as
    // the content.
    Column(
        modifier = modifier
            .background(
                color = ConstellationTheme.colors.backgroundSelected,
                shape = RoundedCornerShape(TIP_CARD_BORDER_RADIUS),
            )
            .padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bottom padding separates the icon-and-title row from the body text below it.
        Row(
            modifier = Modifier
                .padding(bottom = ConstellationTheme.dimen.spacingXSmall),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall)
        ) {
            // A null contentDescription leaves the icon without a spoken label for accessibility
            // services.
            Icon(
                painter = painterResource(iconId),
                contentDescription = contentDescription,
                modifier = Modifier.size(TIP_CARD_ICON_SIZE),
                tint = ConstellationTheme.colors.control,
            )
            Text(
                text = title,
                style = Constellation.textStyle.bodyBold,
            )
        }
        Text(
            text = body,
            style = Constellation.textStyle.body,
        )
    }
}

@Composable
fun ConstellationTipCard(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    iconColor: Color = Constellation.color.icon.neutral,
    contentDescription: String? = null,
    headerText: String,
    content: @Composable () -> Unit,
) {
    // Border comes before padding, so the outline sits at the outer edge and the padding lies
    // inside it.
    Column(
        modifier = modifier
            .border(
                width = Constellation.size.border.default,
                color = Constellation.color.border.muted,
                shape = RoundedCornerShape(TIP_CARD_BORDER_RADIUS),
            )
            .padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.loose,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike TipCard, no size is set here, so the icon's size comes from Icon's own defaults.
        Icon(
            painter = painterResource(iconId),
            contentDescription = contentDescription,
            tint = iconColor
        )
        Text(
            text = headerText,
            modifier = Modifier.padding(vertical = Constellation.size.spacing.default),
            style = Constellation.textStyle.bodyBold
        )
        // Caller content is emitted last, below the heading, and follows the column's top-start
        // arrangement.
        content.invoke()
    }
}
