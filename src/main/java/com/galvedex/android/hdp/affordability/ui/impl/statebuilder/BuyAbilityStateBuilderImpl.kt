/*
 * Assembles the full BuyAbility section state from an AffordabilityDomain, and returns null when
 * there is no BuyAbility data at all. It delegates to three injected builders: the hub builder for
 * eligible properties, the spoke builder for eligible properties or when Core2 is enabled, and the
 * inline-enrollment builder under a stricter three-part condition. The property eligibility flag
 * and the inline-enrollment flag are also copied onto the top-level state. Anvil binds it as the
 * app-scoped BuyAbilityStateBuilder.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.affordability.ui.BuyAbilityHubState
import com.galvedex.android.hdp.affordability.ui.BuyAbilitySpokeState
import com.galvedex.android.hdp.affordability.ui.BuyAbilityState
import com.galvedex.android.hdp.affordability.ui.BuyAbilityStateBuilder
import com.galvedex.android.hdp.affordability.ui.impl.R as BuyAbilityR
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuyAbilityStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val buyAbilityHubStateBuilder: BuyAbilityHubStateBuilder,
    private val buyAbilitySpokeStateBuilder: BuyAbilitySpokeStateBuilder,
    private val buyAbilityInlineEnrollmentStateBuilder: BuyAbilityInlineEnrollmentStateBuilder,
) : BuyAbilityStateBuilder {

    override fun build(
        affordabilityDomain: AffordabilityDomain,
        isBuyAbilityCore2Enabled: Boolean,
        propertyType: String?,
        isBuyAbilityInlineEnrollmentEnabled: Boolean,
    ): BuyAbilityState? {
        // A null buyAbilityDomain makes the whole result null. Inside the block the non-null
        // domain is available as it.
        return affordabilityDomain.buyAbilityDomain?.let {
            BuyAbilityState(
                title = stringProvider.getString(BuyAbilityR.string.buyability_hub_title),
                hubState = getHubState(it),
                spokeState = getSpokeState(
                    buyAbilityDomain = it,
                    isBuyAbilityCore2Enabled = isBuyAbilityCore2Enabled,
                    propertyType = propertyType,
                    isBuyAbilityInlineEnrollmentEnabled = isBuyAbilityInlineEnrollmentEnabled,
                ),
                isPropertyEligible = it.isPropertyEligible,
                isBuyAbilityInlineEnrollmentEnabled = isBuyAbilityInlineEnrollmentEnabled,
                inlineEnrollmentState = if (isBuyAbilityInlineEnrollmentEnabled && it.isPropertyEligible &&
                    it.hub?.unenrolled != null
                ) {
                    // Down payment is taken as 20% of the listing price.
                    val downPayment = percentOf(20.0, affordabilityDomain.price?.toDouble())
                    // This is reached only when the hub's unenrolled block exists. The block's
                    // legal text becomes the placeholder body text, falling back to an empty
                    // string when that text is null.
                    val legalTextPlaceholderText = it.hub?.unenrolled?.legalText ?: ""
                    buyAbilityInlineEnrollmentStateBuilder.build(
                        downPayment = downPayment,
                        bodyTextPlaceholderText = legalTextPlaceholderText,
                        buyAbilityDomainState = it.state,
                    )
                } else {
                    // Inline enrollment is omitted unless the flag is on, the property is eligible
                    // and the hub has an unenrolled block.
                    null
                },
            )
        }
    }

    private fun getHubState(buyAbilityDomain: BuyAbilityDomain): BuyAbilityHubState? {
        // Ineligible properties get no hub state, whatever the flags say.
        return if (buyAbilityDomain.isPropertyEligible) {
            buyAbilityHubStateBuilder.build(
                buyAbilityDomain.hub,
            )
        } else {
            null
        }
    }

    private fun getSpokeState(
        buyAbilityDomain: BuyAbilityDomain,
        isBuyAbilityCore2Enabled: Boolean,
        propertyType: String?,
        isBuyAbilityInlineEnrollmentEnabled: Boolean,
    ): BuyAbilitySpokeState? {
        // With Core2 enabled, an ineligible property still gets a spoke state. The real
        // eligibility is passed along so the spoke can tell the two cases apart.
        return if (buyAbilityDomain.isPropertyEligible || isBuyAbilityCore2Enabled) {
            buyAbilitySpokeStateBuilder.build(
                spokeDomain = buyAbilityDomain.spoke,
                isBuyAbilityCore2Enabled = isBuyAbilityCore2Enabled,
                propertyType = propertyType,
                isPropertyEligible = buyAbilityDomain.isPropertyEligible,
                isBuyAbilityInlineEnrollmentEnabled = isBuyAbilityInlineEnrollmentEnabled,
            )
        } else {
            null
        }
    }

    /**
     * For example, percentOf(20.0, 450000.0) gives 0.2 × 450000 = 90000.0. A null listing price
     * gives a down payment of 0.0 rather than null.
     */
    private fun percentOf(percent: Double?, value: Double?): Double =
        if (percent != null && value != null) percent / 100.0 * value else 0.0
}
