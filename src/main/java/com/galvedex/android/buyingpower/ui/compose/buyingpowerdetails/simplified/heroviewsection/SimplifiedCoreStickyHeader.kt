/*
 * Draws a full-width header card with a bold title stacked above a larger description in the hero
 * insight text color. Both texts follow the same loading state. Each is wrapped in
 * SimplifiedCoreShimmerBox, and only when the state equals SHIMMER does each text also get a soft
 * loadingShimmer modifier with the same sharp rounded shape. Any other state, including null,
 * leaves both texts with a plain Modifier.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.heroviewsection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components.SimplifiedCoreShimmerBox
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer

/**
 * The caller's modifier applies only to the outer card. The inner column always fills the card's
 * width, whatever size the caller gives.
 */
@Composable
fun SimplifiedCoreStickyHeader(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE,
) {
    // RectangleShape gives the card square corners, unlike the sharp rounded shape used around
    // each text.
    ElevatedNeutralCard(
        modifier = modifier,
        shape = RectangleShape,
    ) {
        // The background comes before the padding in the chain, so the neutral color also covers
        // the padded area around the texts.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Constellation.color.bg.neutral)
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tighter,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SimplifiedCoreShimmerBox(
                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                state = state,
            ) {
                // The title checks the state itself as well as passing it to the box. A SHIMMER
                // state therefore reaches both the wrapper and the text's own modifier.
                Text(
                    text = title,
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.bodyBold,
                    modifier = if (state == BuyingPowerLoadingState.SHIMMER) {
                        Modifier.loadingShimmer(
                            LoadingStateColorType.Soft,
                            shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                        )
                    } else {
                        // A bare Modifier adds nothing, so outside SHIMMER the title lays out only
                        // by its style and content.
                        Modifier
                    },
                )
            }

            // A fixed gap of the tightest spacing separates title and description in every state.
            Spacer(Modifier.height(Constellation.size.spacing.tightest))

            SimplifiedCoreShimmerBox(
                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                state = state,
            ) {
                // The description uses the same shimmer rule as the title, so both lines shimmer
                // together or not at all.
                Text(
                    text = description,
                    color = Constellation.color.text.express.insight.hero,
                    style = Constellation.textStyle.headingSmall,
                    modifier = if (state == BuyingPowerLoadingState.SHIMMER) {
                        Modifier.loadingShimmer(
                            LoadingStateColorType.Soft,
                            shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
                        )
                    } else {
                        Modifier
                    },
                )
            }
        }
    }
}
