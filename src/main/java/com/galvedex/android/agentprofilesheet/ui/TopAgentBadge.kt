/*
 * Draws a small badge made of an icon and a text graphic, side by side on a fixed neutral
 * background, raised by a shadow with sharp corners. The outer Box takes the caller's modifier and
 * the shadow. The inner Row paints the padded background and lays out the two images from left to
 * right, centered vertically.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.galvedex.android.agentprofilesheet.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun TopAgentBadge(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes before the shadow in the chain, so any size or placement passed
    // in frames the whole shadowed box.
    Box(
        modifier = modifier.shadow(
            elevation = dimensionResource(id = R.dimen.agent_profile_sheet_top_agent_badge_shadow_elevation),
            shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes after background in the chain, so the neutral color also fills the padded
        // margin around the images.
        Row(
            modifier = Modifier
                .background(
                    color = Constellation.color.bg.neutralFixed,
                )
                .padding(dimensionResource(id = R.dimen.agent_profile_sheet_top_agent_badge_padding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // content color.
            Icon(
                painter = painterResource(ConstellationR.drawable.ic_cn_top_agent),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(id = R.dimen.agent_profile_sheet_top_agent_badge_size)),
                tint = Color.Unspecified,
            )
            // The text graphic uses the icon's height so the two line up, and its end padding adds
            // room after it inside the background.
            Icon(
                painter = painterResource(R.drawable.top_agent_text),
                contentDescription = "",
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.agent_profile_sheet_top_agent_badge_size))
                    .padding(end = dimensionResource(id = R.dimen.agent_profile_sheet_top_agent_badge_padding)),
                tint = Color.Unspecified,
            )
        }
    }
}
