/*
 * Builds the rental facts-and-features state by converting the domain result with
 * toHdpUiStateResult and turning each domain group into a group state through the injected
 * FafGroupStateBuilder. Expansion and contraction labels come from rental string resources via
 * StringProvider, and the expansion icon is always trailing. Anvil supplies this class wherever
 * the interface is injected.
 */
package com.galvedex.android.hdp.rentals.ui.factsandfeatures.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesState
import com.galvedex.android.hdp.factsandfeatures.ui.FafGroupStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.rentals.R
import com.galvedex.android.hdp.rentals.ui.factsandfeatures.RentalFactsAndFeaturesStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Binds this class in AppScope as the implementation of its single supertype, the rental builder
 * interface.
 */
@ContributesBinding(
    scope = AppScope::class,
)
class RentalFactsAndFeaturesStateBuilderImpl @Inject constructor(
    private val groupStateBuilder: FafGroupStateBuilder,
    private val stringProvider: StringProvider,
) : RentalFactsAndFeaturesStateBuilder {

    override fun build(domainPartResult: DomainPartResult<FactsAndFeaturesDomain>): HdpUiStateResult<FactsAndFeaturesState> =
        domainPartResult.toHdpUiStateResult {
            // A null groups list stays null rather than becoming empty, and present groups map one
            // to one in order, so three domain groups yield three group states.
            FactsAndFeaturesState(
                groups = it.groups?.map(groupStateBuilder::build),
                expansionText = stringProvider.getString(R.string.rental_ff_expansion_text),
                contractionText = stringProvider.getString(R.string.rental_ff_contraction_text),
                expansionIconType = ExpansionIconType.Trailing,
            )
        }
}
