/*
 * Shows one of two meters for the buying-power details hero, chosen by isCashMeter, giving each
 * its own part of the hero plus the shared loading state. The DTI branch also wires its tooltip
 * tap so the hero's tooltip is tagged for analytics and passed to onReimSdkAction.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v15

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsHero
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v1.BuyingPowerDTIMeter
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState

@Composable
fun BuyingPowerXMeter(
    isCashMeter: Boolean,
    hero: BuyingPowerDetailsHero?,
    buyingPowerLoadingState: BuyingPowerLoadingState,
    onReimSdkAction: ((BuyingPowerTooltip) -> Unit)?
) {
    // A null hero still renders the chosen meter, just with null meter data.
    if (isCashMeter) {
        BuyingPowerCash_Meter(meter = hero?.cashMeter, state = buyingPowerLoadingState)
    } else {
        BuyingPowerDTIMeter(
            modifier = Modifier.fillMaxWidth(),
            meter = hero?.dtiMeter,
            state = buyingPowerLoadingState,
            onTooltipClick = { hero?.dtiMeter?.tooltip?.apply {
                // apply sets these fields on the hero's own tooltip object and then passes that
                // same object on; a null hero, meter, tooltip or callback makes the tap do
                // nothing.
                pageNameEnum = AnalyticsPageNameEnum.DETAIL
                analyticsNameText = "detailHeroInterestRateDisclaimer"
                onReimSdkAction?.invoke(this)
            } })
    }
}
