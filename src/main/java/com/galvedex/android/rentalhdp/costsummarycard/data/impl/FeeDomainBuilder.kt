/*
 * Maps one fee fragment to a FeeDomain, copying names, disclaimers and price ranges and converting
 * the raw fee type through CostFeeTypeMapper. Two optional parts get defaults: a missing counter
 * max becomes the default quantity, and missing options become an empty list.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.impl

import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.FeeFragment
import com.galvedex.android.rentalhdp.costsummarycard.domain.FeeDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.FeeOptionDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.PriceAmount
import javax.inject.Inject

class FeeDomainBuilder @Inject constructor(private val costFeeTypeMapper: CostFeeTypeMapper) {

    fun convertToDomain(data: FeeFragment): FeeDomain {
        return FeeDomain(
            type = costFeeTypeMapper.convertToCostFeeType(data.type),
            displayName = data.displayName,
            zillowDisclaimers = data.zillowDisclaimers,
            partnerDisclaimer = data.partnerDisclaimer,
            priceAmount = PriceAmount(
                displayText = data.amount.displayText,
                min = data.amount.min,
                max = data.amount.max,
            ),
            minCounter = data.counter.min,
            maxCounter = data.counter.max ?: DEFAULT_MAX_QUANTITY,
            options = data.options?.map {
                // Each option keeps its own display name and price range, and map keeps the
                // options in the fragment's order.
                FeeOptionDomain(
                    displayName = it.displayName,
                    priceAmount = PriceAmount(
                        displayText = it.amount.displayText,
                        min = it.amount.min,
                        max = it.amount.max,
                    )
                )
            } ?: emptyList(),
        )
    }

    private companion object {
        /**
         * Used as maxCounter whenever counter.max is null: a null max gives 99, while a max of 3
         * stays 3.
         */
        const val DEFAULT_MAX_QUANTITY = 99
    }
}
