/*
 * Lays out the buying-power hero header as a top-aligned column: a rate row, the price row, then
 * the cash meter, separated first by tight and then by default theme spacing. The same loading
 * state goes to all three children, and a null hero reaches them as empty text or null fields.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.visualrefresh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsHero
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun BuyingPowerHeroViewHeaderConstellationM3(
    modifier: Modifier = Modifier,
    hero: BuyingPowerDetailsHero?,
    state: BuyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each string is the label directly followed by the full value, with no separator; any
        // missing hero, rate or field adds an empty string, so a null hero gives "" for both.
        BuyingPowerHeroViewRateConstellationM3(
            modifier = Modifier.fillMaxWidth(),
            rate = "${hero?.interestRate?.label ?: ""}${hero?.interestRate?.fullValue ?: ""}",
            apr = "${hero?.aprRate?.label ?: ""}${hero?.aprRate?.fullValue ?: ""}",
            state = state
        )
        Spacer(Modifier.height(Constellation.size.spacing.tight))
        BuyingPowerHeroViewMaxPriceConstellationM3(
            modifier = Modifier.fillMaxWidth(),
            hero = hero,
            buyingPowerLoadingState = state
        )
        Spacer(Modifier.height(Constellation.size.spacing.default))
        // Unlike the two rows above, the meter gets no width modifier.
        BuyingPowerCashMeterConstellationM3(
            meter = hero?.cashMeter,
            state = state
        )
    }
}
