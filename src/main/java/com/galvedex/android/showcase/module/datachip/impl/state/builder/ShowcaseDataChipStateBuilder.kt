/*
 * Turns a PropertyDomain into the Showcase data-chip state by pulling typed parts out of its
 * domainPartResults map and passing them to the shared data-chip and refinance builders. Each part
 * is looked up by its defaultIdentifier key. A part is kept only when its result is Success and it
 * has the expected type; Loading, Error, a missing key or a wrong type all give null. create
 * builds the main chip and adds Showcase-only demo and new-construction flags, while
 * createSaleStatusAndMoreState reads the status part separately.
 */
package com.galvedex.android.showcase.module.datachip.impl.state.builder

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusAndMoreState
import com.galvedex.android.hdp.framework.ui.datachip.state.SaleStatusState
import com.galvedex.android.hdp.refiestimate.ui.builder.DefaultRefinanceStateBuilder
import com.galvedex.android.showcase.module.datachip.impl.domain.ShowcaseStatusDomain
import com.galvedex.android.showcase.module.datachip.impl.state.ShowcaseDataChipState
import com.galvedex.android.showcase.module.datachip.impl.state.ShowcaseNewConTagState
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcasenewcon.core.ShowcaseNewConDomain
import com.galvedex.android.ui.base.resources.R
import javax.inject.Inject

/**
 * Builds [ShowcaseDataChipState] for Showcase listings using [DefaultDataChipStateBuilder].
 */
class ShowcaseDataChipStateBuilder @Inject constructor(
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
    private val defaultRefinanceStateBuilder: DefaultRefinanceStateBuilder
) {
    /**
     * A part that is not ready drops its piece of the chip instead of failing; only the data-chip
     * part gets a default object.
     */
    fun create(domain: PropertyDomain): ShowcaseDataChipState {
        // Falling back to an empty DataChipDomain keeps the price and address builders supplied
        // with a non-null value, so a Loading or Error result still produces a chip from default
        // fields.
        val dataChipDomain = when (val result = domain.domainPartResults[defaultIdentifier(DataChipDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? DataChipDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        } ?: DataChipDomain()
        val buyAbilityDomain = when (val result = domain.domainPartResults[defaultIdentifier(BuyAbilityDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? BuyAbilityDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Only whether this part is present matters below; its contents are never read.
        val showcaseListingDomain = when (val result = domain.domainPartResults[defaultIdentifier(ShowcaseDemoDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseDemoDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        val showcaseNewConDomain = when (val result = domain.domainPartResults[defaultIdentifier(ShowcaseNewConDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseNewConDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // Both conditions must hold: a BUILDER_PLAN type with a null or empty formattedAddress
        // gives false, and so does a non-empty address on any other type.
        val isBuilderPlan = !dataChipDomain.formattedAddress.isNullOrEmpty() &&
            dataChipDomain.newConstructionType == HomeInfo.NewConstructionType.BUILDER_PLAN

        // Refinance info is kept only when its builder returns one.
        return ShowcaseDataChipState(
            dataChipState = DataChipState(
                isZillowOwned = defaultDataChipStateBuilder.isZillowOwned(domain),
                priceAndUnitState = defaultDataChipStateBuilder.createPriceAndUnitState(
                    dataChipDomain,
                    abbreviatedSuffixes = true
                ),
                priceChangeAndAddressState = defaultDataChipStateBuilder.createPriceChangeAndAddressState(
                    dataChipDomain,
                    isBuilderPlan
                ),
                saleStatusAndMoreState = createSaleStatusAndMoreState(domain),
                refiInfoState = defaultRefinanceStateBuilder.create(domain),
                buyAbilityChipLabel = buyAbilityDomain?.chipLabel?.takeIf {
                    // The label is kept only for eligible properties: chipLabel "X" with
                    // isPropertyEligible false gives null, and a missing part gives null before
                    // takeIf runs.
                    buyAbilityDomain.isPropertyEligible
                }
            ),
            isShowcaseDemoListing = showcaseListingDomain != null,
            newConTagState = if (showcaseNewConDomain != null) {
                // Null flags count as false, so a new-construction part with neither flag set
                // still gives a tag state with both flags false.
                ShowcaseNewConTagState(
                    isSpecialOffer = showcaseNewConDomain.isSpecialOffer ?: false,
                    is55Plus = showcaseNewConDomain.is55Plus ?: false
                )
            } else {
                // Without the part there is no tag state at all, which is not the same as a state
                // whose flags are both false.
                null
            }
        )
    }

    /**
     * When the status part is missing or not a Success, saleStatusText is null but the icon is
     * still set.
     */
    private fun createSaleStatusAndMoreState(domain: PropertyDomain): SaleStatusAndMoreState {
        val showcaseStatusDomain = when (val result = domain.domainPartResults[defaultIdentifier(ShowcaseStatusDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? ShowcaseStatusDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // The favorite flag only chooses between the two small sale icons and does not change the
        // text.
        return SaleStatusAndMoreState(
            saleStatusState = SaleStatusState(
                if (domain.isFavorite) R.drawable.listcard_home_sale_tiny_fav else R.drawable.listcard_home_sale_tiny,
                saleStatusText = showcaseStatusDomain?.statusText
            )
        )
    }
}
