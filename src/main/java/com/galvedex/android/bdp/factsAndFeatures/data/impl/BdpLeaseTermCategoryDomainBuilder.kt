/*
 * Builds the lease-terms category from the fragment's buildingAttributes. When free-text
 * leaseLengths is non-empty, it becomes the single pair. Otherwise, each recognized LeaseTermsType
 * is mapped to a localized label. The result is null when neither source yields anything.
 */
package com.galvedex.android.bdp.factsAndFeatures.data.impl

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import com.galvedex.android.webservices.queries.zggraph.type.LeaseTermsType

class BdpLeaseTermCategoryDomainBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {

    fun build(
        data: BuildingHubAndSpokeFactsAndFeaturesFragment
    ): FafCategoryDomain? {
        // Terms with no entry in leaseTermMap, including null elements, are dropped by mapNotNull.
        // A null buildingAttributes or null leaseTerms gives an empty list. This list is computed
        // even when leaseLengths ends up being used.
        val leaseTerms = data.buildingAttributes?.leaseTerms?.mapNotNull {
            leaseTermMap[it]?.let { resId ->
                FafPairDomain(
                    value = stringProvider.getString(resId)
                )
            }
        } ?: listOf()
        val leaseLengths = data.buildingAttributes?.leaseLengths
        // Free-text lease lengths take precedence over the mapped lease term types
        return if (leaseLengths.isNullOrEmpty().not()) {
            // The whole leaseLengths string becomes one pair, even if it describes several terms.
            FafCategoryDomain(
                title = stringProvider.getString(R.string.bdp_faf_lease_terms),
                pairs = listOf(
                    FafPairDomain(
                        value = leaseLengths ?: ""
                    )
                )
            )
        } else if (leaseTerms.isEmpty().not()) {
            // Each mapped term becomes its own pair, in the order the fragment lists them.
            FafCategoryDomain(
                title = stringProvider.getString(R.string.bdp_faf_lease_terms),
                pairs = leaseTerms
            )
        } else {
            // Returning null lets the caller leave the lease-terms category out.
            null
        }
    }

    private companion object {
        /**
         * This is a fixed lookup from enum value to string resource, and any LeaseTermsType not
         * listed here is ignored by build.
         */
        private val leaseTermMap = mapOf(
            LeaseTermsType.Other to R.string.bdp_faf_lease_term_other,
            LeaseTermsType.Flexible to R.string.bdp_faf_lease_term_flexible,
            LeaseTermsType.Monthly to R.string.bdp_faf_lease_term_monthly,
            LeaseTermsType.SixMonths to R.string.bdp_faf_lease_term_six_months,
            LeaseTermsType.OneYear to R.string.bdp_faf_lease_term_one_year,
            LeaseTermsType.LessThanOneYear to R.string.bdp_faf_lease_term_less_than_one_year,
            LeaseTermsType.MoreThanOneYear to R.string.bdp_faf_lease_term_more_than_one_year,
        )
    }

}
