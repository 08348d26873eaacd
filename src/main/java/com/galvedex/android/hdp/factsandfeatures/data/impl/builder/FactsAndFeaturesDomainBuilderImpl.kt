/*
 * Builds the facts-and-features domain model by handing each of six group fragments to its own
 * group builder and collecting the results. Each group builder is injected and works
 * independently, so this class only fixes which fragment feeds which builder and the order of the
 * resulting groups. It narrows the interface's nullable return type to non-null.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FactsAndFeaturesDomainBuilderImpl @Inject constructor(
    private val fafInteriorDomainBuilder: FafInteriorDomainBuilder,
    private val fafPropertyDomainBuilder: FafPropertyDomainBuilder,
    private val fafConstructionDomainBuilder: FafConstructionDomainBuilder,
    private val fafUtilitiesAndGreenEnergyDomainBuilder: FafUtilitiesAndGreenEnergyDomainBuilder,
    private val fafCommunityAndHoaDomainBuilder: FafCommunityAndHoaDomainBuilder,
    private val fafFinancialAndListingDomainBuilder: FafFinancialAndListingDomainBuilder
) : FactsAndFeaturesDomainBuilder {

    override fun convertToDomain(data: HdpFactsAndFeaturesModuleFragment): FactsAndFeaturesDomain {
        // listOfNotNull drops any group whose builder returns null, and the rest keep this fixed
        // order: interior, property, construction, utilities, community and HOA, then financial.
        // The model is still returned when every group is dropped, with an empty group list.
        return FactsAndFeaturesDomain(
            groups = listOfNotNull(
                fafInteriorDomainBuilder.convertToDomain(data.ffInteriorGroupFragment),
                fafPropertyDomainBuilder.convertToDomain(data.ffPropertyGroupFragment),
                fafConstructionDomainBuilder.convertToDomain(data.ffConstructionGroupFragment),
                fafUtilitiesAndGreenEnergyDomainBuilder.convertToDomain(data.ffUtilitiesAndGreenEnergyGroupFragment),
                fafCommunityAndHoaDomainBuilder.convertToDomain(data.ffCommunityAndHoaGroupFragment),
                fafFinancialAndListingDomainBuilder.convertToDomain(data.ffFinancialAndListingDetailsGroupFragment)
            )
        )
    }
}
