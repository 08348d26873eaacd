/*
 * Assembles the full paid-builder data-chip state by calling
 * PaidBuilderHdpDataChipPriceAndUnitStateBuilder twice: once for the price-and-unit part and once
 * for the price-change-and-address part. The remaining flags and the label are copied from the
 * inputs unchanged. The community domain supplies the coming-soon status and the no-plans flag
 * that steer both calls.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomain
import com.galvedex.android.paidbuilder.data.isBuilderPlanComingSoon
import com.galvedex.android.paidbuilder.data.notBuilderPlanComingSoon
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderHdpDataChipStateBuilder
import javax.inject.Inject

/**
 * Registered through Anvil as the app-scope binding for PaidBuilderHdpDataChipStateBuilder.
 */
@ContributesBinding(scope = AppScope::class)
class PaidBuilderHdpDataChipStateBuilderImpl @Inject constructor(
    private val paidBuilderDataChipPriceAndUnitStateBuilder: PaidBuilderHdpDataChipPriceAndUnitStateBuilder
) : PaidBuilderHdpDataChipStateBuilder {
    /**
     * availabilityHeadline is non-null here, so the price data shows only when it is empty. The
     * address call receives notBuilderPlanComingSoon() as the formatted-address preference and
     * isBuilderPlanComingSoon() as the flag that hides the street line.
     */
    override fun create(
        domain: DataChipDomain,
        paidBuilderCommunityDomain: PaidBuilderCommunityDomain,
        availabilityHeadline: String,
        buyAbilityChipLabel: String?,
        unitStateAbbreviatedSuffixes: Boolean,
        isBuyAbility2Enabled: Boolean
    ): DataChipState {
        val priceAndUnitState = paidBuilderDataChipPriceAndUnitStateBuilder.createPriceAndUnitState(
            domain = domain,
            abbreviatedSuffixes = unitStateAbbreviatedSuffixes,
            noAvailableLotPlans = paidBuilderCommunityDomain?.noPlansAvailable,
            isBuilderPlanComingSoon = paidBuilderCommunityDomain.isBuilderPlanComingSoon(),
            availabilityHeadline = availabilityHeadline
        )

        return DataChipState(
            isZillowOwned = domain.isZillowOwned,
            priceAndUnitState = priceAndUnitState,
            priceChangeAndAddressState = paidBuilderDataChipPriceAndUnitStateBuilder.createPriceChangeAndAddressState(
                domain = domain,
                prioritizeFormattedAddress = paidBuilderCommunityDomain.notBuilderPlanComingSoon(),
                isBuilderPlanComingSoon = paidBuilderCommunityDomain.isBuilderPlanComingSoon()
            ),
            buyAbilityChipLabel = buyAbilityChipLabel,
            isBuyAbility2Enabled = isBuyAbility2Enabled
        )
    }
}
