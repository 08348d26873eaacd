/*
 * Renders a cash meter as a vertical stack: a progress bar, a row with lower and upper bound
 * labels, and a right-aligned description. A null meter becomes empty strings and a zero ratio, so
 * the layout keeps its shape before data arrives. The loading state goes to the progress bar, and
 * when it equals SHIMMER each label and the description also get a soft shimmer with sharp rounded
 * corners.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.visualrefresh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.data.BuyingPowerCashMeter
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer

/**
 * A null state is turned into IDLE for the progress bar; in the label checks null is simply never
 * equal to SHIMMER, so no shimmer is drawn.
 */
@Composable
fun BuyingPowerCashMeterConstellationM3(
    modifier: Modifier = Modifier,
    meter: BuyingPowerCashMeter?,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar is inset on both sides by the border width constant, and a missing ratio of 0f
        // shows an empty bar.
        BuyingPowerProgressBarConstellationM3(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_BORDER_WIDTH),
            meter?.value ?: "",
            meter?.ratio ?: 0f,
            buyingPowerLoadingState = state ?: BuyingPowerLoadingState.IDLE
        )

        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))

        // SpaceBetween pushes the lower bound to the start edge and the upper bound to the end
        // edge, whatever the text widths.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The minimum width keeps an empty label wide enough that its shimmer stays visible
            // while the meter is still null.
            Text(meter?.lowerBound ?: "",
                modifier = Modifier
                    .defaultMinSize(minWidth = Constellation.size.dimension.obj.md)
                    .let {
                        // Placeholder shimmer while the values are loading
                        if (state == BuyingPowerLoadingState.SHIMMER) {
                            it.loadingShimmer(
                                LoadingStateColorType.Soft,
                                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
                            )
                        } else {
                            it
                        }
                    },
                style = Constellation.textStyle.bodySmallBold )

            // Same shimmer rule and minimum width as the lower bound, so both ends look alike
            // while loading.
            Text(meter?.upperBound ?: "",
                modifier = Modifier
                    .defaultMinSize(minWidth = Constellation.size.dimension.obj.md)
                    .let {
                        if (state == BuyingPowerLoadingState.SHIMMER) {
                            it.loadingShimmer(
                                LoadingStateColorType.Soft,
                                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
                            )
                        } else {
                            it
                        }
                    },
                style = Constellation.textStyle.bodySmallBold )
        }

        Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))

        // The row has no fillMaxWidth, so the weights below split whatever width the row itself
        // gets.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top ) {

            // Weights 0.5 and 1 split the row 1 to 2: in a 300dp row the spacer takes 100dp and
            // the description takes the right 200dp.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(0.5f), )

            BuyingPowerYourBuyAbilityInConstellationM3(
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minWidth = Constellation.size.dimension.obj.lg)
                    .let {
                        // The shimmer is added before the weight, so it covers the description's
                        // whole weighted box.
                        if (state == BuyingPowerLoadingState.SHIMMER) {
                            it.loadingShimmer(
                                LoadingStateColorType.Soft,
                                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp)
                            )
                        } else {
                            it
                        }
                    }
                    .weight(1f),
                meter?.description ?: "",
                TextAlign.End
            )

        }
    }
}
