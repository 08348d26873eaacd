/*
 * Renders a card summarising one floor's cost, showing the state's floor price text as a heading
 * above its bed type text, each limited to a single line.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.bdp.costsAndFees.ui.impl.R
import com.galvedex.android.bdp.costsAndFees.ui.state.FloorCostDetailsState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard

/**
 * The caller's modifier only gets extra padding above and below plus width wrapping, so the card
 * is as wide as its text rather than filling the parent.
 */
@Composable
fun BdpUnitCostSummaryCard(
    state: FloorCostDetailsState,
    modifier: Modifier = Modifier
) {
    NeutralCard(
        modifier = modifier
            .padding(
                top = Constellation.size.spacing.tighter,
                bottom = Constellation.size.spacing.tighter
            )
            .wrapContentWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.bdp_caf_card_corner_radius))
    ) {
        // The inner padding is looser at the end edge than on the other three sides, which leaves
        // extra room after the text.
        Column(
            modifier = Modifier
                .padding(
                    start = Constellation.size.spacing.tighter,
                    top = Constellation.size.spacing.tighter,
                    end = Constellation.size.spacing.looser,
                    bottom = Constellation.size.spacing.tighter
                )
                .wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Setting maxLines to 1 keeps the card to two rows, and longer price text is cut off
            // instead of wrapping.
            Text(
                state.floorPriceText,
                maxLines = 1,
                style = Constellation.textStyle.headingXS
            )
            Text(state.bedTypeText, maxLines = 1, style = Constellation.textStyle.bodyXS)
        }
    }
}
