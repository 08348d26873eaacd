/*
 * Draws a sticky header card with a title stacked above a description, styled with Constellation
 * design tokens. The card takes the caller's modifier. Inside it, a full-width column paints the
 * softest background and applies tight horizontal and tighter vertical padding. The state
 * parameter controls only the loading look. When it is SHIMMER, both texts get a soft loading
 * shimmer with sharp rounded corners. Any other state, including the IDLE default and null, leaves
 * both texts plain.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.visualrefresh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer

@Composable
fun BuyingPowerStickyHeaderConstellationM3(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE,
) {
    // RectangleShape gives the header card square corners instead of a rounded outline.
    ElevatedNeutralCard(
        modifier = modifier,
        shape = RectangleShape
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Constellation.color.bg.softest)
                .padding(
                    horizontal = Constellation.size.spacing.tight,
                    vertical = Constellation.size.spacing.tighter
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = Constellation.textStyle.headingXS,
                modifier = Modifier
                    .defaultMinSize(minHeight = Constellation.size.dimension.tapArea.lg)
                    .let {
                        // Only SHIMMER adds the effect. IDLE, null and any other value take the
                        // else branch and return the modifier unchanged.
                        if (state == BuyingPowerLoadingState.SHIMMER) {
                            it.loadingShimmer(
                                LoadingStateColorType.Soft,
                                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
                            )
                        } else {
                            it
                        }
                    },
            )
            // The smallest spacing token separates the title from the description.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
            Text(
                text = description,
                style = Constellation.textStyle.bodySmall,
                color = Constellation.color.text.subtle,
                modifier = Modifier
                    .defaultMinSize(minHeight = Constellation.size.dimension.tapArea.lg)
                    .let {
                        // This is the same check as the title's, so both lines shimmer or stop
                        // shimmering together from one state value.
                        if (state == BuyingPowerLoadingState.SHIMMER) {
                            it.loadingShimmer(
                                LoadingStateColorType.Soft,
                                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
                            )
                        } else {
                            it
                        }
                    },
            )
        }
    }
}
