/*
 * Draws a full-width informational banner: a tinted trophy icon beside a body message, styled with
 * Constellation tokens for colour, corner radius, spacing and type.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.agentList

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.listing.agent.shopping.view.impl.R as ShoppingR

@Composable
fun ListingAgentShoppingBanner(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so any padding it adds stays outside the
    // background. The background is applied before the inner padding, so the softer fill and
    // rounded corners cover the padded area. The test tag lets UI tests find the whole banner.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Constellation.color.bg.softer,
                shape = RoundedCornerShape(size = Constellation.size.radius.obj.default)
            )
            .padding(all = Constellation.size.spacing.tighter)
            .testTag("ListingAgentShoppingBanner"),
        horizontalArrangement = Arrangement
            .spacedBy(
                space = Constellation.size.spacing.tighter,
                alignment = Alignment.Start
            ),
        verticalAlignment = Alignment.Top
    ) {
        // The icon's content description comes from a string resource, so screen readers announce
        // it. The tint replaces the drawable's own colour with the accent gray.
        Image(
            painter = painterResource(R.drawable.ic_cn_trophy_filled),
            contentDescription = stringResource(
                ShoppingR
                    .string.listing_agent_shopping_body_icon_description
            ),
            colorFilter = ColorFilter.tint(Constellation.color.bg.accent.gray.impact)
        )
        // The body text takes the remaining row width after the icon and the tighter spacing gap.
        Text(
            text = stringResource(ShoppingR.string.listing_agent_shopping_body),
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.body
        )
    }
}
