/*
 * Lays out the buying power hero block as a top-aligned column with a rate row, a price row, a
 * spacer and then a meter. The nullable hero goes to every child. When it is null, the rate and
 * APR strings become empty and the other children receive null. The loading state goes unchanged
 * to all three children, and the tooltip callback goes only to the meter.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsHero
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v15.BuyingPowerXMeter
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * The defaults give the non-1.5 layout and the IDLE state, so callers that pass only hero and the
 * callback get the buying power value row and a non-cash meter.
 */
@Composable
fun BuyingPowerHeroViewHeader(
    modifier: Modifier = Modifier,
    hero: BuyingPowerDetailsHero?,
    isBuyingPower15: Boolean = false,
    state: BuyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
    onTooltipClick: (BuyingPowerTooltip) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BuyingPowerHeroViewRate(
            modifier = Modifier.fillMaxWidth(),
            rate = (hero?.interestRate?.label ?: "") + (hero?.interestRate?.fullValue ?: ""),
            apr = (hero?.aprRate?.label ?: "") + (hero?.aprRate?.fullValue ?: ""),
            state = state
        )
        BuyingPowerHeroViewMaxPrice(
            modifier = Modifier.fillMaxWidth(),
            hero = hero,
            state = state,
            showPriceRange = isBuyingPower15
        )
        Spacer(modifier = Modifier.height(ConstellationTheme.dimen.spacingMedium))
        // Gets the same isBuyingPower15 flag as the price row, so both switch layouts together.
        BuyingPowerXMeter(
            isCashMeter = isBuyingPower15,
            hero = hero,
            buyingPowerLoadingState = state,
            onReimSdkAction = onTooltipClick
        )
    }
}
