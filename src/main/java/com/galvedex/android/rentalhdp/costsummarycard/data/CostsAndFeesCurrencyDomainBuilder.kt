package com.galvedex.android.rentalhdp.costsummarycard.data

import com.galvedex.android.rentalhdp.costsummarycard.domain.CostsAndFeesCurrency
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType

/**
 * Converts the listing's currency to the currency its costs and fees are shown in.
 */
interface CostsAndFeesCurrencyDomainBuilder {
    fun convertToDomain(currency: CurrencyType?): CostsAndFeesCurrency
}
