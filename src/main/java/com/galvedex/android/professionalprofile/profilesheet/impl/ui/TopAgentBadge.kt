/*
 * Draws a pill-shaped badge with a shadow, holding a top agent icon followed by a top agent text
 * image on a fixed neutral background. A second composable places that badge at the start of a
 * full-width row and a close button at the end. The badge takes only an optional modifier. The row
 * forwards each close click to onDismiss.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Top agent badge row containing a [Constellation.color.bg.neutralFixed] background, with
 * the top agent icon and the top agent text icon
 */
@Composable
internal fun TopAgentBadge(
    modifier: Modifier = Modifier
) {
    // RoundedCornerShape(100) takes percent values, and corners are capped at half the smaller
    // side, so the ends are fully rounded. The shadow also clips its content to this shape because
    // the elevation is not zero, which rounds the Row's background too.
    Box(
        modifier = modifier
            .shadow(
                elevation = Constellation.size.elevation.sm,
                shape = RoundedCornerShape(100)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The background is applied before the padding, so the fixed neutral color also fills the
        // padded margin around both icons.
        Row(
            modifier = Modifier
                .background(Constellation.color.bg.neutralFixed)
                .padding(Constellation.size.spacing.tightest),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified turns tinting off, so both drawables keep their own colors on the
            // neutral background.
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_top_agent),
                contentDescription = "",
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                tint = Color.Unspecified
            )

            // The text drawable comes from this module's own R. Only its height is fixed, matching
            // the first icon's size so the two line up. The end padding adds space between the
            // text and the badge's rounded edge.
            Icon(
                painter = painterResource(
                    id = com.galvedex.android.professionalprofile.profilesheet.impl.R.drawable.professional_profile_sheet_top_agent_text
                ),
                contentDescription = "",
                modifier = Modifier
                    .height(
                        Constellation.size.dimension.icon.md
                    )
                    .padding(
                        end = Constellation.size.spacing.micro.default
                    ),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Top agent badge row with close button, displaying the badge and a close button
 */
@Composable
fun TopAgentBadgeWithCloseButtonRow(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // SpaceBetween pushes the badge to the start and the close button to the end of the full
    // width. Top alignment lines up their top edges when their heights differ.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Constellation.size.spacing.default
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        TopAgentBadge()
        // The wrapping lambda calls onDismiss once for each click on the close button.
        CloseButton(onClick = { onDismiss() })
    }
}
