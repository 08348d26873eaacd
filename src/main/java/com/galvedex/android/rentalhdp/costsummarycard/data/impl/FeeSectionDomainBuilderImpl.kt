/*
 * Maps a nullable fee section fragment to a FeeSectionDomain, keeping its display name and
 * converting each fee group through FeeGroupDomainBuilder.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.costsummarycard.data.FeeSectionDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeSectionFragment
import com.galvedex.android.rentalhdp.costsummarycard.domain.FeeSectionDomain
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FeeSectionDomainBuilderImpl @Inject constructor(
    private val feeGroupDomainBuilder: FeeGroupDomainBuilder
) : FeeSectionDomainBuilder {
    /**
     * A null section yields null, so a missing move-in, monthly or when-used section stays null in
     * AllFeesDomain instead of becoming an empty section.
     */
    override fun convertToDomain(data: FeeSectionFragment?): FeeSectionDomain? {
        return data?.let {
            FeeSectionDomain(
                displayName = data.displayName,
                feeGroups = data.feeGroup.map {
                    feeGroupDomainBuilder.convertToDomain(it)
                }
            )
        }
    }
}
