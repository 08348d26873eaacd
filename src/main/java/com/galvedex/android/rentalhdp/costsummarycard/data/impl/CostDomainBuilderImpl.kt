/*
 * Converts the generated CostFragment into CostDomain, copying the display name and rebuilding the
 * nested amount as a PriceAmount; the AppScope binding makes it the CostDomainBuilder
 * implementation.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.costsummarycard.data.CostDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostFragment
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.PriceAmount
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CostDomainBuilderImpl @Inject constructor() : CostDomainBuilder {
    /**
     * A null cost yields null; a cost without an amount keeps its name with a null price.
     */
    override fun convertToDomain(data: CostFragment?): CostDomain? {
        // The safe call makes the whole result null for a null fragment before any field is read.
        return data?.let {
            // displayText, min and max are copied as they are, so a range of 1200.0 to 1500.0
            // keeps both ends and a missing min or max stays null.
            CostDomain(
                displayName = it.displayName,
                priceAmount = it.amount?.let { amount ->
                    PriceAmount(
                        displayText = amount.displayText,
                        min = amount.min,
                        max = amount.max,
                    )
                }
            )
        }
    }
}
