/*
 * Draws two pill labels side by side, the rate and then the APR, each on a soft trust background
 * with 25% rounded corners and a minimum width of twice spacingXLarge. The state parameter
 * controls the loading look. When it equals SHIMMER, both pills get a white-to-blue200 shimmer and
 * the gap between them widens from spacingXSmall to spacingSmall. Any other value draws the pills
 * plainly.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v1

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.shimmerFx
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * state is nullable and defaults to IDLE; a null state is never equal to SHIMMER, so it renders
 * exactly like IDLE.
 */
@Composable
fun BuyingPowerHeroViewRate(
    modifier: Modifier = Modifier,
    rate: String,
    apr: String,
    state: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The color is chosen once and shared by both labels: white in the system dark theme,
        // trueBlack otherwise.
        val color = if (isSystemInDarkTheme())
            ConstellationTheme.colors.white
        else
            ConstellationTheme.colors.trueBlack
        // Background and min width come before padding in the chain, so the colored pill and its
        // minimum width include the RATE_LABEL_PADDING rather than only the text.
        Text(
            modifier = Modifier
                .background(
                    Constellation.color.bg.express.trust.soft,
                    RoundedCornerShape(25)
                ).defaultMinSize(
                    minWidth = ConstellationTheme.dimen.spacingXLarge.times(2f)
                )
                .let {
                    // Shimmer is only applied while loading
                    if (state == BuyingPowerLoadingState.SHIMMER) it.shimmerFx(
                        gradientColors = listOf(ConstellationTheme.colors.white, ConstellationTheme.colors.blue200),
                        shape = RoundedCornerShape(25),
                    ) else it
                }
                .padding(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.RATE_LABEL_PADDING),
            color = color,
            text = rate,
            style = Constellation.textStyle.bodyXSBold
        )

        // The spacer is the only element whose size depends on state, so the pills sit slightly
        // farther apart while loading than after.
        Spacer(
            modifier = Modifier.width(
                if (state == BuyingPowerLoadingState.SHIMMER)
                    ConstellationTheme.dimen.spacingSmall
                else
                    ConstellationTheme.dimen.spacingXSmall
            )
        )

        // This modifier chain repeats the rate pill's; changing one without the other leaves the
        // two pills visibly mismatched.
        Text(
            modifier = Modifier
                .background(
                    Constellation.color.bg.express.trust.soft,
                    RoundedCornerShape(25)
                ).defaultMinSize(
                    minWidth = ConstellationTheme.dimen.spacingXLarge.times(2f)
                )
                .let {
                    // Because shimmerFx is applied after background and min width but before
                    // padding, the shimmer covers the whole padded pill in the same 25% shape.
                    if (state == BuyingPowerLoadingState.SHIMMER) it.shimmerFx(
                        gradientColors = listOf(ConstellationTheme.colors.white, ConstellationTheme.colors.blue200),
                        shape = RoundedCornerShape(25),
                    ) else it
                }
                .padding(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.RATE_LABEL_PADDING),
            color = color,
            text = apr,
            style = Constellation.textStyle.bodyXSBold
        )
    }
}
